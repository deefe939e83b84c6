package app.ralrodex;

import b0.s.b.o_2;

import app.util.CommonUtils;

@b0.c
public final class RalroDexInfo {
    public final String avatar;
    public final String deeplink;
    public final String message;

    public RalroDexInfo(String msg, String avatar, String deeplink) {
        // Message and deeplink are checked as non-null; avatar is allowed to be null and hashes as
        // 0.
        o_2.f(msg, "msg");
        o_2.f(deeplink, "deeplink");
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
        if (!o_2.a(this.message, ralroDexInfo.message) || !o_2.a(this.avatar, ralroDexInfo.avatar) || !o_2.a(this.deeplink, ralroDexInfo.deeplink)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Standard 31-multiplier hash; for example, hashes 1, 0 and 2 give (1*31 + 0)*31 + 2 =
        // 963.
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
