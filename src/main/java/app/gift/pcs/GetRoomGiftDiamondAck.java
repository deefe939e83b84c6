/*
 * Decodes the reply to a room gift diamond query. It carries app and sequence ids, user and room
 * ids, the room status, three diamond counts, an event end time and a current time, a display
 * switch, and a gift type id with its name and image URL. A result code and message come last. The
 * type is receive-only: marshall and size throw UnsupportedOperationException, and unmarshall
 * fills every field in one fixed order. toString prints all fields and quotes the three strings.
 */
package app.gift.pcs;

import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

/**
 * 获取房间礼物钻石的应答
 */
public class GetRoomGiftDiamondAck implements ProtoMessage {
    public int appId;
    public int seqId;

    public int uid;
    public long roomId;
    public int roomStatus;
    public int diamondNum;
    public int limitedDiamondNum;
    public int displayDiamondNum;
    public long eventEndTime;
    public long nowTime;

    public int displayTimeSwitch;

    public int vgiftTypeId;
    public String vgiftName;
    public String imgUrl;

    public int resCode;
    public String information;

    public GetRoomGiftDiamondAck(){};
    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // Sending this reply is not supported, so any attempt to marshall it fails immediately.
        throw new UnsupportedOperationException();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // These reads are not inside a try block, so a buffer that ends early throws
        // BufferUnderflowException straight to the caller.
        appId = in.getInt();
        seqId = in.getInt();
        uid = in.getInt();
        // roomId, eventEndTime and nowTime are the three 8-byte fields; the order of reads must
        // match the sender's layout exactly.
        roomId = in.getLong();
        roomStatus = in.getInt();
        diamondNum = in.getInt();
        limitedDiamondNum = in.getInt();
        displayDiamondNum = in.getInt();
        eventEndTime = in.getLong();
        nowTime = in.getLong();
        displayTimeSwitch = in.getInt();
        vgiftTypeId = in.getInt();
        // vgiftName starts 60 bytes into the body. Before it come nine 4-byte ints (36 bytes) and
        // three 8-byte longs (24 bytes).
        vgiftName = PushHelper.readShortString(in);
        imgUrl = PushHelper.readShortString(in);
        resCode = in.getInt();
        information = PushHelper.readShortString(in);
    }

    @Override
    public int size() {
        // No size is given, in line with marshall being unsupported for this receive-only type.
        throw new UnsupportedOperationException();
    }

    @Override
    public int uri() {
        return 772484;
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
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_GetRoomGiftDiamondAck{");
        builder.append("appId=");
        builder.append(appId);
        builder.append(", seqId=");
        builder.append(seqId);
        builder.append(", uid=");
        builder.append(uid);
        builder.append(", roomId=");
        builder.append(roomId);
        builder.append(", roomStatus=");
        builder.append(roomStatus);
        builder.append(", diamondNum=");
        builder.append(diamondNum);
        builder.append(", limitedDiamondNum=");
        builder.append(limitedDiamondNum);
        builder.append(", displayDiamondNum=");
        builder.append(displayDiamondNum);
        builder.append(", eventEndTime=");
        builder.append(eventEndTime);
        builder.append(", nowTime=");
        builder.append(nowTime);
        builder.append(", displayTimeSwitch=");
        builder.append(displayTimeSwitch);
        builder.append(", vgiftTypeId=");
        builder.append(vgiftTypeId);
        builder.append(", vgiftName='");
        CommonUtils.appendStrCharStr(builder, vgiftName, '\'', ", imgUrl='");
        CommonUtils.appendStrCharStr(builder, imgUrl, '\'', ", rescode=");
        builder.append(resCode);
        builder.append(", information='");
        return CommonUtils.appendStrCharChar(builder, information, '\'', '}');
    }
}
