package com.yy.huanju.gamelab.model.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Cancels a running match. Answered by CancelMatchRes.
 */
public class CancelMatchReq implements ProtoMessage {
    public static final int URI = (15 << 8) | 161;

    public int seqId;
    public long matchId;
    public int gameNameId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putLong(matchId);
        out.putInt(gameNameId);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            matchId = in.getLong();
            gameNameId = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 16;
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
        return "CancelMatchReq{"
                + "seqId=" + seqId
                + ", matchId=" + matchId
                + ", gameNameId=" + gameNameId + "}";
    }
}
