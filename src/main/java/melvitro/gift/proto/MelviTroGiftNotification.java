/*
 * Message with no appId field that starts with seqId, then a room id, an order id, a sender uid
 * and an animation value. After these come a text, two MelviTroInfo lists and an Integer-keyed map
 * of TypeExtraInfo. marshall writes the fields in a fixed order and unmarshall reads them back in
 * the same order. The one exception is the trailing map, which is read only when bytes remain, so
 * a packet that ends after bombInfo still decodes. size() adds the 28 fixed bytes of numbers to
 * the helper-computed lengths of the string, both lists and the map.
 */
package melvitro.gift.proto;

import com.yy.sdk.protocol.melvitro.MelviTroInfo;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class MelviTroGiftNotification implements ProtoMessage {
    public int seqId;
    public int id;
    /**
     * roomId is the only 8-byte field and is written with putLong. That is why the fixed part is
     * 28 bytes rather than 24.
     */
    public long roomId;
    public int orderId;
    public int fromUid;
    public int animationTss;
    public String msg;
    /**
     * candyInfo and bombInfo are encoded back to back with the same element type. If one side
     * swapped their order, the contents would be mixed up with no decode error.
     */
    public List<MelviTroInfo> candyInfo = new ArrayList<>();
    public List<MelviTroInfo> bombInfo = new ArrayList<>();
    public Map<Integer, TypeExtraInfo> typeExtraInfoMap = new HashMap<>();

    @Override
    public int uri() {
        return 779396;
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
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.id);
        byteBuffer.putLong(this.roomId);
        byteBuffer.putInt(this.orderId);
        byteBuffer.putInt(this.fromUid);
        byteBuffer.putInt(this.animationTss);
        PushHelper.marshallString(byteBuffer, this.msg);
        PushHelper.marshallCollection(byteBuffer, this.candyInfo, MelviTroInfo.class);
        PushHelper.marshallCollection(byteBuffer, this.bombInfo, MelviTroInfo.class);
        PushHelper.marshallMap(byteBuffer, this.typeExtraInfoMap, TypeExtraInfo.class);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.id = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
            this.orderId = byteBuffer.getInt();
            this.fromUid = byteBuffer.getInt();
            this.animationTss = byteBuffer.getInt();
            this.msg = PushHelper.readShortString(byteBuffer);
            PushHelper.unmarshallCollection(byteBuffer, this.candyInfo, MelviTroInfo.class);
            PushHelper.unmarshallCollection(byteBuffer, this.bombInfo, MelviTroInfo.class);
            // the extra info map is optional at the end of the packet
            if (byteBuffer.hasRemaining()) {
                // When the map is absent, typeExtraInfoMap is left untouched, which on a fresh
                // instance means it stays empty.
                PushHelper.unmarshallMap(byteBuffer, this.typeExtraInfoMap, Integer.class, TypeExtraInfo.class);
            }
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // 28 is seqId, id, orderId, fromUid and animationTss at 4 bytes each (20) plus roomId at
        // 8.
        return PushHelper.calcMapMarshallSize(this.typeExtraInfoMap) + PushHelper.calcCollectionMarshallSize(this.bombInfo) + PushHelper.calcCollectionMarshallSize(this.candyInfo) + PushHelper.calcStringMarshallSize(this.msg) + 28;
    }

    public String toString() {
        StringBuilder stringBuilder24 = CommonUtils.newBuilderStr("PCS_MelviTroGiftNotification{seqId=");
        stringBuilder24.append(this.seqId);
        stringBuilder24.append(",id=");
        stringBuilder24.append(this.id);
        stringBuilder24.append(",room_id=");
        stringBuilder24.append(this.roomId);
        stringBuilder24.append(",order_id=");
        stringBuilder24.append(this.orderId);
        stringBuilder24.append(",from_uid=");
        stringBuilder24.append(this.fromUid);
        stringBuilder24.append(",animation_tss=");
        stringBuilder24.append(this.animationTss);
        stringBuilder24.append(",msg=");
        stringBuilder24.append(this.msg);
        stringBuilder24.append(",candy_info=");
        // The two lists are appended through their own toString, while the map goes through
        // CommonUtils.
        stringBuilder24.append(this.candyInfo);
        stringBuilder24.append(",bomb_info=");
        stringBuilder24.append(this.bombInfo);
        stringBuilder24.append(",typeExtraInfoMap=");
        return CommonUtils.appendMapStr(stringBuilder24, this.typeExtraInfoMap, "}");
    }
}
