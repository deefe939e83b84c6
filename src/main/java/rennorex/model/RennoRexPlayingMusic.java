/*
 * Immutable record of the music being played: the sing info it came with, its id, a local file
 * path, a position and a reception time. The sing info and path are required to be non-null.
 * Equality and hashing use all five fields.
 */
package rennorex.model;

import q.y.a.rennorex.proto.HelloRennoRexInfo;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class RennoRexPlayingMusic {
    public final HelloRennoRexInfo singInfo;
    public final long id;
    public final String filePath;
    public final int position;
    public final long receptionTime;

    /**
     * Null singInfo or filePath throws here, which is why hashCode can call their hashCode without
     * guards.
     */
    public RennoRexPlayingMusic(HelloRennoRexInfo singInfo, long id, String filePath, int position, long receptionTime) {
        Intrinsics.checkNotNullParameter(singInfo, "singInfo");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        this.singInfo = singInfo;
        this.id = id;
        this.filePath = filePath;
        this.position = position;
        this.receptionTime = receptionTime;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RennoRexPlayingMusic)) {
            return false;
        }
        RennoRexPlayingMusic other2 = (RennoRexPlayingMusic) other;
        // Every field must match, including receptionTime, so the same song received at two
        // different moments gives unequal records.
        return Intrinsics.areEqual(this.singInfo, other2.singInfo) && this.id == other2.id && Intrinsics.areEqual(this.filePath, other2.filePath) && this.position == other2.position && this.receptionTime == other2.receptionTime;
    }

    /**
     * Folds the hashes in the order singInfo, id, filePath, position, receptionTime with
     * multiplier 31. If every part hashed to 1, the result would be 32, 993, 30784, then 954305.
     */
    public int hashCode() {
        return Long.hashCode(this.receptionTime) + ((((((Long.hashCode(this.id) + this.singInfo.hashCode() * 31) * 31) + this.filePath.hashCode()) * 31) + this.position) * 31);
    }

    public String toString() {
        return "RennoRexPlayingMusic(singInfo=" + this.singInfo + ", id=" + this.id + ", filePath=" + this.filePath + ", position=" + this.position + ", receptionTime=" + this.receptionTime + ')';
    }
}
