/*
 * Decoded reply describing a user's level status. It holds the sequence, the result code, the user
 * type and level, coin counts, a URL, a percentage, the next type and level, an on/off byte and an
 * exceed-coin count. Decoding is lenient: a payload that stops early leaves the unread fields at
 * their Java defaults instead of failing.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetUserLevelInfoRes implements ProtoMessage {
    public int exceedCoin;
    public byte isOpenLv;
    public int needMoreCoin;
    public int nextUserLevel;
    public String nextUserType;
    public int percent;
    public int resCode;
    public int seqId;
    public String url;
    public int userCoin;
    public int userLevel;
    public String userType;

    public int uri() {
        return 129163;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seq) {
        this.seqId = seq;
    }

    /**
     * Fields are read strictly in this order. Each later field depends on every earlier string
     * having been read to its full length, so reordering breaks all the fields that follow.
     */
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.seqId = in.getInt();
            this.resCode = in.getInt();
            this.userType = PushHelper.readShortString(in);
            this.userLevel = in.getInt();
            this.userCoin = in.getInt();
            this.needMoreCoin = in.getInt();
            this.url = PushHelper.readShortString(in);
            this.percent = in.getInt();
            this.nextUserType = PushHelper.readShortString(in);
            this.nextUserLevel = in.getInt();
            // If the buffer ends before this point, isOpenLv and exceedCoin stay 0. For example, a
            // reply that stops right after nextUserLevel yields both as 0 rather than an error.
            this.isOpenLv = in.get();
            this.exceedCoin = in.getInt();
        } catch (BufferUnderflowException e) {
            // Underflow is ignored; fields read so far are kept.
        }
    }

    public ByteBuffer marshall(ByteBuffer out) {
        return out;
    }

    public int size() {
        return 0;
    }

    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_GetUserLevelInfoRes{");
        builder.append("seqId=");
        builder.append(this.seqId);
        builder.append(", resCode=");
        builder.append(this.resCode);
        builder.append(", userType='");
        CommonUtils.appendStrCharStr(builder, this.userType, '\'', ", userLevel=");
        builder.append(this.userLevel);
        builder.append(", userCoin=");
        builder.append(this.userCoin);
        builder.append(", needMoreCoin=");
        builder.append(this.needMoreCoin);
        builder.append(", url='");
        CommonUtils.appendStrCharStr(builder, this.url, '\'', ", percent=");
        builder.append(this.percent);
        builder.append(", nextUserType='");
        CommonUtils.appendStrCharStr(builder, this.nextUserType, '\'', ", nextUserLevel=");
        builder.append(this.nextUserLevel);
        builder.append(", is_open_lv=");
        builder.append(this.isOpenLv);
        builder.append(", exceedCoin=");
        builder.append(this.exceedCoin);
        builder.append('}');
        return builder.toString();
    }
}
