/*
 * Fixed 8-byte reply to a music mode change: seqId then opRes, written and read in that order.
 * unmarshall has no catch, so a buffer shorter than 8 bytes raises BufferUnderflowException to the
 * caller.
 */
package app.room.pcs;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class MusicModeChangeRes implements ProtoMessage {
    public int seqId;
    public int opRes;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(opRes);
        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public int size() {
        // 4 seqId + 4 opRes.
        return 8;
    }

    @Override
    public int uri() {
        return 207241;
    }

    @Override
    public void unmarshall(ByteBuffer inbuf) throws InvalidProtocolData {

        seqId = inbuf.getInt();
        opRes = inbuf.getInt();
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newStringBuilder("PCS_MusicModeChangeRes{seqId=");
        sb.append(seqId);
        sb.append(", opRes=");
        return CommonUtils.closeWithInt(sb, opRes, '}');
    }
}
