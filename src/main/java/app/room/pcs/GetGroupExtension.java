/*
 * Request naming a group by gid. marshall writes the 8-byte gid followed by the 4-byte seqId,
 * which matches the fixed size of 12.
 */
package app.room.pcs;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetGroupExtension implements ProtoMessage {

    /**
     * The group id is written first, ahead of the sequence id.
     */
    public long gid;
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putLong(this.gid);
        byteBuffer.putInt(seqId);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int n) {
        seqId = n;
    }

    @Override
    public int size() {
        return 12;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newStringBuilder("PGetGroupExtension");
        stringBuilder.append(" gid:");
        stringBuilder.append(this.gid);
        stringBuilder.append(", seqId:");
        // The mask prints seqId as unsigned, so a seqId of -1 appears as 4294967295.
        stringBuilder.append(0xFFFFFFFFL & (long)this.seqId);
        return stringBuilder.toString();
    }

    @Override
    public int uri() {
        return 525955;
    }
    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
    }
}
