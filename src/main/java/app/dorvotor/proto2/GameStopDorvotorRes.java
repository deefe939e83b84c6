/*
 * Response to a stop-matching request, returning a result code with a match type and id. marshall,
 * unmarshall and size all keep the same field order and fixed length.
 */
package app.dorvotor.proto2;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

/***
 * 停止游戏匹配的返回
 */
public class GameStopDorvotorRes implements ProtoMessage {

    /**
     * This is a fixed 16-byte body of four ints in the order seqId, resCode, dorvoTorType, dorvoTorId.
     */
    public int seqId;
    public int resCode;
    public int dorvoTorType;
    public int dorvoTorId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(resCode);
        out.putInt(dorvoTorType);
        out.putInt(dorvoTorId);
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
        return 16;
    }

    @Override
    public int uri() {
        return 0x1793;
    }

    /**
     * A body shorter than 16 bytes makes getInt throw the unchecked BufferUnderflowException,
     * because this override declares no InvalidProtocolData.
     */
    @Override
    public void unmarshall(ByteBuffer buffer) {
        seqId = buffer.getInt();
        resCode = buffer.getInt();
        dorvoTorType = buffer.getInt();
        dorvoTorId = buffer.getInt();
    }


    @Override
    public String toString() {
        return "PCS_GameStopDorvotorRes{" +
                "seqId=" + (seqId &0xFFFFFFFFL) +
                ", resCode=" + resCode +
                ", dorvoTorType=" + dorvoTorType +
                ", dorvoTorId=" + dorvoTorId +
                '}';
    }

}
