/*
 * Pairs a "from" side (mic and uid) with a "to" side (mic and uid) in one room, along with a
 * status, a cartoon string and a string map. The seven fixed-width fields come first, then the
 * variable-length string, then the map. size adds the two variable lengths to the fixed part, and
 * unmarshall reads the fields back in the same order marshall writes them.
 */
package evvanix;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class MatchNotify implements ProtoMessage {
    public int fromMic;
    public int fromUid;
    public Map<String, String> reserved = new HashMap();
    public long roomId;
    public int seqId;
    public int status;
    public int toMic;
    public int toUid;
    public String cartoon;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putLong(this.roomId);
        out.putInt(this.fromMic);
        out.putInt(this.fromUid);
        out.putInt(this.toMic);
        out.putInt(this.toUid);
        out.putInt(this.status);
        // The string sits after the seven fixed fields and before the map; unmarshall reads it
        // back with readShortString at that same position.
        PushHelper.marshallString(out, this.cartoon);
        PushHelper.marshallMap(out, this.reserved, String.class);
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
        // 32 is seqId (4) plus roomId (8) plus five ints (fromMic, fromUid, toMic, toUid and
        // status) at 4 each, which makes 20. PushHelper supplies the string and map lengths.
        return PushHelper.calcMapMarshallSize(this.reserved) + 32 + PushHelper.calcStringMarshallSize(this.cartoon);
    }

    public String toString() {
        StringBuilder sbN = CommonUtils.newBuilderStr("PCS_HelloEvvaNixMatchNotify{seqid=");
        sbN.append(this.seqId);
        sbN.append(", roomId=");
        sbN.append(this.roomId);
        sbN.append(", fromMic=");
        sbN.append(this.fromMic);
        sbN.append(", fromUid=");
        sbN.append(this.fromUid);
        sbN.append(", toMic=");
        sbN.append(this.toMic);
        sbN.append(", toUid=");
        sbN.append(this.toUid);
        sbN.append(", status=");
        sbN.append(this.status);
        // cartoon is printed between single quotes, and appendStrCharStr then adds the closing
        // quote and the ", reserved=" label.
        sbN.append(", cartoon='");
        CommonUtils.appendStrCharStr(sbN, this.cartoon, '\'', ", reserved=");
        return CommonUtils.mapToStringBuilder(sbN, this.reserved, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.roomId = inByteBuffer.getLong();
            this.fromMic = inByteBuffer.getInt();
            this.fromUid = inByteBuffer.getInt();
            this.toMic = inByteBuffer.getInt();
            this.toUid = inByteBuffer.getInt();
            this.status = inByteBuffer.getInt();
            this.cartoon = PushHelper.readShortString(inByteBuffer);
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 40339;
    }
}
