/*
 * Wraps one GroupMemberStruct as a row item for the room lock member list. Equality and the text
 * form are delegated to the wrapped member, and the hash is the member's uid.
 */
package q.y.a.roomlock.whitelist;

import app.chatroom.gift.GroupMemberStruct;
import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class PrivacyRoomLockItem {
    public final GroupMemberStruct member;

    public PrivacyRoomLockItem(GroupMemberStruct member) {
        // A null member is rejected at construction, so hashCode and toString can dereference it
        // without checks.
        Intrinsics.checkNotNullParameter(member, "groupMemberStruct");
        this.member = member;
    }

    @Override
    public int hashCode() {
        // Hashes by uid alone, while equals compares whole members through Intrinsics.areEqual.
        // Equal items share a hash as long as equal members carry the same uid.
        return this.member.uid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrivacyRoomLockItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.member, ((PrivacyRoomLockItem) other).member)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PrivacyRoomLockItem(groupMemberStruct=");
        builder.append(this.member);
        builder.append(')');
        return builder.toString();
    }
}
