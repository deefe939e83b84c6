/*
 * Decodes the reply to a report by reading three ints in order, uid, seqId and resCode; the packet
 * is receive-only, so marshall and size throw.
 */
package app.proto.pcs;

import java.nio.ByteBuffer;

import app.util.CommonUtils;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BugStatReportResPacket implements ProtoMessage {
    public int resCode;
    public int seqId;
    public int uid;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
    }

    /**
     * Needs 12 bytes remaining from the buffer's position. With fewer, ByteBuffer.getInt throws
     * BufferUnderflowException, and the fields already read keep their new values.
     */
    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.uid = (int) (in.getInt() & -1);
        this.seqId = in.getInt();
        this.resCode = in.getInt();
    }

    @Override
    public int uri() {
        return 713;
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
        throw new UnsupportedOperationException();
    }

    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_BugStatReportRes{uid=");
        sb.append(this.uid);
        sb.append(", seqId=");
        sb.append(this.seqId);
        sb.append(", resCode=");
        sb.append(this.resCode);
        sb.append('}');
        return sb.toString();
    }
}
