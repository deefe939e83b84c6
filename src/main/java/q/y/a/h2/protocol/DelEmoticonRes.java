/*
 * Reply to a delete-emoticon request carrying a sequence number, a result code and a string map of
 * extras. Its wire layout matches AddEmoticonRes field for field; only the value returned by uri
 * differs.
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
public final class DelEmoticonRes implements ProtoMessage {
    public Map<String, String> extraMap = new LinkedHashMap<>();
    public int rescode;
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
        byteBuffer.putInt(this.rescode);
        PushHelper.marshallMap(byteBuffer, this.extraMap, String.class);
        return byteBuffer;
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            this.seqId = byteBuffer.getInt();
            this.rescode = byteBuffer.getInt();
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // 8 bytes for the two ints plus the map's marshalled size; a map the helper sizes at 10
        // bytes makes the total 18.
        return PushHelper.calcMapMarshallSize(this.extraMap) + 8;
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 1209885;
    }

    public String toString() {
        // Prints seqId, rescode and the map, in wire order.
        StringBuilder builder = CommonUtils.newBuilder(" PCS_DelEmoticonRes{seqId=");
        builder.append(this.seqId);
        builder.append(",rescode=");
        builder.append(this.rescode);
        builder.append(",extraMap=");
        return CommonUtils.appendAndFinish(builder, this.extraMap, '}');
    }
}
