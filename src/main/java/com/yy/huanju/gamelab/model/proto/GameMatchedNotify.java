package com.yy.huanju.gamelab.model.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Push of a match result: resCode 200 and the game to open, or an errorCode. The game fields fill
 * GameInfo.convertGameInfo.
 */
public class GameMatchedNotify implements ProtoMessage {
    public static final int URI = (4 << 8) | 161;

    public int seqId;
    public int resCode;
    public int errorCode;
    public int gameId;
    public int gameNameId;
    public String gameName = "";
    public long matchId;
    public long msgId;
    public String matchToken = "";
    public int matchMethod;
    public String gameUrl = "";
    public long localGameId;
    public String thirdPartyGameId = "";
    public int opUid;
    public String opNickName = "";
    public String opIconUrl = "";
    public int screenType;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(resCode);
        out.putInt(errorCode);
        out.putInt(gameId);
        out.putInt(gameNameId);
        PushHelper.marshallString(out, gameName);
        out.putLong(matchId);
        out.putLong(msgId);
        PushHelper.marshallString(out, matchToken);
        out.putInt(matchMethod);
        PushHelper.marshallString(out, gameUrl);
        out.putLong(localGameId);
        PushHelper.marshallString(out, thirdPartyGameId);
        out.putInt(opUid);
        PushHelper.marshallString(out, opNickName);
        PushHelper.marshallString(out, opIconUrl);
        out.putInt(screenType);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            resCode = in.getInt();
            errorCode = in.getInt();
            gameId = in.getInt();
            gameNameId = in.getInt();
            gameName = PushHelper.readShortString(in);
            matchId = in.getLong();
            msgId = in.getLong();
            matchToken = PushHelper.readShortString(in);
            matchMethod = in.getInt();
            gameUrl = PushHelper.readShortString(in);
            localGameId = in.getLong();
            thirdPartyGameId = PushHelper.readShortString(in);
            opUid = in.getInt();
            opNickName = PushHelper.readShortString(in);
            opIconUrl = PushHelper.readShortString(in);
            screenType = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 56 + PushHelper.calcStringMarshallSize(gameName) + PushHelper.calcStringMarshallSize(matchToken) + PushHelper.calcStringMarshallSize(gameUrl) + PushHelper.calcStringMarshallSize(thirdPartyGameId) + PushHelper.calcStringMarshallSize(opNickName) + PushHelper.calcStringMarshallSize(opIconUrl);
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
        return "GameMatchedNotify{"
                + "seqId=" + seqId
                + ", resCode=" + resCode
                + ", errorCode=" + errorCode
                + ", gameId=" + gameId
                + ", gameNameId=" + gameNameId
                + ", gameName=" + gameName
                + ", matchId=" + matchId
                + ", msgId=" + msgId
                + ", matchToken=" + matchToken
                + ", matchMethod=" + matchMethod
                + ", gameUrl=" + gameUrl
                + ", localGameId=" + localGameId
                + ", thirdPartyGameId=" + thirdPartyGameId
                + ", opUid=" + opUid
                + ", opNickName=" + opNickName
                + ", opIconUrl=" + opIconUrl
                + ", screenType=" + screenType + "}";
    }
}
