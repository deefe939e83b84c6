package com.yy.huanju.gamelab.model.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Answer to GameOverRequest: result is the game result JSON the server settled (the same form GameInfo.setResult reads), empty when none.
 */
public class GameOverResponse implements ProtoMessage {
    public static final int URI = (18 << 8) | 161;

    public int seqId;
    public int resCode;
    public String result = "";

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(resCode);
        PushHelper.marshallString(out, result);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            resCode = in.getInt();
            result = PushHelper.readShortString(in);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 8 + PushHelper.calcStringMarshallSize(result);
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
        return "GameOverResponse{"
                + "seqId=" + seqId
                + ", resCode=" + resCode
                + ", result=" + result + "}";
    }
}
