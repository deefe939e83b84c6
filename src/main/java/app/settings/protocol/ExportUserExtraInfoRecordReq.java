/*
 * Request message submitting an exported personal-info record for a uid, carrying a url and an
 * extra string map. Its wire layout is seqId, appId, uid as 4-byte ints, then the url string, then
 * extraInfo. marshall and unmarshall use that same order, and size sums those parts so a buffer
 * can be sized before marshalling.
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

public final class ExportUserExtraInfoRecordReq implements ProtoMessage {
    public int appId;
    public Map<String, String> extraInfo = new LinkedHashMap();
    public int seqId;
    public int uid;
    /**
     * Starts as an empty string, so marshall always has a string to write even if the caller never
     * sets a url.
     */
    public String url = "";

    /**
     * The url is written between the fixed ints and the map; readers must consume it in the same
     * position or the map read will start at the wrong offset.
     */
    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.appId);
        out.putInt(this.uid);
        PushHelper.marshallString(out, this.url);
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
     * 12 is the three 4-byte ints; the url and map sizes are measured on their current contents,
     * so size should be computed after they are filled.
     */
    @Override
    public int size() {
        return PushHelper.calcMapMarshallSize(this.extraInfo) + PushHelper.calcStringMarshallSize(this.url) + 12 + 0;
    }

    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr(" PCS_ExportUserExtraInfoRecordReq{seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(",appid=");
        newBuilderStr.append(this.appId);
        newBuilderStr.append(",uid=");
        newBuilderStr.append(this.uid);
        newBuilderStr.append(",url=");
        newBuilderStr.append(this.url);
        newBuilderStr.append(",extraInfo=");
        return CommonUtils.mapToStringBuilder(newBuilderStr, this.extraInfo, '}');
    }

    @Override
    public int uri() {
        return 1536388;
    }

    /**
     * Any BufferUnderflowException from a truncated int, string or map is rethrown as
     * InvalidProtocolData.
     */
    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.appId = inByteBuffer.getInt();
            this.uid = inByteBuffer.getInt();
            this.url = PushHelper.readShortString(inByteBuffer);
            PushHelper.unmarshallMap(inByteBuffer, this.extraInfo, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
