/*
 * Pairs a game stage with a song index. Two contexts are equal only when both the stage and the
 * index match.
 */
package rennorex.model;

import app.rennorex.model.RennoRexState;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class RennoRexContext {
    public final int songIndex;
    public final RennoRexState stage;

    /**
     * A null stage is rejected with an exception, so stage.hashCode() in hashCode cannot fail.
     */
    public RennoRexContext(RennoRexState stage, int songIndex) {
        Intrinsics.checkNotNullParameter(stage, "stage");
        this.stage = stage;
        this.songIndex = songIndex;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RennoRexContext)) {
            return false;
        }
        RennoRexContext other2 = (RennoRexContext) other;
        return Intrinsics.areEqual(this.stage, other2.stage) && this.songIndex == other2.songIndex;
    }

    /**
     * Computes stage hash * 31 + songIndex. For example, a stage hash of 10 and index 2 give 312.
     */
    public int hashCode() {
        return Integer.hashCode(this.songIndex) + (this.stage.hashCode() * 31);
    }

    public String toString() {
        return "RennoRexContext(stage=" + this.stage + ", songIndex=" + this.songIndex + ')';
    }
}
