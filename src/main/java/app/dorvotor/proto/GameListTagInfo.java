/*
 * Mutable holder for a room tag's name, icon and play-method name, each of which may be null,
 * compared and hashed field by field.
 */
package app.dorvotor.proto;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Metadata;

@Metadata
public final class GameListTagInfo {

    public String playMethodName;

    public String roomTagIcon;

    public String roomTagName;

    public GameListTagInfo() {
        // Delegates to the four-argument constructor, so all three fields start null.
        this(null, null, null, 7);
    }

    /**
     * Stores the arguments exactly as given; null is accepted for every field.
     */
    public GameListTagInfo(String tagName, String tagIcon, String methodName) {
        this.roomTagName = tagName;
        this.roomTagIcon = tagIcon;
        this.playMethodName = methodName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GameListTagInfo)) {
                return false;
            }
            GameListTagInfo gameListTagInfo = (GameListTagInfo) obj;
            // Intrinsics.areEqual treats two nulls as equal, so two instances with all fields null
            // compare equal.
            if (!Intrinsics.areEqual(this.roomTagName, gameListTagInfo.roomTagName) || !Intrinsics.areEqual(this.roomTagIcon, gameListTagInfo.roomTagIcon) || !Intrinsics.areEqual(this.playMethodName, gameListTagInfo.playMethodName)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String tagName = this.roomTagName;
        int i = 0;
        // A null field contributes 0, and the running value is multiplied by 31 before each next
        // field is added; e.g. name hash 1, icon hash 2 and method hash 3 give (1*31+2)*31+3 =
        // 1026.
        int hashCode = (tagName == null ? 0 : tagName.hashCode()) * 31;
        String tagIcon = this.roomTagIcon;
        int hashCode2 = (hashCode + (tagIcon == null ? 0 : tagIcon.hashCode())) * 31;
        String methodName = this.playMethodName;
        if (methodName != null) {
            i = methodName.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "GameListTagInfo(roomTagName=" + this.roomTagName + ", roomTagIcon=" + this.roomTagIcon + ", playMethodName=" + this.playMethodName + ')';
    }

    // The arguments are ignored; every field starts out as null.
    public GameListTagInfo(String tagName, String tagIcon, String methodName, int defaultMask) {
        this.roomTagName = null;
        this.roomTagIcon = null;
        this.playMethodName = null;
    }
}
