/*
 * Encodes and decodes a request holding a sequence id and a map from game id to version number.
 * The int seqId comes first. The map follows, and PushHelper handles both its layout and its size.
 */
package app.lordanor;

import java.nio.ByteBuffer;
import java.util.HashMap;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PullGameRoleConfigReq implements ProtoMessage {
    public int seqId;

    /**
     * Created empty, so a request with no entries can still be sized and marshalled. unmarshall
     * passes this same map to PushHelper with Integer key and value types.
     */
    public HashMap<Integer, Integer> gameId2Version = new HashMap<>();

    public PullGameRoleConfigReq() {
    }

    @Override
    public int uri() {
        return 16787;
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
        // 4 bytes for seqId plus the map's encoded size as PushHelper computes it.
        return 4 + PushHelper.calcMapMarshallSize(gameId2Version);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        PushHelper.marshallMap(out, gameId2Version, Integer.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        seqId = in.getInt();
        PushHelper.unmarshallMap(in, gameId2Version, Integer.class, Integer.class);
    }

    public String toString() {
        return "PCS_LordaNorPullGameRoleConfigReq{" +
                "seqId=" + seqId +
                ", gameId2Version=" + gameId2Version +
                '}';
    }
}
