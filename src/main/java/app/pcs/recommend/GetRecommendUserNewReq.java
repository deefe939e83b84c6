/*
 * Request message with uri 1013892 that serialises four ints, a nested RecUserVersion and two
 * shorts in a fixed order, and can read the same layout back.
 */
package app.pcs.recommend;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetRecommendUserNewReq implements ProtoMessage {
    public int longitude;
    /**
     * Created with its defaults, so a request with this field left alone still carries the app's
     * version fields.
     */
    public RecUserVersion mRecUserVersion = new RecUserVersion();
    public short gender;
    public short pageNum;
    public int type;
    public int latitude;
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // Field order here must match unmarshall and size: seqId, type, longitude, latitude,
        // version block, pageNum, gender.
        out.putInt(this.seqId);
        out.putInt(this.type);
        out.putInt(this.longitude);
        out.putInt(this.latitude);
        this.mRecUserVersion.marshall(out);
        out.putShort(this.pageNum);
        out.putShort(this.gender);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inBuf) throws InvalidProtocolData {
        try {
            this.seqId = inBuf.getInt();
            this.type = inBuf.getInt();
            this.longitude = inBuf.getInt();
            this.latitude = inBuf.getInt();
            this.mRecUserVersion.unmarshall(inBuf);
            this.pageNum = inBuf.getShort();
            this.gender = inBuf.getShort();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1013892;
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
        // 20 is four ints (16 bytes) plus two shorts (4 bytes); for example, a version block of 30
        // bytes gives 50.
        return this.mRecUserVersion.size() + 20;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PCS_GetRecommendUserNewReq{");
        StringBuilder append = sb.append("seqId=").append(this.seqId);
        append.append(",type=").append(this.type);
        append.append(",longitude=").append(this.longitude);
        append.append(",latitude=").append(this.latitude);
        append.append(",mRecUserVersion=").append(this.mRecUserVersion);
        append.append(",pagenum=").append(this.pageNum);
        append.append(",gender=").append(this.gender).append("}");
        // Returns sb, which the chained appends have filled.
        return sb.toString();
    }
}
