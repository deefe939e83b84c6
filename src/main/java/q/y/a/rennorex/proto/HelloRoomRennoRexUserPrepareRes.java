/*
 * Result message with a sequence id, a result code and a reserved string map, laid out as two ints
 * and then the map. Its wire layout is the same as HelloRoomRennoRexStartMusicRes and differs only
 * in the value uri() reports, so the URI is what tells the two apart.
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

public final class HelloRoomRennoRexUserPrepareRes implements ProtoMessage {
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
        // The two 4-byte ints make up the 8, and the map helper supplies the rest.
        return PushHelper.calcMapMarshallSize(this.reserved) + 8 + 0;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        // setSeq writes the field that marshall puts first on the wire.
        this.seqId = seq;
    }

    @Override
    public int uri() {
        return 91027;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        // Decodes in marshall's order and turns an underflow into InvalidProtocolData.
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
        StringBuilder builder = CommonUtils.newBuilder(" PCS_HelloRoomRennoRexUserPrepareRes{seqId=");
        builder.append(this.seqId);
        builder.append(",rescode=");
        builder.append(this.rescode);
        builder.append(",reserved=");
        return CommonUtils.mapToStringBuilder(builder, this.reserved, '}');
    }
}
