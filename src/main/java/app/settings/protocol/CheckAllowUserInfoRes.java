/*
 * Response to the allow-user-info check, carrying a result code, the isAllow and verifyStatus
 * values, an interval time, an information string and an extra map. The wire layout is five 4-byte
 * ints in the order seqId, resCode, isAllow, intervalTime, verifyStatus, followed by the
 * information string and the extraInfo map. marshall, unmarshall and size all depend on that exact
 * order.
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

public final class CheckAllowUserInfoRes implements ProtoMessage {
    /**
     * isAllow and verifyStatus are raw ints from the server; no boolean or enum mapping is applied
     * in this class.
     */
    public int intervalTime;
    public int isAllow;
    public Map<String, String> extraInfo = new LinkedHashMap();
    public int seqId;
    /**
     * Defaults to an empty string so marshall and toString have a non-null value when the field is
     * never set.
     */
    public String information = "";
    public int resCode;
    public int verifyStatus;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        out.putInt(this.isAllow);
        out.putInt(this.intervalTime);
        out.putInt(this.verifyStatus);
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
     * 20 is five ints of 4 bytes each; the string and map lengths come from PushHelper, so
     * changing information or extraInfo after calling size makes the size stale.
     */
    @Override
    public int size() {
        return PushHelper.calcMapMarshallSize(this.extraInfo) + PushHelper.calcStringMarshallSize(this.information) + 20 + 0;
    }

    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr(" PCS_CheckWhetherAllowUserInfoRes{seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(",rescode=");
        newBuilderStr.append(this.resCode);
        newBuilderStr.append(",isAllow=");
        newBuilderStr.append(this.isAllow);
        newBuilderStr.append(",intervalTime=");
        newBuilderStr.append(this.intervalTime);
        newBuilderStr.append(",verifyStatus=");
        newBuilderStr.append(this.verifyStatus);
        newBuilderStr.append(",information=");
        newBuilderStr.append(this.information);
        newBuilderStr.append(",extraInfo=");
        return CommonUtils.mapToStringBuilder(newBuilderStr, this.extraInfo, '}');
    }

    @Override
    public int uri() {
        return 1537156;
    }

    /**
     * The read order mirrors marshall exactly; the information string comes from readShortString,
     * which pairs with the marshallString call used when writing.
     */
    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.resCode = inByteBuffer.getInt();
            this.isAllow = inByteBuffer.getInt();
            this.intervalTime = inByteBuffer.getInt();
            this.verifyStatus = inByteBuffer.getInt();
            this.information = PushHelper.readShortString(inByteBuffer);
            PushHelper.unmarshallMap(inByteBuffer, this.extraInfo, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
