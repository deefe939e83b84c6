package app.chatroom.proto;

import androidx.annotation.NonNull;

import com.yy.sdk.module.chatroom.RoomInfoV2;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Answer to RoomConfigRequest: seqId, resCode (0 is success), the rooms in recommended order,
 * the paging marks to send back with the next page, and extras such as "dispatch_id". Read only
 * from the wire; marshall writes nothing, like the other room-list responses.
 */
public final class RoomConfigResponse implements ProtoMessage {
    public int seqId;
    public int resCode;
    public List<RoomInfoV2> rooms = new ArrayList<>();
    public Map<String, Long> tagParams = new HashMap<>();
    public Map<String, String> extras = new HashMap<>();

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        return null;
    }

    @Override
    public int size() {
        return 8 + PushHelper.calcCollectionMarshallSize(rooms) + PushHelper.calcMapMarshallSize(tagParams)
                + PushHelper.calcMapMarshallSize(extras);
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RoomConfigResponse{seqId=");
        sb.append(seqId);
        sb.append(", resCode=");
        sb.append(resCode);
        sb.append(", rooms=");
        sb.append(rooms.size());
        sb.append(", tagParams=");
        sb.append(tagParams);
        sb.append(", extras=");
        sb.append(extras);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            resCode = in.getInt();
            PushHelper.unmarshallCollection(in, rooms, RoomInfoV2.class);
            PushHelper.unmarshallMap(in, tagParams, String.class, Long.class);
            PushHelper.unmarshallMap(in, extras, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 11017;
    }
}
