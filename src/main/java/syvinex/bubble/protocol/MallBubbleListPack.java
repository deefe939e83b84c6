/*
 * Response message carrying seqId, resCode, a MallBubbleInformation list, offset and cTime.
 * marshall and unmarshall use exactly that order, with the list encoded by PushHelper between the
 * fixed fields.
 */
package syvinex.bubble.protocol;

import com.yy.huanju.syvinex.bubble.protocol.MallBubbleInformation;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class MallBubbleListPack implements ProtoMessage {
    public long cTime;
    public int seqId;
    public int resCode;
    public long offset;
    public List<MallBubbleInformation> bubbles = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer buf) {
        buf.putInt(this.seqId);
        buf.putInt(this.resCode);
        // The list's encoded length varies, so offset and cTime sit wherever it ends. Reading them
        // back relies on unmarshallCollection consuming exactly those bytes.
        PushHelper.marshallCollection(buf, this.bubbles, MallBubbleInformation.class);
        buf.putLong(this.offset);
        buf.putLong(this.cTime);
        return buf;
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
        // Two ints (8), offset (8), the list bytes, then cTime (8). If the list encodes to L
        // bytes, the total is 24 + L.
        return 8 + 8 + PushHelper.calcCollectionMarshallSize(this.bubbles) + 8;
    }

    @Override
    public void unmarshall(ByteBuffer inbuf) throws InvalidProtocolData {
        try {
            this.seqId = inbuf.getInt();
            this.resCode = inbuf.getInt();
            // Decodes into the existing bubbles list; a buffer that ends early anywhere in this
            // sequence becomes InvalidProtocolData.
            PushHelper.unmarshallCollection(inbuf, this.bubbles, MallBubbleInformation.class);
            this.offset = inbuf.getLong();
            this.cTime = inbuf.getLong();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 948765;
    }
}
