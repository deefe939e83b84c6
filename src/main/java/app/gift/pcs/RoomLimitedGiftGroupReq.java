/*
 * Outbound-only request of appId, seqId, clientVersion and roomId; unmarshall throws
 * UnsupportedOperationException. size() is the fixed 4 + 4 + 4 + 8 = 20 bytes that marshall
 * writes.
 */
package app.gift.pcs;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RoomLimitedGiftGroupReq implements ProtoMessage {
    public int appId;
    public int seqId;
    public int clientVersion;
    public long roomId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putInt(this.seqId);
        out.putInt(this.clientVersion);
        // roomId is the only 8-byte field and is written last, after the three ints.
        out.putLong(this.roomId);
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
        return (4 + 4) + 4 + 8;
    }

    public String toString() {
        StringBuilder b = CommonUtils.newBuilderStr("PCS_GetRoomLimitedGiftGroupReq{appId=").append(this.appId).append(", seqId=").append(this.seqId).append(", uid=").append(this.clientVersion).append(", roomId=");
        b.append(this.roomId);
        b.append('}');
        return b.toString();
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        // Decoding is not offered, so any attempt fails at once rather than leaving fields half
        // set.
        throw new UnsupportedOperationException();
    }

    @Override
    public int uri() {
        return 770948;
    }
}
