/*
 * Encodes and decodes a reply with a sequence id, a result code, a map from game id to
 * DetailConfig and a list of game ids in deletedGames. The two ints come first, then the map, then
 * the list. marshall and unmarshall use this same order, size adds up the same parts, and
 * PushHelper handles both containers.
 */
package app.lordanor;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PullGameRoleConfigRes implements ProtoMessage {
    public int seqId;
    public int resCode;
    /**
     * Read back with Integer keys and DetailConfig values. Both containers start empty, so an
     * empty reply can still be sized and marshalled.
     */
    public HashMap<Integer, DetailConfig> gameRoleConfig = new HashMap<>();
    public ArrayList<Integer> deletedGames = new ArrayList<>();

    public PullGameRoleConfigRes() {
    }

    @Override
    public int uri() {
        return 17043;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int value) {
        seqId = value;
    }

    @Override
    public int size() {
        // 8 bytes for seqId and resCode, plus the map's and the list's encoded sizes from
        // PushHelper.
        return 8 + PushHelper.calcMapMarshallSize(gameRoleConfig) + PushHelper.calcCollectionMarshallSize(deletedGames);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(resCode);
        PushHelper.marshallMap(out, gameRoleConfig, DetailConfig.class);
        PushHelper.marshallCollection(out, deletedGames, Integer.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        seqId = in.getInt();
        resCode = in.getInt();
        PushHelper.unmarshallMap(in, gameRoleConfig, Integer.class, DetailConfig.class);
        PushHelper.unmarshallCollection(in, deletedGames, Integer.class);
    }

    public String toString() {
        return "PCS_LordaNorPullGameRoleConfigRes{" +
                "seqId=" + seqId +
                ", resCode=" + resCode +
                ", gameRoleConfig=" + gameRoleConfig +
                ", deletedGames=" + deletedGames +
                '}';
    }
}
