/*
 * Encodes and decodes a reply of two 4-byte ints, seqId then resCode, so its wire form is always 8
 * bytes.
 */
package ktv;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class KtvEnteredRoomRes implements ProtoMessage {
    public int resCode;
    public int seqId;

    public int uri() {
        return 179593;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int i) {
        this.seqId = i;
    }

    public int size() {
        // Two ints at 4 bytes each, exactly what marshall writes and unmarshall reads.
        return 8;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        return out;
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.seqId = in.getInt();
            this.resCode = in.getInt();
        } catch (BufferUnderflowException e) {
            // A buffer shorter than 8 bytes raises InvalidProtocolData, possibly after seqId has
            // been replaced.
            throw new InvalidProtocolData(e);
        }
    }

    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_KtvEnteredRoomRes{seqId=");
        builder.append(this.seqId);
        builder.append(", resCode=");
        return CommonUtils.appendIntCharTwo(builder, this.resCode, '}');
    }
}
