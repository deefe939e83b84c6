/*
 * Reply carrying a room id, a list of integer play-method codes, a result code and a reserved
 * string map. marshall and unmarshall walk the same order (seqId, roomId, list, res, reserved), so
 * a field added to one must be added to the other at the same position. toString renders every
 * field as text.
 */
package app.voice.playmethod.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class HelloGetPlayMethodListRsp implements ProtoMessage {

    public int seqId;
    public long roomId;
    public List<Integer> playmethodList = new ArrayList<>();
    public int res;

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
        // listSizeSum folds the list's encoded size together with the fixed-field constants passed
        // to it, and the map's encoded size is added on top.
        return CommonUtils.listSizeSum(playmethodList, 12, 4) + PushHelper.calcMapMarshallSize(reserved);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        buffer.putInt(seqId);
        buffer.putLong(roomId);
        PushHelper.marshallCollection(buffer, playmethodList, Integer.class);
        // res sits after the variable-length list, so a reader can reach it only after consuming
        // the whole list.
        buffer.putInt(res);
        PushHelper.marshallMap(buffer, reserved, String.class);
        return buffer;
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        // Truncated input becomes InvalidProtocolData; fields already read, including list
        // entries, keep what was read before the failure.
        try {
            seqId = buffer.getInt();
            roomId = buffer.getLong();
            PushHelper.unmarshallCollection(buffer, playmethodList, Integer.class);
            res = buffer.getInt();
            PushHelper.unmarshallMap(buffer, reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 40851;
    }

    @Override
    public String toString() {
        StringBuilder s;
        s = CommonUtils.newBuilderStr("PCS_HelloGetPlayMethodListRsp{seqid=");
        s.append(seqId);
        s.append(", roomId=");
        s.append(roomId);
        s.append(", playmethodList=");
        s.append(playmethodList);
        s.append(", res=");
        s.append(res);
        s.append(", reserved=");
        return CommonUtils.appendAndBuild(s, reserved, '}');
    }
}
