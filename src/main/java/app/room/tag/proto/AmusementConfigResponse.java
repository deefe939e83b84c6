/*
 * Response carrying a sequence id, a result code and a list of ConfigItem entries. marshall puts
 * the fields on the wire in that fixed order, and unmarshall reads them back in the same order.
 * Reordering either method breaks decoding of what the other produces.
 */
package app.room.tag.proto;

import android.annotation.SuppressLint;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import kotlin.Metadata;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

@Metadata
public final class AmusementConfigResponse implements ProtoMessage {
    public int seqId;
    public int resCode;

    public List<ConfigItem> labelInfo = new ArrayList();

    @SuppressLint({"KTImplementsJavaInterface"})
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        // The list is encoded through PushHelper, with ConfigItem.class naming the element type.
        PushHelper.marshallCollection(out, this.labelInfo, ConfigItem.class);
        return out;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seq) {
        this.seqId = seq;
    }

    public int size() {
        // 8 fixed bytes for seqId and resCode, plus whatever the helper reports for the list.
        return PushHelper.calcCollectionMarshallSize(this.labelInfo) + 8;
    }

    public String toString() {
        StringBuilder L = CommonUtils.newBuilder(" PCS_HelloGetEntertainLabelConfigRes{seqId=");
        L.append(this.seqId);
        L.append(",resCode=");
        L.append(this.resCode);
        L.append(",labelInfo=");
        return CommonUtils.listToString(L, this.labelInfo, '}');
    }

    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.resCode = inByteBuffer.getInt();
            // The existing labelInfo instance is passed to the helper to fill. An underflow raised
            // while reading the list is also wrapped as InvalidProtocolData.
            PushHelper.unmarshallCollection(inByteBuffer, this.labelInfo, ConfigItem.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public int uri() {
        return 283017;
    }
}
