package com.yy.huanju.gamelab.model.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Starts matching for a game: matchingType is GameItem.type (0 the chosen game, 1 random). Answered by StartMatchRes; the match arrives as GameMatchedNotify.
 */
public class StartMatchReq implements ProtoMessage {
    public static final int URI = (13 << 8) | 161;

    public int seqId;
    public int gameNameId;
    public int matchingType;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(gameNameId);
        out.putInt(matchingType);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            gameNameId = in.getInt();
            matchingType = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 12;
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
        return "StartMatchReq{"
                + "seqId=" + seqId
                + ", gameNameId=" + gameNameId
                + ", matchingType=" + matchingType + "}";
    }
}
