/*
 * Response carrying a sequence id, a result code, a list of ConfigItem labels and a
 * string-to-string extras map. It follows the layout of AmusementConfigResponse and adds the
 * trailing map. marshall, unmarshall and size must all agree on that four-part order.
 */
package app.room.tag.proto;

import android.annotation.SuppressLint;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import kotlin.Metadata;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

@Metadata
public final class RadioLiveConfigResponse implements ProtoMessage {
    public int seqId;
    public int resCode;

    /**
     * Both containers start empty, and unmarshall fills them in place.
     */
    public List<ConfigItem> labelInfo = new ArrayList();

    public Map<String, String> extras = new LinkedHashMap();

    @SuppressLint({"KTImplementsJavaInterface"})
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        PushHelper.marshallCollection(out, this.labelInfo, ConfigItem.class);
        PushHelper.marshallMap(out, this.extras, String.class);
        return out;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seq) {
        this.seqId = seq;
    }

    public int size() {
        // 8 fixed bytes for seqId and resCode, plus the list and map sizes the helper reports.
        return PushHelper.calcCollectionMarshallSize(this.labelInfo) + 8 + PushHelper.calcMapMarshallSize(this.extras);
    }

    public String toString() {
        StringBuilder L = CommonUtils.newBuilder(" PCS_HelloGetRadioLiveLabelConfigRes{seqId=");
        L.append(this.seqId);
        L.append(",resCode=");
        L.append(this.resCode);
        L.append(",labelInfo=");
        // The list is printed with its own toString, while extras go through
        // CommonUtils.mapToStringBuilder.
        L.append(this.labelInfo);
        L.append(",extras=");
        return CommonUtils.mapToStringBuilder(L, this.extras, '}');
    }

    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.resCode = inByteBuffer.getInt();
            // Both trailing parts are read with no remaining-bytes check. An underflow in either
            // one surfaces as InvalidProtocolData.
            PushHelper.unmarshallCollection(inByteBuffer, this.labelInfo, ConfigItem.class);
            PushHelper.unmarshallMap(inByteBuffer, this.extras, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public int uri() {
        return 288905;
    }
}
