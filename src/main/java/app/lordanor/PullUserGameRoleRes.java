/*
 * Encodes and decodes a reply carrying a sequence id, a result code and a list of GameOpResult
 * role entries. The two ints take a fixed 8 bytes. The list follows, and PushHelper handles its
 * writing, reading and sizing.
 */
package app.lordanor;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PullUserGameRoleRes implements ProtoMessage {
    public int seqId;
    public int resCode;
    /**
     * Declared as a List but created as an ArrayList. It starts empty, so sizing and marshalling
     * work before anything is added.
     */
    public List<GameOpResult> roleInfo = new ArrayList<>();

    public PullUserGameRoleRes() {
    }

    @Override
    public int uri() {
        return 13459;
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
        // 8 bytes for the two ints plus the encoded size of roleInfo.
        return 8 + PushHelper.calcCollectionMarshallSize(roleInfo);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(resCode);
        PushHelper.marshallCollection(out, roleInfo, GameOpResult.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        seqId = in.getInt();
        resCode = in.getInt();
        PushHelper.unmarshallCollection(in, roleInfo, GameOpResult.class);
    }

    @Override
    public String toString() {
        return "PCS_LordaNorPullUserGameRoleRes{" +
                "seqId=" + seqId +
                ", resCode=" + resCode +
                ", roleInfo=" + roleInfo +
                '}';
    }
}
