package com.yy.huanju.gamelab.model.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Push of new game-lab invite messages.
 */
public class GameLabInviteNotify implements ProtoMessage {
    public static final int URI = (1 << 8) | 161;

    public int seqId;
    public List<GameLabMessageInfo> messages = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        PushHelper.marshallCollection(out, messages, GameLabMessageInfo.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            PushHelper.unmarshallCollection(in, messages, GameLabMessageInfo.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 4 + PushHelper.calcCollectionMarshallSize(messages);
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
        return "GameLabInviteNotify{"
                + "seqId=" + seqId
                + ", messages=" + messages + "}";
    }
}
