/*
 * Response message carrying a sequence id and a result code plus a string map, encoded to and from
 * a ByteBuffer as two ints followed by the map. seq() and setSeq() read and write seqId, and
 * size() gives the byte count marshall writes.
 */
package q.y.a.rennorex.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.util.CommonUtils;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class HelloRoomRennoRexStartMusicRes implements ProtoMessage {
    public int seqId;
    public int rescode;
    public Map<String, String> reserved = new LinkedHashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.rescode);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override
    public int size() {
        // The 8 is seqId plus rescode at four bytes each, and the + 0 adds nothing. With an empty
        // reserved map the result is just the empty map's size plus 8.
        return PushHelper.calcMapMarshallSize(this.reserved) + 8 + 0;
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
    public int uri() {
        return 93075;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        // Reads in marshall's order. An underflow becomes InvalidProtocolData, and seqId or
        // rescode may already have been overwritten by then.
        try {
            this.seqId = inByteBuffer.getInt();
            this.rescode = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilder(" PCS_HelloRoomRennoRexStartMusicRes{seqId=");
        builder.append(this.seqId);
        builder.append(",rescode=");
        builder.append(this.rescode);
        builder.append(",reserved=");
        return CommonUtils.mapToStringBuilder(builder, this.reserved, '}');
    }
}
