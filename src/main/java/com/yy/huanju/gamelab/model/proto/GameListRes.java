package com.yy.huanju.gamelab.model.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import com.yy.sdk.protocol.gamelab.GameItem;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Answer with the game-lab game list and its version.
 */
public class GameListRes implements ProtoMessage {
    public static final int URI = (12 << 8) | 161;

    public int seqId;
    public int resCode;
    public int version;
    public List<GameItem> games = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(resCode);
        out.putInt(version);
        PushHelper.marshallCollection(out, games, GameItem.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            resCode = in.getInt();
            version = in.getInt();
            PushHelper.unmarshallCollection(in, games, GameItem.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 12 + PushHelper.calcCollectionMarshallSize(games);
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
        return "GameListRes{"
                + "seqId=" + seqId
                + ", resCode=" + resCode
                + ", version=" + version
                + ", games=" + games + "}";
    }
}
