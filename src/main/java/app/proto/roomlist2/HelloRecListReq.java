/*
 * Request for a recommended room list. marshall writes the sequence id, client version code,
 * channel string and one OS byte in that order, and unmarshall reads them back in the same order.
 * size gives the byte count of that layout, and a buffer that runs short while reading surfaces as
 * InvalidProtocolData.
 */
package app.proto.roomlist2;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class HelloRecListReq implements ProtoMessage
{
    public int seqId;
    public int helloVersionCode;
    public String channel;
    public byte osType;
    
    public HelloRecListReq() {
        // Channel starts empty rather than null, so marshall and size have a string to work with
        // before a caller sets one.
        this.channel = "";
    }
    
    @Override
    public ByteBuffer marshall(final ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.helloVersionCode);
        PushHelper.marshallString(out, this.channel);
        out.put(this.osType);
        return out;
    }

    @Override
    public int seq() {
        return this.seqId;
    }
    
    @Override
    public void setSeq(final int n) {
        this.seqId = n;
    }
    
    @Override
    public int size() {
        // 8 covers the two int fields and 1 covers the OS byte; the channel's encoded length is
        // added on top.
        return CommonUtils.computeLengthSum(this.channel, 8, 1);
    }
    
    @Override
    public String toString() {
        return CommonUtils.appendIntCharTwo(CommonUtils.newBuilderStr("PCS_HelloRecListReq(seqId=").append(this.seqId).append(", helloVersionCode=").append(this.helloVersionCode).append(", channel='").append(this.channel).append("', os_type="), this.osType, ')');
    }
    
    @Override
    public void unmarshall(final ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.helloVersionCode = inByteBuffer.getInt();
            final String channel = PushHelper.readShortString(inByteBuffer);
            this.channel = channel;
            this.osType = inByteBuffer.get();
        }
        catch (BufferUnderflowException cause) {
            // An underflow at a later field leaves the earlier fields already overwritten.
            throw new InvalidProtocolData(cause);
        }
    }
    
    @Override
    public int uri() {
        return 268937;
    }
}
