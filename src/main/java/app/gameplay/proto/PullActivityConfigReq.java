/*
 * Request message with four leading ints, a list of integer ids, two more ints and a channel
 * string, marshalled and unmarshalled in that order. The list sits in the middle of the layout, so
 * version, appId and channel can only be located after the list has been fully read. size adds the
 * fixed int bytes to the list and string sizes computed by PushHelper.
 */
package app.gameplay.proto;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class PullActivityConfigReq implements ProtoMessage {

    public int seqId;

    public int type;

    public int platform;

    public int opType;

    public int version;
    public int appId;

    /**
     * Unlike the strings in the other messages here, channel has no initial value, so it is null
     * until it is set or decoded.
     */
    public String channel;

    public List<Integer> hintIds = new ArrayList();

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.type);
        out.putInt(this.platform);
        out.putInt(this.opType);
        // Integer.TYPE, the primitive int class, is passed as the element type on both write and
        // read.
        PushHelper.marshallCollection(out, this.hintIds, Integer.TYPE);
        out.putInt(this.version);
        out.putInt(this.appId);
        PushHelper.marshallString(out, this.channel);
        return out;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seqNum) {
        this.seqId = seqNum;
    }

    public int size() {
        // The six 4s are seqId, type, platform, opType, version and appId, 24 fixed bytes in
        // total.
        return 4 + 4 + 4 + 4 + PushHelper.calcCollectionMarshallSize(this.hintIds) + 4 + 4 + PushHelper.calcStringMarshallSize(this.channel);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PCS_PullActivitiy");
        sb.append("ConfigReq");
        sb.append("(seqid=");
        sb.append(this.seqId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(", op_type=");
        sb.append(this.opType);
        sb.append(", hint_ids=");
        sb.append(this.hintIds);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", appid=");
        sb.append(this.appId);
        sb.append(", channel=");
        sb.append(this.channel);
        sb.append(')');
        return sb.toString();
    }

    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.type = inByteBuffer.getInt();
            this.platform = inByteBuffer.getInt();
            this.opType = inByteBuffer.getInt();
            PushHelper.unmarshallCollection(inByteBuffer, this.hintIds, Integer.TYPE);
            this.version = inByteBuffer.getInt();
            this.appId = inByteBuffer.getInt();
            // channel is the final field, read after version and appId.
            this.channel = PushHelper.readShortString(inByteBuffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public int uri() {
        return 520075;
    }
}
