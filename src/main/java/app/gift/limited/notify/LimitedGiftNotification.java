/*
 * Binary message for a limited-gift event in a room, written to and read from a ByteBuffer in one
 * fixed field order, so marshall, unmarshall and size must change together. The order is appId,
 * roomId, fromUid and vgiftTypeId, two strings through PushHelper, orderId, giftId and
 * animationTss, the message string, the candyInfo and bombInfo lists, the typeExtraInfoMap, and
 * countdownTtl last. On read, the map and countdownTtl are decoded only while bytes remain, and
 * any BufferUnderflowException becomes InvalidProtocolData.
 */
package app.gift.limited.notify;

import com.yy.sdk.protocol.melvitro.MelviTroInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;
import app.util.CommonUtils;
import melvitro.gift.proto.TypeExtraInfo;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class LimitedGiftNotification implements ProtoMessage {
    /**
     * unmarshall hands this list to PushHelper to fill, so it must be non-null before decoding.
     */
    public List<MelviTroInfo> candyInfo = new ArrayList();
    /**
     * Last field on the wire; when no bytes remain for it, unmarshall does not assign it at all.
     */
    public int countdownTtl;
    public int animationTss;
    public int appId;
    public List<MelviTroInfo> bombInfo = new ArrayList();
    public long roomId;
    public String vgiftName;
    public int orderId;
    public String message;
    public String imgUrl;
    public int giftId;
    public int fromUid;
    public int vgiftTypeId;
    /**
     * Read with Integer keys; marshall, unmarshall and size all use it directly, so it must not be
     * null.
     */
    public Map<Integer, TypeExtraInfo> typeExtraInfoMap = new HashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        // Writes must follow the read order in unmarshall exactly, or every later field decodes
        // from the wrong bytes.
        byteBuffer.putInt(this.appId);
        byteBuffer.putLong(this.roomId);
        byteBuffer.putInt(this.fromUid);
        byteBuffer.putInt(this.vgiftTypeId);
        PushHelper.marshallString(byteBuffer, this.vgiftName);
        PushHelper.marshallString(byteBuffer, this.imgUrl);
        byteBuffer.putInt(this.orderId);
        byteBuffer.putInt(this.giftId);
        byteBuffer.putInt(this.animationTss);
        PushHelper.marshallString(byteBuffer, this.message);
        PushHelper.marshallCollection(byteBuffer, this.candyInfo, MelviTroInfo.class);
        PushHelper.marshallCollection(byteBuffer, this.bombInfo, MelviTroInfo.class);
        PushHelper.marshallMap(byteBuffer, this.typeExtraInfoMap, TypeExtraInfo.class);
        byteBuffer.putInt(this.countdownTtl);
        return byteBuffer;
    }

    @Override
    public int size() {
        // 36 counts the fixed-width fields: seven 4-byte ints (appId, fromUid, vgiftTypeId,
        // orderId, giftId, animationTss, countdownTtl) make 28, plus 8 for roomId; countdownTtl is
        // counted because marshall always writes it.
        return PushHelper.calcMapMarshallSize(this.typeExtraInfoMap) + PushHelper.calcCollectionMarshallSize(this.bombInfo) + PushHelper.calcCollectionMarshallSize(this.candyInfo) + PushHelper.calcStringMarshallSize(this.message) + 36 + PushHelper.calcStringMarshallSize(this.imgUrl) + PushHelper.calcStringMarshallSize(this.vgiftName);
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("PCS_RoomLimitedGiftNotification{appId=");
        newBuilderStr.append(this.appId);
        newBuilderStr.append(",roomId=");
        newBuilderStr.append(this.roomId);
        newBuilderStr.append(",fromUid=");
        newBuilderStr.append(this.fromUid);
        newBuilderStr.append(",vgiftTypeid=");
        newBuilderStr.append(this.vgiftTypeId);
        newBuilderStr.append(",vgiftName=");
        newBuilderStr.append(this.vgiftName);
        newBuilderStr.append(",imgUrl=");
        newBuilderStr.append(this.imgUrl);
        newBuilderStr.append(",order_id=");
        newBuilderStr.append(this.orderId);
        newBuilderStr.append(",id=");
        newBuilderStr.append(this.giftId);
        newBuilderStr.append(",animation_tss=");
        newBuilderStr.append(this.animationTss);
        newBuilderStr.append(",msg=");
        newBuilderStr.append(this.message);
        newBuilderStr.append(",candy_info=");
        newBuilderStr.append(this.candyInfo);
        newBuilderStr.append(",bomb_info=");
        newBuilderStr.append(this.bombInfo);
        newBuilderStr.append(",typeExtraInfoMap=");
        newBuilderStr.append(this.typeExtraInfoMap);
        newBuilderStr.append(",countdown_ttl=");
        return CommonUtils.appendIntStr(newBuilderStr, this.countdownTtl, "}");
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // Plain ByteBuffer gets past the limit throw BufferUnderflowException, which the catch
        // below wraps.
        try {
            this.appId = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
            this.fromUid = byteBuffer.getInt();
            this.vgiftTypeId = byteBuffer.getInt();
            this.vgiftName = PushHelper.readShortString(byteBuffer);
            this.imgUrl = PushHelper.readShortString(byteBuffer);
            this.orderId = byteBuffer.getInt();
            this.giftId = byteBuffer.getInt();
            this.animationTss = byteBuffer.getInt();
            this.message = PushHelper.readShortString(byteBuffer);
            PushHelper.unmarshallCollection(byteBuffer, this.candyInfo, MelviTroInfo.class);
            PushHelper.unmarshallCollection(byteBuffer, this.bombInfo, MelviTroInfo.class);
            // The extra info map is optional in older payloads
            if (byteBuffer.hasRemaining()) {
                PushHelper.unmarshallMap(byteBuffer, this.typeExtraInfoMap, Integer.class, TypeExtraInfo.class);
            }
            // The trailing countdownTtl is optional too; an older payload leaves it at 0
            if (byteBuffer.hasRemaining()) {
                // hasRemaining is true even with one to three bytes left, and then getInt throws
                // and the whole decode fails.
                this.countdownTtl = byteBuffer.getInt();
            }
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        // Constant message type id for this payload.
        return 771460;
    }

    /**
     * No sequence numbering: seq is always 0 and setSeq stores nothing.
     */
    @Override
    public int seq() {
        return 0;
    }

    @Override
    public void setSeq(int seq) {
    }
}
