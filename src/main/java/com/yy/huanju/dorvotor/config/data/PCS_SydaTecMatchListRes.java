/*
 * Response to the game-match list request, carrying a config version, sequence id, error code, the
 * game list and two lists of game ids. It is both decoded from the wire and saved as Gson JSON by
 * the manager. unmarshall accepts a payload that ends after gameList, and turns a buffer underflow
 * into InvalidProtocolData.
 */
package com.yy.huanju.dorvotor.config.data;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;

import com.google.gson.annotations.SerializedName;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PCS_SydaTecMatchListRes implements ProtoMessage {
    @SerializedName("version")
    public int version;
    @SerializedName("seqid")
    public int seqid;
    @SerializedName("errCode")
    public int errCode;
    @SerializedName("gameList")
    public List<GameMatchInfo> gameList = new ArrayList();
    @SerializedName("gamesInOtherList")
    public List<Integer> gamesInOtherList = new ArrayList();


    //房间内展示游戏列表
    @SerializedName("gamesOnlyShowList")
    public List<Integer> gamesOnlyShowList = new ArrayList();

    /**
     * uri() returns the same number as a literal, so the two must stay equal.
     */
    public static final int URI = 2707;

    @Override
    public ByteBuffer marshall(ByteBuffer inByteBuffer) {
        // Header order is seqid, errCode, version, then the three lists; unmarshall reads in the
        // same order.
        inByteBuffer.putInt(this.seqid);
        inByteBuffer.putInt(this.errCode);
        inByteBuffer.putInt(this.version);
        PushHelper.marshallCollection(inByteBuffer, this.gameList, GameMatchInfo.class);
        PushHelper.marshallCollection(inByteBuffer, this.gamesInOtherList, Integer.class);
        PushHelper.marshallCollection(inByteBuffer, this.gamesOnlyShowList, Integer.class);
        return inByteBuffer;
    }

    @Override
    public int seq() {
        return this.seqid;
    }

    @Override
    public void setSeq(int seq) {
        this.seqid = seq;
    }

    @Override
    public int size() {
        // The three 4s are seqid, errCode and version.
        return PushHelper.calcCollectionMarshallSize(this.gamesOnlyShowList) + 4 + 4 + 4 + PushHelper.calcCollectionMarshallSize(this.gameList)  + PushHelper.calcCollectionMarshallSize(this.gamesInOtherList) ;
    }

    @Override
    public String toString() {
        // The two id lists are left out of the text.
        StringBuilder b = new StringBuilder("PCS_SydaTecMatchListRes{seqid=");
        b.append(this.seqid);
        b.append(", errCode=");
        b.append(this.errCode);
        b.append(", version=");
        b.append(this.version);
        b.append(", gameList.size()=");
        List<GameMatchInfo> gameList = this.gameList;
        b.append(gameList != null ? gameList.size() : 0).append('}');
        return b.toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.seqid = in.getInt();
            this.errCode = in.getInt();
            this.version = in.getInt();
            PushHelper.unmarshallCollection(in, this.gameList, GameMatchInfo.class);
            // The trailing id lists are optional; when the payload ends early they stay as the
            // empty lists created at declaration.
            if (in.hasRemaining()) {
                PushHelper.unmarshallCollection(in, this.gamesInOtherList, Integer.class);
            }
            if (in.hasRemaining()) {
                PushHelper.unmarshallCollection(in, this.gamesOnlyShowList, Integer.class);
            }

        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 2707;
    }
}
