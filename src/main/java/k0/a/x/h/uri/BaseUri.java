/*
 * Holds five int uri values, one each for install, register, login, dau and common, as an
 * immutable value with a readable toString.
 */
package k0.a.x.h.uri;

import app.util.CommonUtils;

public final class BaseUri {
    public final int install;
    public final int register;
    public final int login;
    public final int dau;
    public final int common;

    public BaseUri(int install, int register, int login, int dau, int common) {
        this.install = install;
        this.register = register;
        this.login = login;
        this.dau = dau;
        this.common = common;
    }

    @Override // java.lang.Object
    public String toString() {
        // Appends the fields in declaration order as name=value pairs. The common value and the
        // closing parenthesis are handed to CommonUtils.appendAndToString.
        StringBuilder builder = CommonUtils.newBuilder("BaseUri(install=");
        builder.append(this.install);
        builder.append(", register=");
        builder.append(this.register);
        builder.append(", login=");
        builder.append(this.login);
        builder.append(", dau=");
        builder.append(this.dau);
        builder.append(", common=");
        return CommonUtils.appendAndToString(builder, this.common, ')');
    }
}
