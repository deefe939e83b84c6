/*
 * Encodes a request that sets one user switch, sent as appId, seqId, keyType and keySwitch in a
 * 10-byte body.
 */
package app.userswitch;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SetUserSwitchReq implements ProtoMessage {

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putInt(this.seqId);
        // keyType and keySwitch are single bytes, keyType written first, then keySwitch.
        out.put(this.keyType);
        out.put(this.keySwitch);
        return out;
    }

    @Override
    public int uri() {
        return 0x0000F31D;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
    }

    @Override
    public int size() {
        // 10 = 4 (appId) + 4 (seqId) + 1 (keyType) + 1 (keySwitch), matching marshall exactly.
        return 10;
    }

    @Override
    public String toString() {
        return "PCS_SetUserSwitch appid=" + this.appId + ", seqid=" + this.seqId + ", keytype=" + this.keyType + ", keyswitch=" + this.keySwitch;
    }
    public int appId = 0;
    public int seqId = 0;
    public byte keyType = 0;
    public byte keySwitch = 0;
}
