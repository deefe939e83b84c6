package com.yy.huanju.gamelab.model.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Tells the server a game ended: isSelfExit 1 when the user left, 0 when the game page gave a result. Answered by GameOverResponse.
 */
public class GameOverRequest implements ProtoMessage {
    public static final int URI = (17 << 8) | 161;

    public int seqId;
    public long msgId;
    public long localGameId;
    public String thirdPartyGameId = "";
    public byte isSelfExit;
    public int opUid;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putLong(msgId);
        out.putLong(localGameId);
        PushHelper.marshallString(out, thirdPartyGameId);
        out.put(isSelfExit);
        out.putInt(opUid);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            msgId = in.getLong();
            localGameId = in.getLong();
            thirdPartyGameId = PushHelper.readShortString(in);
            isSelfExit = in.get();
            opUid = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 25 + PushHelper.calcStringMarshallSize(thirdPartyGameId);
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
    public void setSeq(int sequence) {
        seqId = sequence;
    }

    @Override
    public String toString() {
        return "GameOverRequest{"
                + "seqId=" + seqId
                + ", msgId=" + msgId
                + ", localGameId=" + localGameId
                + ", thirdPartyGameId=" + thirdPartyGameId
                + ", isSelfExit=" + isSelfExit
                + ", opUid=" + opUid + "}";
    }
}
