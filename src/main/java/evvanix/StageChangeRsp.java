/*
 * Carries a sequence id, an int res, a current stage and a string map. marshall writes them in
 * that order, unmarshall reads them back in the same order, and size must match marshall's byte
 * count. The wire layout of three ints followed by a string map is the same shape EvvaNixMicInfo
 * uses, though this class also has seq, setSeq and uri.
 */
package evvanix;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class StageChangeRsp implements ProtoMessage {
    public int curStage;

    public Map<String, String> reserved = new LinkedHashMap();
    public int res;
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.res);
        out.putInt(this.curStage);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int size() {
        // 12 covers seqId, res and curStage at four bytes each; PushHelper adds the map's length.
        return PushHelper.calcMapMarshallSize(this.reserved) + 12;
    }

    public String toString() {
        StringBuilder sbNewBuilderStr = CommonUtils.newBuilderStr(" PCS_HelloEvvaNixStageChangeRsp{seqId=");
        sbNewBuilderStr.append(this.seqId);
        sbNewBuilderStr.append(",res=");
        sbNewBuilderStr.append(this.res);
        sbNewBuilderStr.append(",curStage=");
        sbNewBuilderStr.append(this.curStage);
        sbNewBuilderStr.append(",reserved=");
        // The map is printed with its own toString, not with mapToStringBuilder.
        sbNewBuilderStr.append(this.reserved);
        return sbNewBuilderStr.toString();
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.res = inByteBuffer.getInt();
            this.curStage = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 39059;
    }
}
