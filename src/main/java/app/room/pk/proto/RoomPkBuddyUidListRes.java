/*
 * Response that carries three ints, seqId, res and currentPos, then a list of PkBuddyUidInfo
 * entries, then a string map. marshall writes the ints first, then the list via
 * PushHelper.marshallCollection, then the map. unmarshall reads in that order, appending parsed
 * entries to pkBuddyUidInfo. size sums the fixed ints with the helper's measurements of both the
 * list and the map.
 */
package app.room.pk.proto;

import app.util.CommonUtils;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class RoomPkBuddyUidListRes implements ProtoMessage {
    public int currentPos;
    public int res;
    public Map<String, String> reserved = new LinkedHashMap();
    public int seqId = 0;
    /**
     * The list and the map start empty rather than null, so size and marshall work on a freshly
     * built response.
     */
    public List<PkBuddyUidInfo> pkBuddyUidInfo = new ArrayList();

    @Override
    public int size() {
        // 12 is seqId + res + currentPos at 4 bytes each. The collection and map lengths come from
        // the helper and vary with their contents.
        return PushHelper.calcMapMarshallSize(this.reserved) + 12 + PushHelper.calcCollectionMarshallSize(this.pkBuddyUidInfo);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.res);
        out.putInt(this.currentPos);
        // The list has to be written before the map. The reader has no other way to know where the
        // list ends and the map begins than by parsing in this order.
        PushHelper.marshallCollection(out, this.pkBuddyUidInfo, PkBuddyUidInfo.class);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override
    public int uri() {
        return 47763;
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
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.res = inByteBuffer.getInt();
            this.currentPos = inByteBuffer.getInt();
            // Each entry is built as a PkBuddyUidInfo from the bytes after currentPos. Because the
            // map follows, a miscounted list would also corrupt the map parse.
            PushHelper.unmarshallCollection(inByteBuffer, this.pkBuddyUidInfo, PkBuddyUidInfo.class);
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr(" PCS_RoomPkBuddyUidListRes{seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(",res=");
        newBuilderStr.append(this.res);
        newBuilderStr.append(",currentPos=");
        newBuilderStr.append(this.currentPos);
        newBuilderStr.append(",pkBuddyUidInfo=");
        newBuilderStr.append(this.pkBuddyUidInfo);
        newBuilderStr.append(",reserved=");
        return CommonUtils.mapToStringBuilder(newBuilderStr, this.reserved, '}');
    }
}
