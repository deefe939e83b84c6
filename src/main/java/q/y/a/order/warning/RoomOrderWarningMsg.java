/*
 * Protocol message for a room warning. It carries a uid, a long room id, type, status, separate
 * texts and show types for the homeowner and the audience, and a string extras map. marshall,
 * unmarshall and size must agree on one layout: seqId, uid, roomId, type, status, the two texts,
 * the two show-type ints, then the map.
 */
package q.y.a.order.warning;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class RoomOrderWarningMsg implements ProtoMessage {

    public int seqId;

    public int uid;
    /**
     * The only long field, so it takes 8 bytes on the wire where each other int field takes 4.
     */
    public long roomId;
    public int type;
    public int status;
    public String homeownerMsg = "";
    public String audienceMsg = "";
    public int homeownerShowType;
    public int audienceShowType;
    public Map<String, String> extraInfo = new LinkedHashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.uid);
        byteBuffer.putLong(this.roomId);
        byteBuffer.putInt(this.type);
        byteBuffer.putInt(this.status);
        PushHelper.marshallString(byteBuffer, this.homeownerMsg);
        PushHelper.marshallString(byteBuffer, this.audienceMsg);
        // The show types follow both strings rather than the other ints, so their position depends
        // on the encoded string lengths.
        byteBuffer.putInt(this.homeownerShowType);
        byteBuffer.putInt(this.audienceShowType);
        PushHelper.marshallMap(byteBuffer, this.extraInfo, String.class);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        // Stores the sequence number that seq returns and marshall writes first.
        this.seqId = seq;
    }

    @Override
    public int size() {
        // The fixed part is seqId, uid, the 8-byte roomId, type and status: 4 + 4 + 8 + 4 + 4 = 24
        // bytes. The homeowner text size is added to that, then addStringSize is given the
        // audience text and the two 4-byte show-type ints.
        return PushHelper.calcMapMarshallSize(this.extraInfo) + CommonUtils.addStringSize(this.audienceMsg, PushHelper.calcStringMarshallSize(this.homeownerMsg) + 24, 4, 4);
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilder(" PCS_OrderWarningCommonNotify{seqId=");
        sb.append(this.seqId);
        sb.append(",uid=");
        sb.append(this.uid);
        sb.append(",roomId=");
        sb.append(this.roomId);
        sb.append(",type=");
        sb.append(this.type);
        sb.append(",status=");
        sb.append(this.status);
        sb.append(",homeownerMsg=");
        sb.append(this.homeownerMsg);
        sb.append(",audienceMsg=");
        sb.append(this.audienceMsg);
        sb.append(",homeownerShowType=");
        sb.append(this.homeownerShowType);
        sb.append(",audienceShowType=");
        sb.append(this.audienceShowType);
        sb.append(",extraInfo=");
        return CommonUtils.appendMapCharToString(sb, this.extraInfo, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            this.seqId = byteBuffer.getInt();
            this.uid = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
            this.type = byteBuffer.getInt();
            this.status = byteBuffer.getInt();
            // Each text is read with readShortString and stored as returned.
            this.homeownerMsg = PushHelper.readShortString(byteBuffer);
            this.audienceMsg = PushHelper.readShortString(byteBuffer);
            this.homeownerShowType = byteBuffer.getInt();
            this.audienceShowType = byteBuffer.getInt();
            PushHelper.unmarshallMap(byteBuffer, this.extraInfo, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // A buffer that ends early becomes InvalidProtocolData, and fields read before the
            // underflow keep their new values.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 8661;
    }
}
