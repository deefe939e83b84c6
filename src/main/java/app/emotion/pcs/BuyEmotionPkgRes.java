/*
 * Response to the buy request, sent under message type 21900, carrying a result code, a new expiry
 * time, the server time and a string-to-string extra map. marshall always writes every field.
 * unmarshall needs only the first three ints and reads each later field only when bytes remain, so
 * a shorter payload decodes with zeros and an empty map. size adds the fixed part to the map's
 * encoded size from PushHelper.
 */
package app.emotion.pcs;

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
public final class BuyEmotionPkgRes implements ProtoMessage {

    /**
     * Created non-null so marshall, size and toString work on a freshly built response; unmarshall
     * fills this same map instance.
     */
    public Map<String, String> extraMap = new LinkedHashMap<>();
    public long newExpireTime;
    public int pkgId;
    public int rescode;
    public int seqId;
    public long serverTime;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.pkgId);
        out.putInt(this.rescode);
        out.putLong(this.newExpireTime);
        out.putLong(this.serverTime);
        PushHelper.marshallMap(out, this.extraMap, String.class);
        return out;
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
        // The fixed 28 bytes are three ints (12) and two longs (16); PushHelper supplies the map's
        // share.
        return PushHelper.calcMapMarshallSize(this.extraMap) + 28;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr(" PCS_BuyHelloEmoticonPkgRes{seqId=");
        sb.append(this.seqId);
        sb.append(",pkgId=");
        sb.append(this.pkgId);
        sb.append(",rescode=");
        sb.append(this.rescode);
        sb.append(",newExpireTime=");
        sb.append(this.newExpireTime);
        sb.append(",serverTime=");
        sb.append(this.serverTime);
        sb.append(",extraMap=");
        return CommonUtils.mapToStringBuilder(sb, this.extraMap, '}');
    }

    @Override
    public int uri() {
        return 21900;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.pkgId = inByteBuffer.getInt();
            this.rescode = inByteBuffer.getInt();
            // The trailing fields are optional and only read when present.
            if (inByteBuffer.hasRemaining()) {
                // hasRemaining only checks for at least one byte, so if 1 to 7 bytes remain,
                // getLong throws and the whole decode fails with InvalidProtocolData.
                this.newExpireTime = inByteBuffer.getLong();
            }
            if (inByteBuffer.hasRemaining()) {
                this.serverTime = inByteBuffer.getLong();
            }
            if (inByteBuffer.hasRemaining()) {
                // Reached only when bytes are still left after serverTime; a map cut short
                // surfaces the same way as the reads above.
                PushHelper.unmarshallMap(inByteBuffer, this.extraMap, String.class, String.class);
            }
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
