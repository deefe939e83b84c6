/*
 * Holds an ack made of an app id, a 64-bit sequence id, a user id, a result code, and three more
 * ints for status, a limit and a count. marshall and unmarshall share one field order. size is the
 * fixed byte count those fields take, so the body length never depends on the field values.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;
import app.core3.ProtoMessage;
import app.util.CommonUtils;

public class IntFieldsAck implements ProtoMessage {
    public int appId;
    public long seqId;
    public int uid;
    public int resCode;

    public int status;
    public int limitNum;
    public int count;

    public IntFieldsAck(){
        this.appId = 0;
        this.seqId = 0;
        this.uid = 0;
        this.resCode = 0;
        this.status = 0;
        this.limitNum = 0;
        this.count = 0;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(appId);
        out.putLong(seqId);
        out.putInt(uid);
        out.putInt(resCode);
        out.putInt(status);
        out.putInt(limitNum);
        out.putInt(count);

        return out;
    }

    @Override
    public int seq() {
        // Only the low 32 bits of seqId are returned. setSeq sign-extends an int back into the
        // long, so a value stored through setSeq comes back unchanged.
        return (int) seqId;
    }

    @Override
    public void setSeq(int sequence) {
        this.seqId = sequence;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            appId = in.getInt();
            seqId = in.getLong();
            uid = in.getInt();
            resCode = in.getInt();

            status = in.getInt();
            limitNum = in.getInt();
            count = in.getInt();

        } catch (BufferUnderflowException e) {
            throw CommonUtils.newInvalidProtocolData(e, e);
        }
    }

    @Override
    public int size() {
        // 4 + 8 + 4 + 4 + 12 = 32 bytes, matching the seven writes in marshall.
        return 4 + 8 + 4 + 4 + 4*3;
    }

    @Override
    public int uri() {
        return 0x585;
    }
}
