/*
 * Value holder for one account: a uid, three strings and two mutable flags. equals, hashCode and
 * toString each cover all six fields, so any new field must be added to all three.
 */
package app.login.multiaccount;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.util.CommonUtils;

@Metadata
public final class AccountBean {
    public final String avatar;
    public boolean isCurrent;
    public boolean isThirdPartyLogin;
    public final String id;
    public final String nickname;
    public final int uid;

    public AccountBean(int uid, String avatar, String nickname, String id, boolean isCurrent, boolean isThirdPartyLogin) {
        // The three strings are handed to CommonUtils.checkSixArgs, each paired with its name,
        // before any field is assigned.
        CommonUtils.checkSixArgs(avatar, "avatar", nickname, "nickname", id, "id");
        this.uid = uid;
        this.avatar = avatar;
        this.nickname = nickname;
        this.id = id;
        this.isCurrent = isCurrent;
        this.isThirdPartyLogin = isThirdPartyLogin;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountBean)) {
            return false;
        }
        AccountBean accountBean = (AccountBean) obj;
        // Both flags count toward equality, so flipping isCurrent on a stored bean makes it
        // unequal to a copy taken earlier.
        return this.uid == accountBean.uid && Intrinsics.areEqual(this.avatar, accountBean.avatar) && Intrinsics.areEqual(this.nickname, accountBean.nickname) && Intrinsics.areEqual(this.id, accountBean.id) && this.isCurrent == accountBean.isCurrent && this.isThirdPartyLogin == accountBean.isThirdPartyLogin;
    }

    public int hashCode() {
        // Starts from uid times 31, folds avatar, nickname and id in that order through
        // CommonUtils.hashStrMul with multiplier 31, then mixes in each flag as 1 or 0. A flag
        // change therefore changes the hash.
        int hash = (CommonUtils.hashStrMul(this.id, CommonUtils.hashStrMul(this.nickname, CommonUtils.hashStrMul(this.avatar, this.uid * 31, 31), 31), 31) + (this.isCurrent ? 1 : 0)) * 31;
        return hash + (this.isThirdPartyLogin ? 1 : 0);
    }

    public String toString() {
        StringBuilder builder = CommonUtils.newBuilder("AccountBean(uid=");
        builder.append(this.uid);
        builder.append(", avatar=");
        builder.append(this.avatar);
        builder.append(", nickname=");
        builder.append(this.nickname);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", isCurrent=");
        builder.append(this.isCurrent);
        builder.append(", isThirdPartyLogin=");
        // The last flag and the closing ')' are passed to CommonUtils.appendBoolChar, and its
        // result is the returned string.
        return CommonUtils.appendBoolChar(builder, this.isThirdPartyLogin, ')');
    }
}
