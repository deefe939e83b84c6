package app.dorvotor.proto;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Metadata;

/**
 * Value holder for a room's tag name, tag icon and play method; equality and hashing cover all
 * three fields.
 */
@Metadata
public final class GameListTagInfo {

    public String playMethodName;

    public String roomTagIcon;

    public String roomTagName;

    /**
     * Goes through the four-argument constructor, so all three fields start as null.
     */
    public GameListTagInfo() {
        this(null, null, null, 7);
    }

    public GameListTagInfo(String str, String str2, String str3) {
        this.roomTagName = str;
        this.roomTagIcon = str2;
        this.playMethodName = str3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GameListTagInfo)) {
                return false;
            }
            GameListTagInfo gameListTagInfo = (GameListTagInfo) obj;
            if (!Intrinsics.areEqual(this.roomTagName, gameListTagInfo.roomTagName) || !Intrinsics.areEqual(this.roomTagIcon, gameListTagInfo.roomTagIcon) || !Intrinsics.areEqual(this.playMethodName, gameListTagInfo.playMethodName)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.roomTagName;
        int i = 0;
        // Null fields count as 0 in the hash, matching equals, which treats two nulls as equal.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.roomTagIcon;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.playMethodName;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "GameListTagInfo(roomTagName=" + ((Object) this.roomTagName) + ", roomTagIcon=" + ((Object) this.roomTagIcon) + ", playMethodName=" + ((Object) this.playMethodName) + ')';
    }

    // The arguments are ignored; every field starts out as null.
    public GameListTagInfo(String str, String str2, String str3, int i) {
        this.roomTagName = null;
        this.roomTagIcon = null;
        this.playMethodName = null;
    }
}
