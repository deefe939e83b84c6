/*
 * Carries a reply of seqId, resCode and musicSum, followed by a variable-length collection of
 * MusicInfo entries whose encoding is handed to PushHelper. The three ints form a 12-byte header,
 * so size() adds that to PushHelper's collection size. unmarshall reads the header first and then
 * lets the collection decoder consume the rest of the buffer.
 */
package q.y.c.music;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.List;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetHotMusicResp implements ProtoMessage {
    /**
     * Stays null until unmarshall or a caller assigns it, and marshall and size both pass it
     * straight to PushHelper.
     */
    public List<MusicInfo> musicInfos;
    public int musicSum;
    public int resCode;
    public int seqId;

    @Override
    public String toString() {
        return new StringBuilder("PCS_GetHotMusicResp{seqId=").append(this.seqId).append(", resCode=").append(this.resCode).append(", musicSum=").append(this.musicSum).append(", musicInfos=").append(this.musicInfos).append('}').toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
            this.musicSum = byteBuffer.getInt();
            // A fresh list is built on each decode, so entries from an earlier unmarshall of the
            // same object are not carried over.
            this.musicInfos = new LinkedList();
            PushHelper.unmarshallCollection(byteBuffer, this.musicInfos, MusicInfo.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 591645;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.resCode);
        byteBuffer.putInt(this.musicSum);
        PushHelper.marshallCollection(byteBuffer, this.musicInfos, MusicInfo.class);
        return byteBuffer;
    }

    @Override
    public int size() {
        // The three header ints take 3 * 4 = 12 bytes, so if PushHelper reports 40 bytes for the
        // list, the total is 52.
        return PushHelper.calcCollectionMarshallSize(this.musicInfos) + 12;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }
}
