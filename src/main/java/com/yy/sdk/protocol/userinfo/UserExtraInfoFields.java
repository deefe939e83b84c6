/*
 * Lists requestable user info fields, each with a distinct power-of-two num, so no two values
 * share a bit.
 */
package com.yy.sdk.protocol.userinfo;

//可以获取的用户信息
public enum UserExtraInfoFields {
    UID(1),
    NAME(2),
    AVATAR(4),
    SIGNATURE(8),//个性签名
    HELLOID(16),//HelloID
    MOE_NEW(256);
    public int num;
    private UserExtraInfoFields(int num){
        this.num = num;
    }
    public int getNum(){
        return num;
    }
}
