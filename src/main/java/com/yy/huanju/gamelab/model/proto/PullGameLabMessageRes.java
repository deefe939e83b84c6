package com.yy.huanju.gamelab.model.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Answer to PullGameLabMessageReq: the message list.
 */
public class PullGameLabMessageRes implements ProtoMessage {
    public static final int URI = (10 << 8) | 161;

    public int seqId;
    public int resCode;
    public List<GameLabMessageInfo> messages = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(resCode);
        PushHelper.marshallCollection(out, messages, GameLabMessageInfo.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            resCode = in.getInt();
            PushHelper.unmarshallCollection(in, messages, GameLabMessageInfo.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 8 + PushHelper.calcCollectionMarshallSize(messages);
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
        return "PullGameLabMessageRes{"
                + "seqId=" + seqId
                + ", resCode=" + resCode
                + ", messages=" + messages + "}";
    }
}
