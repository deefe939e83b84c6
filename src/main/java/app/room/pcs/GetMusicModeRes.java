/*
 * Response holding a sequence id, a status and an opRes code as three 4-byte ints, written and
 * read in one fixed order.
 */
package app.room.pcs;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetMusicModeRes implements ProtoMessage {
    public int seqId;
    public int status;
    public int opRes;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        // opRes goes on the wire before status, which is the reverse of the field declaration
        // order. Unmarshall reads them in this same order.
        byteBuffer.putInt(this.opRes);
        byteBuffer.putInt(this.status);
        return byteBuffer;
    }

    @Override
    public int uri() {
        return 0x32B89;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public int size() {
        // Three 4-byte ints give 4 + 4 + 4 = 12 bytes.
        return 12;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.seqId = byteBuffer.getInt();
        this.opRes = byteBuffer.getInt();
        this.status = byteBuffer.getInt();
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("PCS_GetMusicModeRes{");
        sb2.append("seqId=");
        sb2.append(this.seqId);
        sb2.append(", opRes=");
        sb2.append(this.opRes);
        sb2.append(", status=");
        sb2.append(this.status);
        sb2.append('}');
        return sb2.toString();
    }
}
