/*
 * Request to stop matching, identified by match type and id, sent as a fixed 12-byte body of
 * seqId, dorvotorType and dorvotorId that size returns directly.
 */
package app.dorvotor.proto2;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

/***
 * 停止一下游戏匹配，取消匹配状态
 */
public class GameStopDorvotorReq implements ProtoMessage {
    public int seqId;
    public int dorvotorType;
    public int dorvotorId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(dorvotorType);
        out.putInt(dorvotorId);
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
        return 12;
    }

    @Override
    public int uri() {
        return 0x1693;
    }

    /**
     * Without a length check, a short body raises the unchecked BufferUnderflowException from
     * getInt rather than InvalidProtocolData.
     */
    @Override
    public void unmarshall(ByteBuffer buffer) {
        seqId = buffer.getInt();
        dorvotorType = buffer.getInt();
        dorvotorId = buffer.getInt();
    }


    @Override
    public String toString() {
        return "PCS_GameStopDorvotor{" +
                "seqId=" + (seqId &0xFFFFFFFFL) +
                ", dorvotorType=" + dorvotorType +
                ", dorvotorId=" + dorvotorId +
                '}';
    }

}
