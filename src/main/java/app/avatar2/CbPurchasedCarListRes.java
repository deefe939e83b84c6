/*
 * Serializes a response made of five int fields, a list of MallAvatarFrameST records and a
 * String-to-String map, always in that order. marshall and unmarshall walk the same sequence, and
 * size predicts how many bytes marshall writes. seq and setSeq read and write seqId, so a caller
 * can match this reply to its request by sequence number.
 */
package app.avatar2;

import com.yy.sdk.module.avatarbox.MallAvatarFrameST;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class CbPurchasedCarListRes implements ProtoMessage {

    public int appId;
    public int seqId;
    public int resCode;
    public int serverTime;
    public int version;
    /**
     * unmarshall hands this list to PushHelper to fill instead of assigning a new list, which is
     * why the reference can stay final.
     */
    public final List<MallAvatarFrameST> usingAvatarList = new ArrayList<>();
    public Map<String, String> extras = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        buffer.putInt(this.appId);
        buffer.putInt(this.seqId);
        buffer.putInt(this.resCode);
        buffer.putInt(this.serverTime);
        buffer.putInt(this.version);
        PushHelper.marshallCollection(buffer, this.usingAvatarList, MallAvatarFrameST.class);
        PushHelper.marshallMap(buffer, this.extras, String.class);
        return buffer;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public int size() {
        // 20 covers the five ints at 4 bytes each, and the two PushHelper terms add the encoded
        // list and map, matching what marshall writes.
        return PushHelper.calcMapMarshallSize(this.extras) + PushHelper.calcCollectionMarshallSize(this.usingAvatarList) + 20;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_GetCBPurchasedCarListResV3{appId=");
        sb.append(this.appId);
        sb.append(",seqId=");
        // Masking widens seqId to an unsigned long, so a seqId of -1 prints as 4294967295.
        sb.append(this.seqId & 0xffffffffL);
        sb.append(",resCode=");
        sb.append(this.resCode);
        sb.append(",serverTime=");
        sb.append(this.serverTime);
        sb.append(",version=");
        sb.append(this.version);
        sb.append(",usingAvatarList=");
        sb.append(this.usingAvatarList);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public int uri() {
        return 1392925;
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        try {
            this.appId = buffer.getInt();
            this.seqId = buffer.getInt();
            this.resCode = buffer.getInt();
            this.serverTime = buffer.getInt();
            this.version = buffer.getInt();
            PushHelper.unmarshallCollection(buffer, this.usingAvatarList, MallAvatarFrameST.class);
            PushHelper.unmarshallMap(buffer, this.extras, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
