/*
 * Holds a fixed 16-byte acknowledgement: an int app id, a long sequence id and an int result code,
 * which marshall writes and unmarshall reads in the same order.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BaseAck implements ProtoMessage {

    public int appId = 0;
    public long seqId = 0;
    public int resCode = 0;

    public BaseAck() {
    }

    @Override
    public int uri() {
        return URI;
    }

    @Override
    public int size() {
        return 4 + 8 + 4;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(appId);
        out.putLong(seqId);
        out.putInt(resCode);

        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            appId = in.getInt();
            seqId = in.getLong();
            resCode = in.getInt();
        } catch (BufferUnderflowException e) {
            // A buffer shorter than 16 bytes makes a get call underflow, and that underflow is
            // raised here as InvalidProtocolData.
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override
    public int seq() {
        // Only the low 32 bits of seqId are returned, and setSeq sign-extends them back, so a
        // negative int seq stays negative.
        return (int) seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    public static final int URI = 0x1585;
}
