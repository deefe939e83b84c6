/*
 * Immutable record of a user's basic profile: a uid, two string ids, a nickname, age, gender,
 * introduction and a flag. equals, hashCode and toString all cover the same eight fields, and any
 * string field may be null, handled null-safely in comparison and hashing. build makes a
 * placeholder with only the uid set.
 */
package app.contactcard;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 个人简单信息
 */
@Metadata
public final class UserInfo {

    /**
     * Carries no members and exists only as a static instance.
     */
    public static final Companion Companion = new Companion(null);
    public final String headIcon;
    public final String helloId;
    public final String introduction;
    public final int uid;
    public final String nickname;
    public final int age;
    public final int gender;
    public final boolean isMoeNew;

    /**
     * Every field is zero, null or false, so this equals build(0).
     */
    public UserInfo() {
        this(0, null, null, null, 0, 0, null, false);
    }

    /** A user known only by uid, before the profile has loaded. */
    public static UserInfo build(int uid) {
        // Two placeholders with the same uid are equal, since all their other fields match as
        // null, zero or false.
        return new UserInfo(uid, null, null, null, 0, 0, null, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserInfo)) {
            return false;
        }
        UserInfo userInfo = (UserInfo) obj;
        // uid is compared first; string fields go through areEqual, which counts two nulls as
        // equal.
        if (this.uid != userInfo.uid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.helloId, userInfo.helloId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headIcon, userInfo.headIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, userInfo.nickname)) {
            return false;
        }
        if (this.age != userInfo.age) {
            return false;
        }
        if (this.gender != userInfo.gender) {
            return false;
        }
        if (!Intrinsics.areEqual(this.introduction, userInfo.introduction)) {
            return false;
        }
        return this.isMoeNew == userInfo.isMoeNew;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain in the same field order as equals; null strings add 0 and isMoeNew
        // adds 1 or 0. Overflow wraps silently: for build(1) the chain ends at 31^7 = 27512614111,
        // which wraps to 1742810335.
        int hashCode = ((this.uid * 31) + (this.helloId == null ? 0 : this.helloId.hashCode())) * 31;
        int hashCode2 = (hashCode + (this.headIcon == null ? 0 : this.headIcon.hashCode())) * 31;
        int hashCode3 = (((((((hashCode2 + (this.nickname == null ? 0 : this.nickname.hashCode())) * 31) + this.age) * 31) + this.gender) * 31) + (this.introduction == null ? 0 : this.introduction.hashCode())) * 31;
        return hashCode3 + (this.isMoeNew ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UserInfo(uid=");
        sb.append(this.uid);
        sb.append(", helloId=");
        sb.append(this.helloId);
        sb.append(", headIcon=");
        sb.append(this.headIcon);
        sb.append(", nickname=");
        sb.append(this.nickname);
        sb.append(", age=");
        sb.append(this.age);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", introduction=");
        sb.append(this.introduction);
        sb.append(", isMoeNew=");
        sb.append(this.isMoeNew);
        sb.append(')');
        return sb.toString();
    }

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Assigns each field as given, with no null checks.
     */
    public UserInfo(int uid, String helloId, String headIcon, String nickname, int age, int gender, String introduction, boolean isMoeNew) {
        this.uid = uid;
        this.helloId = helloId;
        this.headIcon = headIcon;
        this.nickname = nickname;
        this.age = age;
        this.gender = gender;
        this.introduction = introduction;
        this.isMoeNew = isMoeNew;
    }
}
