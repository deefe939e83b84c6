/*
 * Visitor list reply that works in both directions: marshall writes seqId, resCode and then the
 * VisitorInfo list through PushHelper, and unmarshall reads them back in the same order. size adds
 * 8 bytes for the two ints to the collection size the helper computes.
 */
package app.room.visitor;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetMyRoomVisitorsRes implements ProtoMessage {

    public int seqId;
    public int resCode;
    /**
     * Created empty so both marshall and unmarshall have a non-null list to work with.
     */
    public List<VisitorInfo> visitorInfo = new ArrayList();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        PushHelper.marshallCollection(out, this.visitorInfo, VisitorInfo.class);
        return out;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    public int size() {
        int calcCollectionMarshallSize = PushHelper.calcCollectionMarshallSize(this.visitorInfo);
        return 4 + 4 + calcCollectionMarshallSize;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PCS_GetMyRoomVistorsRes{");
        sb.append("seqId=").append(this.seqId);
        sb.append(",resCode=").append(this.resCode);
        sb.append(",vVistorInfo=").append(this.visitorInfo);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        // Only BufferUnderflowException is converted to InvalidProtocolData; seqId and resCode may
        // already be set when a later read fails.
        try {
            this.seqId = inByteBuffer.getInt();
            this.resCode = inByteBuffer.getInt();
            PushHelper.unmarshallCollection(inByteBuffer, this.visitorInfo, VisitorInfo.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public int uri() {
        return 247177;
    }
}
