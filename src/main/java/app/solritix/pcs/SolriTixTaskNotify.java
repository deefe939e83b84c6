/*
 * Encodes and decodes a task notification. It holds seqId, two strings (message and avatar) and
 * two string-to-string maps (placeholder and extraMap). marshall writes them in that sequence and
 * unmarshall reads them in the same sequence. Only seqId is fixed width, so each later field's
 * offset depends on the lengths of everything before it. size() adds the four encoded sizes to 4
 * bytes for seqId. Its toString output is tagged " PSC_" rather than the " PCS_" used by the
 * request and reply types.
 */
package app.solritix.pcs;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class SolriTixTaskNotify implements ProtoMessage {
    public String avatar = "";
    /**
     * Read last, after placeholder. Both maps use String keys and values.
     */
    public Map<String, String> extraMap = new LinkedHashMap();
    public String message = "";
    /**
     * Filled in place by unmarshall with decoded entries, preserving wire order.
     */
    public Map<String, String> placeholder = new LinkedHashMap();
    public int seqId;

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int value) {
        this.seqId = value;
    }

    @Override
    public int uri() {
        return 1826589;
    }

    @Override
    public int size() {
        // 4 is seqId. The two strings and two maps supply their own encoded sizes, so an empty
        // notification still counts each helper's minimum.
        return ((((PushHelper.calcStringMarshallSize(this.message) + 4) + PushHelper.calcStringMarshallSize(this.avatar)) + PushHelper.calcMapMarshallSize(this.placeholder)) + PushHelper.calcMapMarshallSize(this.extraMap));
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        // message must precede avatar here and in unmarshall. Both are strings, so swapping them
        // would still decode, just with the values exchanged.
        PushHelper.marshallString(out, this.message);
        PushHelper.marshallString(out, this.avatar);
        PushHelper.marshallMap(out, this.placeholder, String.class);
        PushHelper.marshallMap(out, this.extraMap, String.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.message = PushHelper.readShortString(inByteBuffer);
            this.avatar = PushHelper.readShortString(inByteBuffer);
            // placeholder is read before extraMap. Like the strings, swapping the two would decode
            // without error but exchange their contents.
            PushHelper.unmarshallMap(inByteBuffer, this.placeholder, String.class, String.class);
            PushHelper.unmarshallMap(inByteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PSC_SolriTixTaskNotify{");
        sb.append("seqId=");
        sb.append(this.seqId);
        sb.append(",");
        sb.append("message=");
        sb.append(this.message);
        sb.append(",");
        sb.append("avatar=");
        sb.append(this.avatar);
        sb.append(",");
        sb.append("placeholder=");
        sb.append(this.placeholder);
        sb.append(",");
        sb.append("extraMap=");
        sb.append(this.extraMap);
        sb.append('}');
        return sb.toString();
    }
}
