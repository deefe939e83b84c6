/*
 * Request message that carries one emoticon URL and a string map of extras, tagged with a sequence
 * number. marshall writes seqId, then the URL, then the map, and unmarshall reads them back in the
 * same order, so the two must change together. size reports the byte count that marshall writes.
 */
package q.y.a.h2.protocol;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class AddEmoticonReq implements ProtoMessage {
    public Map<String, String> extraMap = new LinkedHashMap<>();
    public String emoticonUrl = "";
    public int seqId;

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        byteBuffer.putInt(this.seqId);
        PushHelper.marshallString(byteBuffer, this.emoticonUrl);
        PushHelper.marshallMap(byteBuffer, this.extraMap, String.class);
        return byteBuffer;
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            this.seqId = byteBuffer.getInt();
            this.emoticonUrl = PushHelper.readShortString(byteBuffer);
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // The 4 covers the seqId int; the URL and map add what the matching PushHelper calculators
        // report, which must agree with marshallString and marshallMap.
        return PushHelper.calcMapMarshallSize(this.extraMap) + PushHelper.calcStringMarshallSize(this.emoticonUrl) + 4;
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 1208605;
    }

    public String toString() {
        StringBuilder builder = CommonUtils.newBuilder(" PCS_AddEmoticonReq{seqId=");
        builder.append(this.seqId);
        builder.append(",emoticonUrl=");
        builder.append(this.emoticonUrl);
        builder.append(",extraMap=");
        return CommonUtils.appendAndFinish(builder, this.extraMap, '}');
    }
}
