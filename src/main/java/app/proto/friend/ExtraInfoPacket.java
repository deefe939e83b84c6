/*
 * Serialises a sequence id, an app id and a flag as three ints, then a nested UserExtraInfo that
 * writes and reads itself. size adds 12 header bytes to the nested object's size. seq() and
 * setSeq() use the full int seqId rather than a 16-bit counter.
 */
package app.proto.friend;

import com.yy.sdk.module.userinfo.UserExtraInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ExtraInfoPacket implements ProtoMessage {
    public UserExtraInfo extraInfo = new UserExtraInfo();
    public int appId = 0;
    public int flag = 0;
    public int seqId = 0;

    @Override
    public ByteBuffer marshall(ByteBuffer bb) {
        bb.putInt(this.seqId);
        bb.putInt(this.appId);
        bb.putInt(this.flag);
        this.extraInfo.marshall(bb);
        return bb;
    }

    @Override
    public int size() {
        return this.extraInfo.size() + 12;
    }

    @Override
    public void unmarshall(ByteBuffer bb) throws InvalidProtocolData {
        try {
            // The order seqId, appId, flag must mirror marshall. All three are ints, so swapping
            // two lines would silently exchange their values instead of failing.
            this.seqId = bb.getInt();
            this.appId = bb.getInt();
            this.flag = bb.getInt();
            this.extraInfo.unmarshall(bb);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 7300;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }
}
