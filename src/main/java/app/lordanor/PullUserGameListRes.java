/*
 * Encodes and decodes a reply made of a sequence id, a result code and a list of GameProfileEntry
 * items. The two ints come first in a fixed 8 bytes. The list follows, and PushHelper writes,
 * reads and sizes it.
 */
package app.lordanor;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PullUserGameListRes implements ProtoMessage {
    public int seqId;
    public int resCode;
    /**
     * Starts empty, so a reply with no entries can still be sized and marshalled. unmarshall gives
     * this list to PushHelper to fill.
     */
    public ArrayList<GameProfileEntry> gameInfo = new ArrayList<>();

    public PullUserGameListRes() {
    }

    @Override
    public int uri() {
        return 14995;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int value) {
        this.seqId = value;
    }

    @Override
    public int size() {
        // 4 + 4 bytes for seqId and resCode, plus the list's encoded size.
        return 8 + PushHelper.calcCollectionMarshallSize(gameInfo);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(resCode);
        PushHelper.marshallCollection(out, gameInfo, GameProfileEntry.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        seqId = in.getInt();
        resCode = in.getInt();
        PushHelper.unmarshallCollection(in, gameInfo, GameProfileEntry.class);
    }

    @Override
    public String toString() {
        return "PCS_LordaNorPullUserGameListRes{" +
                "seqId=" + seqId +
                ", resCode=" + resCode +
                ", gameInfo=" + gameInfo +
                '}';
    }
}
