package com.yy.huanju.loginNew;

/**
 * How the user last signed in, stored as its code under "user_login_last_type" ("setting_pref");
 * -1 there means unknown.
 */
public enum LoginType {
    PHONE(1),
    USERNAME(2),
    QQ(3),
    WECHAT(4);

    private final int code;

    LoginType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
