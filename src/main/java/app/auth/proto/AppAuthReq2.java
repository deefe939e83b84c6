/*
 * Encodes and decodes a message under URI 27113 that carries two strings, a sequence int, two more
 * strings and a closing int mask. marshall and unmarshall walk the same six fields in the same
 * order, and size has to add up to what marshall writes, so any new field must be added to all
 * three in matching positions.
 */
package app.auth.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class AppAuthReq2 implements ProtoMessage {
    public String appId;
    public String appSecret;
    public int seqId;
    public String deviceId;
    public String username;
    public int getMask;

    @Override
    public int uri() {
        return 27113;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        PushHelper.marshallString(buffer, this.appId);
        PushHelper.marshallString(buffer, this.appSecret);
        buffer.putInt(this.seqId);
        PushHelper.marshallString(buffer, this.deviceId);
        PushHelper.marshallString(buffer, this.username);
        buffer.putInt(this.getMask);
        return buffer;
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        try {
            this.appId = PushHelper.readShortString(buffer);
            this.appSecret = PushHelper.readShortString(buffer);
            this.seqId = buffer.getInt();
            this.deviceId = PushHelper.readShortString(buffer);
            this.username = PushHelper.readShortString(buffer);
            // Every field is mandatory. If the buffer runs out at any point, the
            // BufferUnderflowException is rethrown as InvalidProtocolData.
            this.getMask = buffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int size() {
        // The constant 8 covers the two four-byte ints, seqId and getMask. Each string's encoded
        // length comes from calcStringMarshallSize.
        return PushHelper.calcStringMarshallSize(this.username) + PushHelper.calcStringMarshallSize(this.deviceId) + PushHelper.calcStringMarshallSize(this.appSecret) + 8 + PushHelper.calcStringMarshallSize(this.appId);
    }

    @Override 
    public String toString() {
        // seqId is widened to long and masked so it prints unsigned; for example, -1 shows as
        // 4294967295.
        return new StringBuffer().append("appId=").append(this.appId).append(",appSecret=").append(this.appSecret).append(",seqId=").append(((long) this.seqId) & 4294967295L).append(",deviceId=").append(this.deviceId).append(",username=").append(this.username).append(",get_mask=").append(this.getMask).toString();
    }
}
