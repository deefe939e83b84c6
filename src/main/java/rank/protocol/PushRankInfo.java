/*
 * Server push that carries a room's rank board; it is decode-only, since size and marshall throw.
 * unmarshall reads transId and roomId, then fills the BoardLeaderInfo list through PushHelper. It
 * takes no part in sequencing: seq() returns 0 and setSeq ignores its argument.
 */
package rank.protocol;

import com.yy.huanju.component.rank.protocol.BoardLeaderInfo;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PushRankInfo implements ProtoMessage{

    public int transId;
    public long roomId;   //房间id
    public List<BoardLeaderInfo> boardLeaderInfos; //房间榜单数据

    public PushRankInfo() {
        transId = 0;
        roomId = 0;
        // Non-null from construction, so toString and unmarshall can use it directly.
        boardLeaderInfos = new ArrayList<>();
    }

    @Override
    public int seq() {
        return 0;
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setSeq(int seq) {

    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        transId = buffer.getInt();
        roomId = buffer.getLong();
        // Clear before decoding so that a reused instance holds only this push's entries.
        boardLeaderInfos.clear();
        PushHelper.unmarshallCollection(buffer,boardLeaderInfos,BoardLeaderInfo.class);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PCS_PushRankInfo{");
        sb.append("transId='").append(transId).append('\'');
        sb.append(", roomId='").append(roomId).append('\'');
        sb.append(", boardLeaderInfos.size='").append(boardLeaderInfos.size());
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int uri() {
        return 158237;
    }
}
