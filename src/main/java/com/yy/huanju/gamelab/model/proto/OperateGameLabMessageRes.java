package com.yy.huanju.gamelab.model.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Answer to OperateGameLabMessageReq: resCode 200 ok, reason the server text.
 */
public class OperateGameLabMessageRes implements ProtoMessage {
    public static final int URI = (8 << 8) | 161;

    public int seqId;
    public int resCode;
    public String reason = "";

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(resCode);
        PushHelper.marshallString(out, reason);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            resCode = in.getInt();
            reason = PushHelper.readShortString(in);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 8 + PushHelper.calcStringMarshallSize(reason);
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
        return "OperateGameLabMessageRes{"
                + "seqId=" + seqId
                + ", resCode=" + resCode
                + ", reason=" + reason + "}";
    }
}
