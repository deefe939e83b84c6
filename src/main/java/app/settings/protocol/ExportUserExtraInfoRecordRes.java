/*
 * Response to the export-record request, holding seqId, a result code, an information string and
 * an extra map. It is laid out on the wire as two 4-byte ints (seqId, resCode), the string, then
 * the map. marshall, unmarshall and size agree on that layout, and toString prints every field for
 * logging.
 */
package app.settings.protocol;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class ExportUserExtraInfoRecordRes implements ProtoMessage {
    public Map<String, String> extraInfo = new LinkedHashMap();
    /**
     * Defaults to an empty string so toString and marshall have a value when the server sends
     * nothing else to fill it.
     */
    public String information = "";
    public int seqId;
    public int resCode;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        PushHelper.marshallString(out, this.information);
        PushHelper.marshallMap(out, this.extraInfo, String.class);
        return out;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    /**
     * 8 is the two 4-byte ints seqId and resCode; the string and map lengths are added from
     * PushHelper's size helpers.
     */
    @Override
    public int size() {
        return PushHelper.calcMapMarshallSize(this.extraInfo) + PushHelper.calcStringMarshallSize(this.information) + 8 + 0;
    }

    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr(" PCS_ExportUserExtraInfoRecordRes{seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(",rescode=");
        newBuilderStr.append(this.resCode);
        newBuilderStr.append(",information=");
        newBuilderStr.append(this.information);
        newBuilderStr.append(",extraInfo=");
        return CommonUtils.mapToStringBuilder(newBuilderStr, this.extraInfo, '}');
    }

    @Override
    public int uri() {
        return 1536644;
    }

    /**
     * Read order must match marshall: ints first, then the short string, then the map; a short
     * buffer surfaces as InvalidProtocolData.
     */
    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.resCode = inByteBuffer.getInt();
            this.information = PushHelper.readShortString(inByteBuffer);
            PushHelper.unmarshallMap(inByteBuffer, this.extraInfo, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
