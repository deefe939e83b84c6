/*
 * Response to the rank pull request; it is only decoded, since size and marshall throw
 * UnsupportedOperationException. unmarshall reads seqId, roomId, uid and resCode as fixed-width
 * numbers, then hands the rest of the buffer to PushHelper to fill a list of BoardLeaderInfo
 * entries. seq() and setSeq expose seqId.
 */
package rank.protocol;

import com.yy.huanju.component.rank.protocol.BoardLeaderInfo;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PullRankInfoRes implements ProtoMessage {
    public int seqId; //请求序列号
    public long roomId; //房间ID
    public int uid;
    public int resCode; //结果码
    /**
     * Starts as an empty list, so toString and the clear in unmarshall work even before any
     * decode.
     */
    public List<BoardLeaderInfo> boardLeaderInfos;  //房间榜单的信息


    public PullRankInfoRes() {
        seqId = 0;
        roomId = 0;
        uid = 0;
        resCode = 0;
        boardLeaderInfos = new ArrayList<>();
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setSeq(int seq) { this.seqId = seq; }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        this.seqId = buffer.getInt();
        this.roomId = buffer.getLong();
        this.uid = buffer.getInt();
        this.resCode = buffer.getInt();
        // Clearing first means a reused instance replaces its list rather than appending the
        // entries from the previous decode.
        boardLeaderInfos.clear();
        PushHelper.unmarshallCollection(buffer, boardLeaderInfos,BoardLeaderInfo.class);
    }

    @Override
    public String toString() {
        // Logs only the list size, not its entries.
        StringBuilder sb = new StringBuilder("PCS_PullRankInfoRes{");
        sb.append("seqId=");sb.append(seqId);
        sb.append(", roomId='").append(roomId).append('\'');
        sb.append(", uid='").append(uid).append('\'');
        sb.append(", resCode='").append(resCode).append('\'');
        sb.append(", boardLeaderInfos.size='").append(boardLeaderInfos.size());
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int uri() {
        return 159005;
    }
}
