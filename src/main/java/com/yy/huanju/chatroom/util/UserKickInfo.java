package com.yy.huanju.chatroom.util;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Push telling this user that another user (uid, userName) followed them. RoomImHelper turns it
 * into the room chat's "follow back" item (local type 128) when that user is in the same room.
 * Decode only: seqId, uid, then userName as a short string.
 */
public class UserKickInfo implements ProtoMessage {
    public static final int URI = 0xFA1D;

    public int seqId;
    public int uid;
    public String userName = "";

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(uid);
        PushHelper.marshallString(out, userName);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        seqId = in.getInt();
        uid = in.getInt();
        userName = PushHelper.readShortString(in);
    }

    @Override
    public int size() {
        return 4 + 4 + PushHelper.calcStringMarshallSize(userName);
    }

    @Override
    public int uri() {
        return URI;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public String toString() {
        return "UserKickInfo{seqId=" + seqId + ", uid=" + (uid & 0xFFFFFFFFL) + ", userName=" + userName + '}';
    }
}
