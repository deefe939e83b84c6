/*
 * Decodes the result of setting a user switch: appId, seqId, resCode and an informational string
 * read with PushHelper.readShortString.
 */
package app.userswitch;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SetUserSwitchAck implements ProtoMessage {

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        return null;
    }

    @Override
    public int uri() {
        return 0x0000F41D;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    /**
     * setSeq discards its argument; seqId changes only through unmarshall or direct field access.
     */
    @Override
    public void setSeq(int i) {
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.appId = in.getInt();
        this.seqId = in.getInt();
        this.resCode = in.getInt();
        this.information = PushHelper.readShortString(in);
    }

    @Override
    public int size() {
        // 12 covers appId, seqId and resCode; the string term uses information, which defaults to
        // an empty string rather than null.
        return 12 + PushHelper.calcStringMarshallSize(this.information);
    }

    @Override
    public String toString() {
        return "PCS_SetUserSwitchAck appid=" + this.appId + ", seqid=" + this.seqId + ", rescode=" + this.resCode + ", information=" + this.information;
    }
    public int appId = 0;
    public int seqId = 0;
    public int resCode = 0;
    public String information = "";
}
