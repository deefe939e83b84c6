/*
 * Protocol message carrying a notification for a user: sequence id, uid, operator uid, a reserved
 * int, notify type, status, message text and a string-to-string extras map. marshall writes these
 * in field order and unmarshall reads them back in the same order. size reports the byte count of
 * that layout, so all three must change together.
 */
package q.y.a.order;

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
public final class OrderBroadcastMsg implements ProtoMessage {

    /**
     * Exposed through seq and setSeq, and written first on the wire.
     */
    public int seqId;

    public int uid;
    public int operUid;
    public int reserved;
    public int notifyType;
    public int status;
    public String notifyMsg = "";
    public Map<String, String> extraMap = new LinkedHashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.uid);
        byteBuffer.putInt(this.operUid);
        byteBuffer.putInt(this.reserved);
        byteBuffer.putInt(this.notifyType);
        byteBuffer.putInt(this.status);
        // The text and the map go after the six ints; their encodings are left to PushHelper.
        PushHelper.marshallString(byteBuffer, this.notifyMsg);
        PushHelper.marshallMap(byteBuffer, this.extraMap, String.class);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int i) {
        this.seqId = i;
    }

    @Override
    public int size() {
        // The six fixed ints take 6 × 4 = 24 bytes; the string and map sizes come from the
        // PushHelper size helpers that match the marshall calls.
        return PushHelper.calcMapMarshallSize(this.extraMap) + PushHelper.calcStringMarshallSize(this.notifyMsg) + 24;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilder(" PCS_OrderBanCommonNotify{seqId=");
        sb.append(this.seqId);
        sb.append(",uid=");
        sb.append(this.uid);
        sb.append(",operUid=");
        sb.append(this.operUid);
        sb.append("");
        sb.append(this.reserved);
        sb.append(",notiyType=");
        sb.append(this.notifyType);
        sb.append(",status=");
        sb.append(this.status);
        sb.append(",notifyMsg=");
        sb.append(this.notifyMsg);
        sb.append(",extraMap=");
        return CommonUtils.appendMapCharToString(sb, this.extraMap, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            this.seqId = byteBuffer.getInt();
            this.uid = byteBuffer.getInt();
            this.operUid = byteBuffer.getInt();
            this.reserved = byteBuffer.getInt();
            this.notifyType = byteBuffer.getInt();
            this.status = byteBuffer.getInt();
            String i = PushHelper.readShortString(byteBuffer);
            // A null string from readShortString is stored as an empty string, so notifyMsg stays
            // non-null after decoding.
            if (i == null) {
                i = "";
            }
            this.notifyMsg = i;
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // A short buffer surfaces as InvalidProtocolData, and any fields read before the
            // underflow are already overwritten.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 6613;
    }
}
