package com.yy.huanju.gamelab.model.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Acts on a game-lab message: action 1 invite (msgId 0), 2 cancel, 3 accept, 4 refuse; clientType 1
 * is Android.
 */
public class OperateGameLabMessageReq implements ProtoMessage {
    public static final int URI = (7 << 8) | 161;

    public int seqId;
    public long msgId;
    public int gameId;
    public int opUid;
    public byte action;
    public byte clientType;
    public String traceId = "";

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putLong(msgId);
        out.putInt(gameId);
        out.putInt(opUid);
        out.put(action);
        out.put(clientType);
        PushHelper.marshallString(out, traceId);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            msgId = in.getLong();
            gameId = in.getInt();
            opUid = in.getInt();
            action = in.get();
            clientType = in.get();
            traceId = PushHelper.readShortString(in);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 22 + PushHelper.calcStringMarshallSize(traceId);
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
        return "OperateGameLabMessageReq{"
                + "seqId=" + seqId
                + ", msgId=" + msgId
                + ", gameId=" + gameId
                + ", opUid=" + opUid
                + ", action=" + action
                + ", clientType=" + clientType
                + ", traceId=" + traceId + "}";
    }
}
