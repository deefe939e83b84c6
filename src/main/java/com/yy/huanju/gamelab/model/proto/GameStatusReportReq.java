package com.yy.huanju.gamelab.model.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Reports the game status (GLDataSource.GAME_STATUS value) of the current game every 10 seconds.
 */
public class GameStatusReportReq implements ProtoMessage {
    public static final int URI = (6 << 8) | 161;

    public int seqId;
    public long localGameId;
    public long msgId;
    public String thirdPartyGameId = "";
    public int status;
    public int gameNameId;
    public int matchingType;
    public int matchSeqId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putLong(localGameId);
        out.putLong(msgId);
        PushHelper.marshallString(out, thirdPartyGameId);
        out.putInt(status);
        out.putInt(gameNameId);
        out.putInt(matchingType);
        out.putInt(matchSeqId);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            localGameId = in.getLong();
            msgId = in.getLong();
            thirdPartyGameId = PushHelper.readShortString(in);
            status = in.getInt();
            gameNameId = in.getInt();
            matchingType = in.getInt();
            matchSeqId = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 36 + PushHelper.calcStringMarshallSize(thirdPartyGameId);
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
        return "GameStatusReportReq{"
                + "seqId=" + seqId
                + ", localGameId=" + localGameId
                + ", msgId=" + msgId
                + ", thirdPartyGameId=" + thirdPartyGameId
                + ", status=" + status
                + ", gameNameId=" + gameNameId
                + ", matchingType=" + matchingType
                + ", matchSeqId=" + matchSeqId + "}";
    }
}
