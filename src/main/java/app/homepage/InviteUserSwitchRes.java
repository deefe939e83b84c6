/*
 * Decodes the switch-state reply: unmarshall fills appId, seqId, uid, switchOpen, resCode and
 * information from the buffer in that fixed order, and toString formats them for logs. marshall
 * and size throw UnsupportedOperationException, so instances are only read, never written.
 */
package app.homepage;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class InviteUserSwitchRes implements ProtoMessage {

    public int appId;
    public int seqId;
    public int uid;

    public int switchOpen;

    public int resCode;
    public String information;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        return CommonUtils.appendStrChars(CommonUtils.newBuilderStr("PCS_GetInviteUserSwichInfoRes{appId=").append(this.appId)
                .append(", seqId=").append(this.seqId)
                .append(", uid=").append(this.uid)
                .append(", switchOpen=").append(this.switchOpen)
                .append(", resCode=").append(this.resCode)
                .append(", information='"), this.information, '\'', '}');
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.appId = in.getInt();
        this.seqId = in.getInt();
        this.uid = in.getInt();

        // switchOpen is a raw 4-byte int read between uid and resCode. It is stored exactly as
        // read, with no mapping to a boolean.
        this.switchOpen = in.getInt();

        this.resCode = in.getInt();
        // information is the last field read, so any bytes after it in the buffer stay unread.
        this.information = PushHelper.readShortString(in);
    }

    @Override
    public int uri() {
        return 770692;
    }
}
