/*
 * A serializable record of one user's membership in a chat, identified for equality and hashing by
 * the pair of chatId and uid.
 */
package com.yy.huanju.datatypes;

import java.io.Serializable;

import app.util.CommonUtils;

public final class YYChatMember implements Serializable {
    private static final long serialVersionUID = 8506952847775705622L;

    public long _id;
    public long chatId;
    public int uid;
    public int callStatus;

    /**
     * _id and callStatus are left out here and in equals. Two records for the same user in the
     * same chat therefore compare equal whatever their row id or call status. The long chatId is
     * folded to an int by xoring its high and low 32 bits.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (int) (chatId ^ (chatId >>> 32));
        result = prime * result + uid;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (YYChatMember.class != obj.getClass())
            return false;
        YYChatMember other = (YYChatMember) obj;
        if (this.chatId != other.chatId)
            return false;
        if (this.uid != other.uid)
            return false;
        return true;
    }

    @Override
    public String toString() {
        return CommonUtils.appendIntStr(CommonUtils.newBuilderStr("YYChatMember [_id=").
                append(_id).append(", chatId=").
                append(chatId).append(", uid=").
                append(uid).append(", callStatus="), callStatus, "]");
    }

}
