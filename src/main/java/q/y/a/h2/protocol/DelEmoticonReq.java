/*
 * Request to delete a list of emoticons, carrying a sequence number, the list of string entries
 * and a string map of extras. Both directions walk seqId, the list, then the map, so a change to
 * one side must be matched in the other and in size.
 */
package q.y.a.h2.protocol;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class DelEmoticonReq implements ProtoMessage {
    /**
     * Written in iteration order by marshallCollection, with String as the element type.
     */
    public List<String> emoticonList = new ArrayList<>();
    public Map<String, String> extraMap = new LinkedHashMap<>();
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
        PushHelper.marshallCollection(byteBuffer, this.emoticonList, String.class);
        PushHelper.marshallMap(byteBuffer, this.extraMap, String.class);
        return byteBuffer;
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            this.seqId = byteBuffer.getInt();
            // The list is read before the map, matching marshall; a truncated buffer at either
            // step becomes InvalidProtocolData.
            PushHelper.unmarshallCollection(byteBuffer, this.emoticonList, String.class);
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // 4 bytes for seqId plus what PushHelper reports for the list and for the map.
        return PushHelper.calcMapMarshallSize(this.extraMap) + PushHelper.calcCollectionMarshallSize(this.emoticonList) + 4;
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 1209629;
    }

    public String toString() {
        StringBuilder builder = CommonUtils.newBuilder(" PCS_DelEmoticonReq{seqId=");
        builder.append(this.seqId);
        builder.append(",emoticonList.size=");
        // Only the list's size goes into the text, not its entries, and then the extraMap label is
        // appended.
        CommonUtils.appendListSize(this.emoticonList, builder, ",extraMap=");
        return CommonUtils.appendAndFinish(builder, this.extraMap, '}');
    }
}
