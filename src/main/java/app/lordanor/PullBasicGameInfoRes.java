/*
 * Encodes and decodes a reply carrying a sequence id, a result code, a version and a list of
 * GameConfig entries. The three ints come first and take a fixed 12 bytes. The list follows and
 * PushHelper writes it, reads it and reports its encoded size, so size, marshall and unmarshall
 * all rely on those helpers agreeing.
 */
package app.lordanor;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PullBasicGameInfoRes implements ProtoMessage {
    public int seqId;
    public int resCode;
    public int version;
    /**
     * Starts empty rather than null, so size and marshall can run on a freshly built reply.
     * unmarshall hands this same list to PushHelper to fill.
     */
    public ArrayList<GameConfig> basicGameInfos = new ArrayList<>();

    public PullBasicGameInfoRes() {
    }

    @Override
    public int uri() {
        return 18067;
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
        // 12 bytes for seqId, resCode and version, plus whatever PushHelper computes for the list.
        return 12 + PushHelper.calcCollectionMarshallSize(basicGameInfos);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(resCode);
        out.putInt(version);
        PushHelper.marshallCollection(out, basicGameInfos, GameConfig.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        seqId = in.getInt();
        resCode = in.getInt();
        version = in.getInt();
        PushHelper.unmarshallCollection(in, basicGameInfos, GameConfig.class);
    }

    public String toString() {
        return "PCS_LordaNorPullBasicGameInfoRes{" +
                "seqId=" + seqId +
                ", resCode=" + resCode +
                ", version=" + version +
                ", basicGameInfos=" + basicGameInfos +
                '}';
    }
}
