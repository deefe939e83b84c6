/*
 * Wire message with an int type and sequence header, a byte payload and a trailing int, written
 * and read in the same field order so marshall and unmarshall stay symmetric.
 */
package k0.a.x.session.stat;

import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BytesPacket implements ProtoMessage {
    public byte[] payload;
    public int seq;
    public int extra;
    public int type;

    @Override
    public int size() {
        // Twelve bytes cover the three ints type, seq and extra; PushHelper supplies the payload's
        // share.
        return 12 + PushHelper.calcBytesMarshallSize(this.payload);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.type);
        out.putInt(this.seq);
        PushHelper.marshallBytes(out, this.payload);
        out.putInt(this.extra);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.type = in.getInt();
        this.seq = in.getInt();
        this.payload = PushHelper.readShortLengthBytes(in);
        // the trailing field is optional
        if (in.remaining() >= 4) {
            // When fewer than 4 bytes remain, extra is left unchanged, which is 0 on a freshly
            // built instance.
            this.extra = in.getInt();
        }
    }

    @Override
    public int uri() {
        return 516296;
    }

    @Override
    public int seq() {
        return this.seq;
    }

    @Override
    public void setSeq(int seq) {
        this.seq = seq;
    }
}
