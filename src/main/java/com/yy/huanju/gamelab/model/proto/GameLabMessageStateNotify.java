package com.yy.huanju.gamelab.model.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Push of a game-lab message state change (see GameLabMessageInfo.state).
 */
public class GameLabMessageStateNotify implements ProtoMessage {
    public static final int URI = (2 << 8) | 161;

    public int seqId;
    public long msgId;
    public byte state;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putLong(msgId);
        out.put(state);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            msgId = in.getLong();
            state = in.get();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 13;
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
        return "GameLabMessageStateNotify{"
                + "seqId=" + seqId
                + ", msgId=" + msgId
                + ", state=" + state + "}";
    }
}
