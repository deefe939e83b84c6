/*
 * Encodes and decodes a record of appId, a long seqId, a short status, code, a string name, a
 * one-byte kind, count and total. marshall and unmarshall share this one fixed order. size adds
 * the fixed field widths to the string's PushHelper-encoded length.
 */
package app.recommend.misc;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class InfoWithName implements ProtoMessage {

    public int appId;
    public long seqId;
    public short status;
    public int code;
    /**
     * Starts as an empty string, so a fresh instance has a name to encode and measure.
     */
    public String name = "";
    public byte kind;
    public int count;
    public int total;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putLong(this.seqId);
        out.putShort(this.status);
        out.putInt(this.code);
        PushHelper.marshallString(out, this.name);
        out.put(this.kind);
        out.putInt(this.count);
        out.putInt(this.total);
        return out;
    }

    @Override
    public int seq() {
        return (int) this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = (long) seq;
    }

    @Override
    public int size() {
        // 18 is appId 4 + seqId 8 + status 2 + code 4, then 1 byte for kind and 4 each for count
        // and total.
        return PushHelper.calcStringMarshallSize(this.name) + 18 + 1 + 4 + 4;
    }

    @Override
    public int uri() {
        return 6281;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.appId = inByteBuffer.getInt();
            this.seqId = inByteBuffer.getLong();
            this.status = inByteBuffer.getShort();
            this.code = inByteBuffer.getInt();
            // name comes between code and kind, so every later read depends on the string's
            // encoded length being consumed here.
            this.name = PushHelper.readShortString(inByteBuffer);
            this.kind = inByteBuffer.get();
            this.count = inByteBuffer.getInt();
            this.total = inByteBuffer.getInt();
        } catch (BufferUnderflowException e2) {
            throw new InvalidProtocolData(e2);
        }
    }
}
