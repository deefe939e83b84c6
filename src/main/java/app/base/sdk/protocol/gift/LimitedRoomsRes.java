package app.base.sdk.protocol.gift;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.gift.pcs.BatchGetLimitedRoomInfosReq;
import app.push.util.PushHelper;
import com.yy.sdk.protocol.gift.LimitedRoomInfo;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Answer to BatchGetLimitedRoomInfosReq (its uri plus 256): the limited-gift info of each asked
 * room that has one, by room id.
 */
public class LimitedRoomsRes implements ProtoMessage {
    public int appId;
    public long seqId;
    public int resCode;
    public Map<Long, LimitedRoomInfo> limitedRooms = new HashMap<>();

    @Override
    public int uri() {
        return BatchGetLimitedRoomInfosReq.URI + 256;
    }

    @Override
    public int size() {
        return 16 + PushHelper.calcMapMarshallSize(limitedRooms);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(appId);
        out.putLong(seqId);
        out.putInt(resCode);
        PushHelper.marshallMap(out, limitedRooms, LimitedRoomInfo.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            appId = in.getInt();
            seqId = in.getLong();
            resCode = in.getInt();
            PushHelper.unmarshallMap(in, limitedRooms, Long.class, LimitedRoomInfo.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int seq() {
        return (int) seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public String toString() {
        return "PCS_LimitedRoomsRes{appId=" + appId + ", seqId=" + seqId + ", resCode=" + resCode
                + ", limitedRooms=" + limitedRooms + '}';
    }
}
