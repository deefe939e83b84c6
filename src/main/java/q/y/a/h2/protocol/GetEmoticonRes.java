/*
 * Reply carrying one page of emoticons: sequence number, page index and size, total count, the
 * page's string entries, a result code and a string map of extras. The result code sits after the
 * list on the wire, not beside seqId as in the other replies here, so marshall and unmarshall must
 * both keep it there. size sums five ints with the list and the map.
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
public final class GetEmoticonRes implements ProtoMessage {
    public Map<String, String> extraMap = new LinkedHashMap<>();
    public List<String> emoticonList = new ArrayList<>();
    public int pageAmount;
    public int pageIndex;
    public int rescode;
    public int seqId;
    /**
     * Stored apart from emoticonList, so it can differ from the number of entries in this page.
     */
    public int totalCount;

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
        byteBuffer.putInt(this.pageIndex);
        byteBuffer.putInt(this.pageAmount);
        byteBuffer.putInt(this.totalCount);
        // The list goes between totalCount and rescode; readers must consume it before the rescode
        // int.
        PushHelper.marshallCollection(byteBuffer, this.emoticonList, String.class);
        byteBuffer.putInt(this.rescode);
        PushHelper.marshallMap(byteBuffer, this.extraMap, String.class);
        return byteBuffer;
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            this.seqId = byteBuffer.getInt();
            this.pageIndex = byteBuffer.getInt();
            this.pageAmount = byteBuffer.getInt();
            this.totalCount = byteBuffer.getInt();
            PushHelper.unmarshallCollection(byteBuffer, this.emoticonList, String.class);
            // A truncated list throws before this line, leaving rescode as it was while seqId and
            // the page fields already hold the newly read values.
            this.rescode = byteBuffer.getInt();
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // The five ints take 20 bytes, the sum of the two constants passed with the list to
        // listSizePlus; the map's size is added on top.
        return PushHelper.calcMapMarshallSize(this.extraMap) + CommonUtils.listSizePlus(this.emoticonList, 16, 4);
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 1209373;
    }

    public String toString() {
        StringBuilder builder = CommonUtils.newBuilder(" PCS_GetEmoticonRes{seqId=");
        builder.append(this.seqId);
        builder.append(",pageIndex=");
        builder.append(this.pageIndex);
        builder.append(",pageAmount=");
        builder.append(this.pageAmount);
        builder.append(",totalCount=");
        builder.append(this.totalCount);
        builder.append(",emoticonList.size=");
        // Only the list size is printed, followed by the rescode label.
        CommonUtils.appendListSize(this.emoticonList, builder, ",rescode=");
        builder.append(this.rescode);
        builder.append(",extraMap=");
        return CommonUtils.appendAndFinish(builder, this.extraMap, '}');
    }
}
