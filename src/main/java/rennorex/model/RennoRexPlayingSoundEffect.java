/*
 * Identifies a sound effect being played only by its file path.
 */
package rennorex.model;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class RennoRexPlayingSoundEffect {
    public final String filePath;

    /**
     * Rejects a null path at construction, so equals and hashCode can use it directly.
     */
    public RennoRexPlayingSoundEffect(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        this.filePath = filePath;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RennoRexPlayingSoundEffect)) {
            return false;
        }
        // Two instances with the same path string are equal, whichever object holds it.
        return Intrinsics.areEqual(this.filePath, ((RennoRexPlayingSoundEffect) other).filePath);
    }

    public int hashCode() {
        return this.filePath.hashCode();
    }

    public String toString() {
        return "RennoRexPlayingSoundEffect(filePath=" + this.filePath + ')';
    }
}
