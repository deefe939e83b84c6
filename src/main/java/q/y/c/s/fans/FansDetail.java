/*
 * Carries a seqId, token, platform, version, channel and a list of strings in both directions.
 * marshall and unmarshall walk the same field order, and size sums the byte count of that layout.
 * unmarshall turns a BufferUnderflowException from a short buffer into InvalidProtocolData.
 */
package q.y.c.s.fans;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class FansDetail implements ProtoMessage {

    public int seqId;
    public String token;
    public short platform;
    public int version;
    public int channel;
    /**
     * Initialised empty, so marshall and size can run before any items are added; decoding also
     * uses this list as its target.
     */
    public List<String> items = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        PushHelper.marshallString(out, token);
        out.putShort(platform);
        out.putInt(version);
        out.putInt(channel);
        PushHelper.marshallCollection(out, items, String.class);
        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public int size() {
        // 4 for seqId, 2 for the short platform and 4 each for version and channel make 14 fixed
        // bytes. The token and list sizes from PushHelper are added to that.
        return 4 + PushHelper.calcStringMarshallSize(token) + 2 + 4 + 4 + PushHelper.calcCollectionMarshallSize(items);
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            seqId = inByteBuffer.getInt();
            token = PushHelper.readShortString(inByteBuffer);
            platform = inByteBuffer.getShort();
            version = inByteBuffer.getInt();
            channel = inByteBuffer.getInt();
            PushHelper.unmarshallCollection(inByteBuffer, items, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 784260;
    }
}
