/*
 * Push message describing one diversion banner: the room tags it targets, how it is shown, the
 * room it points to, its text and cover, and free-form extras. marshall and unmarshall write and
 * read the fields in one fixed order, with ints and longs handled by ByteBuffer and the list,
 * strings and map handled by PushHelper. size must equal the number of bytes that marshall writes.
 * seq and setSeq expose seqId through ProtoMessage, and uri identifies the message type.
 */
package app.banner.proto;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * 导流 banner 推送协议。
 */
@Metadata
public final class DiversionBannerNotify implements ProtoMessage {

    public int seqId;
    public int type;

    /**
     * DiversionBannerQueue reads this field: a value of 0 limits a banner to one showing per
     * bannerId.
     */
    public int showType;

    /**
     * The queue shows a banner only if the current room's tag is in this list, so an empty list
     * matches no room.
     */
    public List<Integer> roomTags = new ArrayList<>();

    public long bannerId;

    public int owner;

    public long roomId;

    public int roomHeat;

    public String roomCover = "";

    public String bannerText = "";

    public Map<String, String> extras = new LinkedHashMap<>();

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order here must match unmarshall field for field; reordering either side
        // breaks decoding.
        out.putInt(seqId);
        out.putInt(type);
        out.putInt(showType);
        PushHelper.marshallCollection(out, roomTags, Integer.class);
        out.putLong(bannerId);
        out.putInt(owner);
        out.putLong(roomId);
        out.putInt(roomHeat);
        PushHelper.marshallString(out, roomCover);
        PushHelper.marshallString(out, bannerText);
        PushHelper.marshallMap(out, extras, String.class);
        return out;
    }

    @Override
    public int size() {
        // The fixed part adds up to 36 bytes: 12 for seqId, type and showType, 8 for bannerId, 4
        // for owner, 8 for roomId and 4 for roomHeat. The variable parts are sized by PushHelper.
        return PushHelper.calcMapMarshallSize(extras) + PushHelper.calcStringMarshallSize(bannerText) + PushHelper.calcStringMarshallSize(roomCover) + 8 + PushHelper.calcCollectionMarshallSize(roomTags) + 4 + 12 + 8 + 4;
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        // Constant message type id, the same for every instance.
        return 100243;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PSpecialDiversionBannerNotify{seqId=");
        sb.append(this.seqId);
        sb.append(",type=");
        sb.append(this.type);
        sb.append(",showType=");
        sb.append(this.showType);
        sb.append(",roomTags=");
        sb.append(this.roomTags);
        sb.append(",bannerId=");
        sb.append(this.bannerId);

        sb.append(",owner=");
        sb.append(this.owner);
        sb.append(",roomId=");
        sb.append(this.roomId);
        sb.append(",roomHeat=");
        sb.append(this.roomHeat);
        sb.append(",roomCover=");
        sb.append(this.roomCover);
        sb.append(",bannerText=");
        sb.append(this.bannerText);
        sb.append(",");
        sb.append("extras=");
        // The helper appends the extras map and the closing brace, then returns the finished
        // string.
        return CommonUtils.mapToStringBuilder(sb, this.extras, '}');
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            // Fields are read in the exact order marshall writes them.
            this.seqId = inByteBuffer.getInt();
            this.type = inByteBuffer.getInt();
            this.showType = inByteBuffer.getInt();
            // The existing roomTags list and extras map are passed in to be filled, not replaced.
            PushHelper.unmarshallCollection(inByteBuffer, this.roomTags, Integer.class);
            this.bannerId = inByteBuffer.getLong();
            this.owner = inByteBuffer.getInt();
            this.roomId = inByteBuffer.getLong();
            this.roomHeat = inByteBuffer.getInt();
            this.roomCover = PushHelper.readShortString(inByteBuffer);
            this.bannerText = PushHelper.readShortString(inByteBuffer);
            PushHelper.unmarshallMap(inByteBuffer, this.extras, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
