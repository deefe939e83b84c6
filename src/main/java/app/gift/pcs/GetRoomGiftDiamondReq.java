/*
 * Holds a send-only request for a room's gift diamond data, carrying an app id, a sequence id, a
 * client version and a room id. marshall writes a fixed 20-byte body and size reports the same 20.
 * unmarshall throws UnsupportedOperationException.
 */
package app.gift.pcs;

import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;
import app.core3.ProtoMessage;
import app.util.CommonUtils;

/**
 * 获取房间礼物钻石的请求
 */
public class GetRoomGiftDiamondReq implements ProtoMessage {
    public int appId;
    public int seqId;

    public int clientVersion;
    public long roomId;

    public GetRoomGiftDiamondReq(){};

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // This field order is the layout the peer parses: appId, seqId, clientVersion, then the 8-byte
        // roomId.
        out.putInt(appId);
        out.putInt(seqId);
        out.putInt(clientVersion);
        out.putLong(roomId);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Decoding is not supported; this request is only built and sent.
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        // Three 4-byte ints plus the 8-byte roomId give 20. This must change together with
        // marshall whenever a field is added or removed.
        return 4 + 4 + 4 + 8;
    }

    @Override
    public int uri() {
        return 772228;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int sequence) {
        seqId = sequence;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_GetRoomGiftDiamondReq{");
        builder.append("appId=");
        builder.append(appId);
        builder.append(", seqId=");
        builder.append(seqId);
        builder.append(", clientVersion=");
        builder.append(clientVersion);
        builder.append(", roomId=");
        // The room id is the last field printed, and the closing brace is passed in along with it.
        return CommonUtils.appendLongCharTwo(builder, roomId, '}');
    }
}
