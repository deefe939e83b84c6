/*
 * Holder that pairs an avatar URL, a display name and a PkBuddyUidInfo with a mutable inviting
 * flag. The constructor rejects null for the three object arguments, so equals, hashCode and
 * toString can dereference them without checks. Equality and hashing both cover all four fields.
 */
package pk.velmerio;

import app.util.CommonUtils;
import app.room.pk.proto.PkBuddyUidInfo;
import kotlin.jvm.internal.Intrinsics;

public final class PkFriendInfo {
    public final String avatarUrl;
    public final PkBuddyUidInfo pkBuddyUidInfo;
    /**
     * The only non-final field. Since equals and hashCode include it, flipping it while the object
     * sits in a hash-based collection changes its hash.
     */
    public boolean isInviting;
    public final String name;

    public PkFriendInfo(String avatarUrl, String name, PkBuddyUidInfo pkBuddyUidInfo, boolean isInviting) {
        // Intrinsics.checkNotNullParameter throws for a null argument, so no partly built object
        // is created.
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(pkBuddyUidInfo, "pkBuddyUidInfo");
        this.avatarUrl = avatarUrl;
        this.name = name;
        this.pkBuddyUidInfo = pkBuddyUidInfo;
        this.isInviting = isInviting;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PkFriendInfo)) {
            return false;
        }
        PkFriendInfo other = (PkFriendInfo) obj;
        // Fields are compared in declaration-independent order: avatarUrl, name and pkBuddyUidInfo
        // by value, then isInviting last as a primitive.
        if (!Intrinsics.areEqual(this.avatarUrl, other.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pkBuddyUidInfo, other.pkBuddyUidInfo)) {
            return false;
        }
        return this.isInviting == other.isInviting;
    }

    @Override
    public int hashCode() {
        // avatarUrl's hash times 31 is combined with name through the helper, pkBuddyUidInfo's
        // hash is added, and the sum is multiplied by 31 before the flag is added.
        int result = (this.pkBuddyUidInfo.hashCode() + CommonUtils.hashStrMul(this.name, this.avatarUrl.hashCode() * 31, 31)) * 31;
        boolean inviting = this.isInviting;
        // The flag adds 1 when true and 0 when false. For example, a combined value of 310 gives
        // 311 while inviting and 310 otherwise.
        return result + (inviting ? 1 : 0);
    }

    @Override
    public String toString() {
        return CommonUtils.appendBoolChar(CommonUtils.newBuilderStr("PkFriendInfo(avatarUrl=").append(this.avatarUrl).append(", name=").append(this.name).append(", pkBuddyUidInfo=").append(this.pkBuddyUidInfo).append(", isInviting="), this.isInviting, ')');
    }
}
