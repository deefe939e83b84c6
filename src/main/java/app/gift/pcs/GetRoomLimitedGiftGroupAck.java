/*
 * Decodes the reply listing a room's limited gift groups. It carries app and sequence ids, user
 * and room ids, two diamond counts, a result code and message, and then a list of GiftInfoListV2
 * groups. The type is receive-only, so marshall and size throw UnsupportedOperationException.
 * unmarshall reads the fields in that fixed order and turns a short buffer into
 * InvalidProtocolData. toString prints every field, with the group list last.
 */
package app.gift.pcs;

import com.yy.sdk.module.gift.GiftInfoListV2;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import sg.bigo.svcapi.proto.InvalidProtocolData;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

/**
 * 获取房间限量礼组的应答
 */
public class GetRoomLimitedGiftGroupAck implements ProtoMessage {
    public int appId;
    public int seqId;

    public int uid;
    public long roomId;
    public int diamondNum;
    public int limitedDiamondNum;

    public int rescode;
    public String information;

    public List<GiftInfoListV2> giftGroupInfos;
    /**
     * The list is created here so that unmarshall has an object to read groups into, and a fresh
     * ack never holds a null list.
     */
    public GetRoomLimitedGiftGroupAck(){
        giftGroupInfos = new ArrayList<>();
    };
    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            appId = in.getInt();
            seqId = in.getInt();
            uid = in.getInt();
            roomId = in.getLong();

            diamondNum = in.getInt();
            limitedDiamondNum  = in.getInt();

            rescode = in.getInt();
            // The message string begins at byte 32 of the body: six 4-byte ints plus the 8-byte
            // roomId.
            information = PushHelper.readShortString(in);

            // The group list is the last item on the wire and is read into the list built by the
            // constructor.
            PushHelper.unmarshallCollection(in, giftGroupInfos, GiftInfoListV2.class);
        } catch (BufferUnderflowException e) {
            throw CommonUtils.newInvalidProtocolData(e, e);
        }
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int uri() {
        return 771204;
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
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_GetRoomLimitedGiftGroupAck{");
        builder.append("appId=");
        builder.append(appId);
        builder.append(", seqId=");
        builder.append(seqId);
        builder.append(", uid=");
        builder.append(uid);
        builder.append(", roomId=");
        builder.append(roomId);
        builder.append(", diamondNum=");
        builder.append(diamondNum);
        builder.append(", limitedDiamondNum=");
        builder.append(limitedDiamondNum);
        builder.append(", rescode=");
        builder.append(rescode);
        builder.append(", information='");
        CommonUtils.appendStrCharStr(builder, information, '\'', ", mGiftGroupInfoVec=");
        return CommonUtils.listToString(builder, giftGroupInfos, '}');
    }
}
