/*
 * Holds a room's state: room id, play method id, stage, two timing ints, EvvaNixMicInfo records
 * keyed by int, an int-to-int score map and a string map. fromBytes wraps raw bytes in a
 * little-endian buffer and hands it to unmarshall. marshall and unmarshall share one field order.
 * isOwnerDiamondSwitch reads a flag from reserved. The LinkedHashMap fields iterate in insertion
 * order.
 */
package evvanix;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedHashMap;
import java.util.Map;

import app.logging.Logger;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class RoomEvvaNixInfo implements Marshallable {
    public int btime;
    public long roomId;
    public Map<String, String> reserved = new LinkedHashMap();
    public int stage;
    public int timeLeft;
    public Map<Integer, EvvaNixMicInfo> micInfos = new LinkedHashMap();
    public int playMethodId;
    public Map<Integer, Integer> uid2Score = new LinkedHashMap();

    /**
     * Never returns null. A null array yields a default instance with zeroed fields and empty
     * maps, and bad bytes yield whatever was read before the failure.
     */
    public static final RoomEvvaNixInfo fromBytes(byte[] byteArray) {
        RoomEvvaNixInfo roomEvvaNixInfo = new RoomEvvaNixInfo();
        if (byteArray == null) {
            return roomEvvaNixInfo;
        }
        ByteBuffer byteBufferWrap = ByteBuffer.wrap(byteArray);
        // ByteBuffer.wrap starts big-endian, so without this every int and long would be read with
        // its bytes reversed.
        byteBufferWrap.order(ByteOrder.LITTLE_ENDIAN);
        try {
            Intrinsics.checkNotNullExpressionValue(byteBufferWrap, "bb");
            roomEvvaNixInfo.unmarshall(byteBufferWrap);
        } catch (InvalidProtocolData e) {
            // The error is logged and swallowed, so the returned object may be only partly filled,
            // and the caller gets no signal of this.
            Logger.error("blind_date", "unmarshall blind date info error.", e);
        }
        return roomEvvaNixInfo;
    }

    public final boolean isOwnerDiamondSwitch() {
        // True only when the value is exactly "1"; a missing key, "0" or "true" all give false.
        String ownerDiamondSwitch = this.reserved.get("owner_diamond_switch");
        if (ownerDiamondSwitch == null) {
            return false;
        }
        return Intrinsics.areEqual(ownerDiamondSwitch, "1");
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        // marshall writes in the caller's buffer order, so the buffer must be little-endian for
        // the bytes to read back through fromBytes.
        out.putLong(this.roomId);
        out.putInt(this.playMethodId);
        out.putInt(this.stage);
        out.putInt(this.btime);
        out.putInt(this.timeLeft);
        PushHelper.marshallMap(out, this.micInfos, EvvaNixMicInfo.class);
        PushHelper.marshallMap(out, this.uid2Score, Integer.class);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override
    public int size() {
        // 24 is roomId (8) plus playMethodId, stage, btime and timeLeft at 4 each; PushHelper
        // supplies each map's length.
        return PushHelper.calcMapMarshallSize(this.reserved) + PushHelper.calcMapMarshallSize(this.uid2Score) + PushHelper.calcMapMarshallSize(this.micInfos) + 24;
    }

    public String toString() {
        StringBuilder sbN = CommonUtils.newBuilderStr(" PHelloRoomEvvaNixInfo{roomId=");
        sbN.append(this.roomId);
        sbN.append(",playMethodId=");
        sbN.append(this.playMethodId);
        sbN.append(",stage=");
        sbN.append(this.stage);
        sbN.append(",btime=");
        sbN.append(this.btime);
        sbN.append(",timeLeft=");
        sbN.append(this.timeLeft);
        sbN.append(",micInfos=");
        // The map's own toString prints each value through EvvaNixMicInfo.toString.
        sbN.append(this.micInfos);
        sbN.append(",uid_2Score=");
        sbN.append(this.uid2Score);
        sbN.append(",reserved=");
        return CommonUtils.mapToStringBuilder(sbN, this.reserved, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.roomId = inByteBuffer.getLong();
            this.playMethodId = inByteBuffer.getInt();
            this.stage = inByteBuffer.getInt();
            this.btime = inByteBuffer.getInt();
            this.timeLeft = inByteBuffer.getInt();
            // The read order must mirror marshall: micInfos, then uid2Score, then reserved.
            // Reading them in another order would misread every later byte.
            PushHelper.unmarshallMap(inByteBuffer, this.micInfos, Integer.class, EvvaNixMicInfo.class);
            PushHelper.unmarshallMap(inByteBuffer, this.uid2Score, Integer.class, Integer.class);
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
