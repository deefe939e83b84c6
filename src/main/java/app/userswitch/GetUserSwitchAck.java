/*
 * Decodes the reply to a user switch query: appId, seqId and an overall resCode, then a map of
 * per-switch byte result codes.
 */
package app.userswitch;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetUserSwitchAck implements ProtoMessage {

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        return null;
    }

    @Override
    public int uri() {
        return 0x0000F61D;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int i) {
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // appId comes before seqId here, unlike the replies that start with seqId, so this read
        // order is specific to this message.
        this.appId = in.getInt();
        this.seqId = in.getInt();
        this.resCode = in.getInt();
        // Keys and values are each decoded as a single Byte into the existing resCodes map.
        PushHelper.unmarshallMap(in, this.resCodes, Byte.class, Byte.class);
    }

    @Override
    public int size() {
        // The 12 counts the three leading ints; the map term depends on what resCodes holds at the
        // time of the call.
        return 12 + PushHelper.calcMapMarshallSize(this.resCodes);
    }

    @Override
    public String toString() {
        return "PCS_GetUserSwitchAck appid=" + this.appId + ", seqid=" + this.seqId + ", rescode=" + this.resCode + ", rescodes" + this.resCodes;
    }

    public int appId = 0;
    public int seqId = 0;
    public int resCode = 0;
    public Map<Byte, Byte> resCodes = new HashMap<>();
}
