/*
 * Value holder for one banner entry: the message text, an avatar that may be null, and a deeplink.
 * Equality, hashing and the text form are all built from these three fields.
 */
package app.ralrodex;

import kotlin.jvm.internal.Intrinsics;

import app.util.CommonUtils;

@kotlin.Metadata
public final class RalroDexInfo {
    public final String avatar;
    public final String deeplink;
    public final String message;

    public RalroDexInfo(String msg, String avatar, String deeplink) {
        // Only the message and the deeplink are checked for null; a null avatar is allowed, and
        // equals and hashCode handle it.
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(deeplink, "deeplink");
        this.message = msg;
        this.avatar = avatar;
        this.deeplink = deeplink;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RalroDexInfo)) {
            return false;
        }
        RalroDexInfo ralroDexInfo = (RalroDexInfo) obj;
        if (!Intrinsics.areEqual(this.message, ralroDexInfo.message) || !Intrinsics.areEqual(this.avatar, ralroDexInfo.avatar) || !Intrinsics.areEqual(this.deeplink, ralroDexInfo.deeplink)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the three hashes as (message*31 + avatar)*31 + deeplink, with a null avatar
        // counting as 0. For example, hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
        int hashCode = this.message.hashCode() * 31;
        String str = this.avatar;
        return this.deeplink.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("RalroDexInfo(msg=");
        builder.append(this.message);
        builder.append(", avatar=");
        builder.append(this.avatar);
        builder.append(", deeplink=");
        return CommonUtils.appendWithSuffix(builder, this.deeplink, ')');
    }
}
