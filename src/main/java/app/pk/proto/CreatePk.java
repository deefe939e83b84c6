/*
 * Encodes a request with a room id, a one-byte type, a short duration, two participant uids and
 * the creator uid in a fixed 27-byte layout. marshall and unmarshall walk the fields in the same
 * order, and that shared order is the only place the layout is defined. Any field change has to be
 * made in marshall, unmarshall and size together, or encoded length and reported length will
 * disagree.
 */
package app.pk.proto;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class CreatePk implements ProtoMessage {
    public int seqId;
    public long roomId;
    public byte type;
    public short duration;
    public int uidA;
    public int uidB;
    /**
     * 发起人Id
     */
    public int creatorUid = 0;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.roomId);
        // type goes out as one raw byte and duration as a two-byte short, so values must already
        // fit -128..127 and -32768..32767.
        byteBuffer.put(this.type);
        byteBuffer.putShort(this.duration);
        byteBuffer.putInt(this.uidA);
        byteBuffer.putInt(this.uidB);
        byteBuffer.putInt(this.creatorUid);
        return byteBuffer;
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
        // 4 (seqId) + 8 (roomId) + 1 (type) + 2 (duration) + 4 (uidA) + 4 (uidB) + 4 (creatorUid)
        // = 27.
        return 27;
    }

    @Override
    public int uri() {
        return 563229;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newBuilderStr("PCS_CreatePK{seqId=");
        stringBuilder.append(this.seqId);
        stringBuilder.append(", roomId='");
        CommonUtils.appendLongChar(stringBuilder, this.roomId, '\'',", type='");
        CommonUtils.appendIntChar(stringBuilder, this.type, '\'', ", duration='");
        CommonUtils.appendIntChar(stringBuilder, this.duration, '\'', ", uidA=");
        stringBuilder.append(this.uidA);
        stringBuilder.append(", uidB='");
        CommonUtils.appendIntChar(stringBuilder, this.uidB, '\'', ", creatorUid='");
        stringBuilder.append(this.creatorUid);
        stringBuilder.append('\'');
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // Reads in marshall's order; with fewer than 27 bytes remaining, BufferUnderflowException
        // propagates as is rather than as InvalidProtocolData.
        this.seqId = byteBuffer.getInt();
        this.roomId = byteBuffer.getLong();
        this.type = byteBuffer.get();
        this.duration = byteBuffer.getShort();
        this.uidA = byteBuffer.getInt();
        this.uidB = byteBuffer.getInt();
        this.creatorUid = byteBuffer.getInt();
    }
}
