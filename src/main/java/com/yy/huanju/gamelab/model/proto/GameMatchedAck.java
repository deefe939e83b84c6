package com.yy.huanju.gamelab.model.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Acknowledges a successful GameMatchedNotify with its match ids.
 */
public class GameMatchedAck implements ProtoMessage {
    public static final int URI = (5 << 8) | 161;

    public int seqId;
    public int gameId;
    public int gameNameId;
    public long matchId;
    public long msgId;
    public String matchToken = "";

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(gameId);
        out.putInt(gameNameId);
        out.putLong(matchId);
        out.putLong(msgId);
        PushHelper.marshallString(out, matchToken);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            gameId = in.getInt();
            gameNameId = in.getInt();
            matchId = in.getLong();
            msgId = in.getLong();
            matchToken = PushHelper.readShortString(in);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 28 + PushHelper.calcStringMarshallSize(matchToken);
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
        return "GameMatchedAck{"
                + "seqId=" + seqId
                + ", gameId=" + gameId
                + ", gameNameId=" + gameNameId
                + ", matchId=" + matchId
                + ", msgId=" + msgId
                + ", matchToken=" + matchToken + "}";
    }
}
