/*
 * Builds an outgoing request that names a user and a list of room ids. marshall writes appId,
 * seqId, uid and then the list, and size counts the same bytes.
 */
package app.gift.pcs;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BatchGetLimitedRoomInfosReq implements ProtoMessage {

    public int appId;
    public long seqId;
    public int uid;

    public ArrayList<Long> roomIds = new ArrayList<>();

    @Override
    public int uri() {
        return URI;
    }

    @Override
    public int size() {
        // 16 is 4 for appId, 8 for seqId and 4 for uid. The roomIds part is whatever PushHelper
        // counts for the list, so this sum must change whenever marshall changes.
        return 16 + PushHelper.calcCollectionMarshallSize(roomIds);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(appId);
        out.putLong(seqId);
        out.putInt(uid);
        // Long.class names the element type of the list for PushHelper.
        PushHelper.marshallCollection(out, this.roomIds, Long.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {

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
        // The printed label is PCS_BatchGetLimitedRoomInfosByRoomidsReq, not the class name, so
        // search logs by that label.
        return CommonUtils.newBuilderStr("PCS_BatchGetLimitedRoomInfosByRoomidsReq" + "{")
                .append("appId=")
                .append(appId)
                .append(", seqId=")
                .append(seqId)
                .append(", uid=")
                .append(uid)
                .append(", roomIds=")
                .append(roomIds)
                .append('}')
                .toString();
    }

    public static final int URI = 0xBCD84;
}
