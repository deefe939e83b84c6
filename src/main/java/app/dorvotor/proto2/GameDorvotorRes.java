/*
 * Response to a match request with a result code, a toast, the match type and id, a prompt flag
 * byte and a transaction id. The body order is seqId, resCode, toast, type, id, then the prompt
 * byte and the 8-byte transId. marshall always writes all of them, and size counts 4+4+4+4+1+8
 * bytes plus the toast.
 */
package app.dorvotor.proto2;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * 开黑接口返回
 */
public class GameDorvotorRes implements ProtoMessage {

    public int seqId;
    public int resCode;
    public String resToast;
    public int dorvoTorType;
    public int dorvoTorId;
    public byte promptUserToMatch;
    public long transId;


    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(resCode);
        PushHelper.marshallString(out, resToast);
        out.putInt(dorvoTorType);
        out.putInt(dorvoTorId);
        out.put(promptUserToMatch);
        out.putLong(transId);
        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int size() {
        int size = 0;
        size += 4;
        size += 4;
        size += PushHelper.calcStringMarshallSize(resToast);
        size += 4;
        size += 4;
        size += 1;
        size += 8;
        return size;
    }

    @Override
    public int uri() {
        return 0x1593;
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        seqId = buffer.getInt();
        resCode = buffer.getInt();
        resToast = PushHelper.readShortString(buffer);
        dorvoTorType = buffer.getInt();
        dorvoTorId = buffer.getInt();
        // The prompt byte and transId are checked separately. A body may end after the id, which
        // leaves both at 0, or after the prompt byte, which leaves transId at 0.
        if(buffer.hasRemaining()) {
            promptUserToMatch = buffer.get();
        }
        if(buffer.hasRemaining()) {
            transId = buffer.getLong();
        }
    }

    @Override
    public String toString() {
        return "PCS_GameDorvotorRes{" +
                "seqId=" + (seqId & 0xFFFFFFFFL) +
                ", resCode=" + resCode +
                ", resToast='" + resToast + '\'' +
                ", dorvoTorType=" + dorvoTorType +
                ", dorvoTorId=" + dorvoTorId +
                ", promptUserToMatch =" + promptUserToMatch +
                ", transId =" + transId +
                '}';
    }

}
