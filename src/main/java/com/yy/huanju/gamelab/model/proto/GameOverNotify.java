package com.yy.huanju.gamelab.model.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Push telling the player that the game of session gameSid is over (heard by the game screen's
 * GamePresenter).
 */
public class GameOverNotify implements ProtoMessage {
    public static final int URI = (20 << 8) | 161;

    public int seqId;
    public long gameSid;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putLong(gameSid);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            gameSid = in.getLong();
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
        return "GameOverNotify{seqId=" + seqId + ", gameSid=" + gameSid + "}";
    }
}
