/*
 * Reply carrying a result code, a version string and a list of GiftInfoList entries, laid out as
 * seqId, resCode, version, gifts. marshall writes that order and unmarshall reads it back. size()
 * adds 8 bytes for the two ints to the encoded sizes of the string and the list. toString prints
 * the whole list through the list's own toString.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.gift.ranking.GiftInfoList;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SystemGiftListAck implements ProtoMessage {
    public int seqId;
    public int resCode;
    /**
     * Starts as an empty string and is replaced by the decoded value in unmarshall.
     */
    public String version = "";
    /**
     * Starts empty; unmarshall adds decoded entries to this list.
     */
    public List<GiftInfoList> gifts = new ArrayList();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        PushHelper.marshallString(out, this.version);
        PushHelper.marshallCollection(out, this.gifts, GiftInfoList.class);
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
        return (4 + 4) + PushHelper.calcStringMarshallSize(this.version) + PushHelper.calcCollectionMarshallSize(this.gifts);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PCS_GetSystemGiftListAck").append("{").append("seqId=").append(this.seqId).append(",").append("resCode=").append(this.resCode).append(",").append("version=").append(this.version).append(",").append("gifts=").append(this.gifts).append("}");
        return sb.toString();
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.resCode = inByteBuffer.getInt();
            this.version = PushHelper.readShortString(inByteBuffer);
            // The list is read only after the version string, whose encoded length decides where
            // the list begins.
            PushHelper.unmarshallCollection(inByteBuffer, this.gifts, GiftInfoList.class);
        } catch (BufferUnderflowException xe) {
            // Underflow anywhere, including inside the string or list reads, is reported as
            // InvalidProtocolData.
            throw new InvalidProtocolData(xe);
        }
    }

    @Override
    public int uri() {
        return 2796;
    }
}
