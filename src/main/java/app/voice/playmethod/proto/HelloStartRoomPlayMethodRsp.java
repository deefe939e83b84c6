/*
 * Reply carrying a result code, the curPlaymethod code and a reserved map, encoded as three ints
 * followed by the map. toString lists each field in wire order.
 */
package app.voice.playmethod.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class HelloStartRoomPlayMethodRsp implements ProtoMessage {

    public int seqId;
    public int res;
    public int curPlaymethod;

    public Map<String, String> reserved = new HashMap<>();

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

        // 12 bytes: three 4-byte ints (seqId, res, curPlaymethod), with no long field here, then
        // the map's encoded size.
        return 12 + PushHelper.calcMapMarshallSize(reserved);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {

        buffer.putInt(seqId);
        buffer.putInt(res);
        buffer.putInt(curPlaymethod);
        PushHelper.marshallMap(buffer, reserved, String.class);
        return buffer;
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {

        // Truncated input becomes InvalidProtocolData, with earlier fields already overwritten.
        try {
            seqId = buffer.getInt();
            res = buffer.getInt();
            curPlaymethod = buffer.getInt();
            PushHelper.unmarshallMap(buffer, reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 38547;
    }

    @Override
    public String toString() {
        StringBuilder s;
        s = CommonUtils.newBuilderStr("PCS_HelloStartRoomPlayMethodRsp{seqid=");
        s.append(seqId);
        s.append(", res=");
        s.append(res);
        s.append(", curPlaymethod=");
        s.append(curPlaymethod);
        s.append(", reserved=");
        return CommonUtils.appendAndBuild(s, reserved, '}');
    }
}
