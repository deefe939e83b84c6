package com.yy.huanju.gamelab.model.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Answers a GameLabCheckUserStateNotify with the same seqId, type and match id and this client's
 * state (0 while a game-lab screen is in front).
 */
public class GameLabCheckUserStateAck implements ProtoMessage {
    public static final int URI = (19 << 8) | 161;

    public int seqId;
    public int type;
    public long matchId;
    public int state;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(type);
        out.putLong(matchId);
        out.putInt(state);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            type = in.getInt();
            matchId = in.getLong();
            state = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 20;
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
        return "GameLabCheckUserStateAck{"
                + "seqId=" + seqId
                + ", type=" + type
                + ", matchId=" + matchId
                + ", state=" + state + "}";
    }
}
