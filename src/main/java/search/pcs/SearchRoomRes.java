/*
 * Decodes a room search result: appId, seqId, resCode, newPos, a list of room entries and, when
 * bytes remain, a map from Long keys to extra room data. A short buffer during any of these reads
 * surfaces as InvalidProtocolData. marshall is unsupported, yet size still computes the full
 * layout.
 */
package search.pcs;

import com.yy.sdk.module.chatroom.RoomInfoExtra;
import com.yy.sdk.module.search.SearchRoomInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SearchRoomRes implements ProtoMessage {
    public int appId;
    public int newPos;
    public int resCode;
    public ArrayList<SearchRoomInfo> roomInfos = new ArrayList<>();
    public Map<Long, RoomInfoExtra> roomExtraInfos = new HashMap();
    public int seqId;

    @Override
    public int uri() {
        return 166281;
    }

    @Override
    public int size() {
        // The 16 is appId, seqId, resCode and newPos at 4 bytes each. The map's size is then added
        // even when the map is empty.
        int size = PushHelper.calcCollectionMarshallSize(this.roomInfos) + 16;
        return PushHelper.calcMapMarshallSize(this.roomExtraInfos) + size;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.appId = in.getInt();
            this.seqId = in.getInt();
            this.resCode = in.getInt();
            this.newPos = in.getInt();
            // The room list is read every time, directly after the four ints.
            PushHelper.unmarshallCollection(in, this.roomInfos, SearchRoomInfo.class);
            // the extra room info map is optional at the end of the packet
            if (in.remaining() > 0) {
                // Reached only when at least one byte is left. With nothing left, roomExtraInfos
                // keeps its prior contents, which for a fresh object is an empty HashMap.
                PushHelper.unmarshallMap(in, this.roomExtraInfos, Long.class, RoomInfoExtra.class);
            }
        } catch (BufferUnderflowException e) {
            // Wraps an underflow from any read above, including the optional map, so callers see
            // only InvalidProtocolData.
            throw new InvalidProtocolData((Exception) e);
        }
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
    public String toString() {
        StringBuilder sb = new StringBuilder("PCS_SearchRoomRes{");
        sb.append("appid=");
        sb.append(this.appId);
        sb.append(", seqId=");
        sb.append(this.seqId);
        sb.append(", resCode=");
        sb.append(this.resCode);
        sb.append(", newPos=");
        sb.append(this.newPos);
        sb.append(", roomInfos=");
        sb.append(this.roomInfos);
        sb.append(", roomExtraInfos=");
        return sb.append(this.roomExtraInfos).append('}').toString();
    }
}
