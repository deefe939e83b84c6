/*
 * Encodes and decodes appId, seqId, a one-byte type, a list of RecommondRoomInfo records and a
 * trailing int. Decoding treats the trailing int as optional, while marshall always writes it.
 */
package app.recommend.misc;

import com.yy.sdk.module.recommond.RecommondRoomInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class RoomInfoList implements ProtoMessage {

    public int appId;
    public int seqId;
    public byte type;

    /**
     * unmarshall fills this list in place instead of replacing it.
     */
    public List<RecommondRoomInfo> rooms = new ArrayList<>();
    public int extraValue;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putInt(this.seqId);
        out.put(this.type);
        PushHelper.marshallCollection(out, this.rooms, RecommondRoomInfo.class);
        out.putInt(this.extraValue);
        return out;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int size() {
        // 9 matches the appId, seqId and type bytes written before the list, and 4 matches the
        // trailing extraValue.
        return CommonUtils.collectionSizePlus(this.rooms, 9, 4);
    }

    @Override
    public int uri() {
        return 6537;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.appId = inByteBuffer.getInt();
            this.seqId = inByteBuffer.getInt();
            this.type = inByteBuffer.get();
            PushHelper.unmarshallCollection(inByteBuffer, this.rooms, RecommondRoomInfo.class);
            // older servers may omit the trailing value
            if (inByteBuffer.remaining() > 0) {
                // With 1 to 3 bytes left, this read underflows and becomes InvalidProtocolData.
                // With no bytes left, extraValue keeps the value it already held, which is 0 on a
                // new object.
                this.extraValue = inByteBuffer.getInt();
            }
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
