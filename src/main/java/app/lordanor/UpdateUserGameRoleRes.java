/*
 * Encodes and decodes a fixed 28-byte reply to a role update holding a sequence id, a result code,
 * a game role id, a role info version and a config version. The two longs sit between int fields,
 * so marshall and unmarshall must keep exactly the same order for each value to land in its own
 * field.
 */
package app.lordanor;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UpdateUserGameRoleRes implements ProtoMessage {
    public int seqId;
    public int resCode;
    public long gameRoleId;
    public long roleInfoVersion;
    public int configVersion;

    public UpdateUserGameRoleRes() {
    }

    @Override
    public int uri() {
        return 13971;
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
        // 4 + 4 for seqId and resCode, 8 + 8 for gameRoleId and roleInfoVersion, and 4 for
        // configVersion, which makes 28.
        return 28;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(resCode);
        out.putLong(gameRoleId);
        out.putLong(roleInfoVersion);
        out.putInt(configVersion);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.seqId = in.getInt();
        this.resCode = in.getInt();
        this.gameRoleId = in.getLong();
        this.roleInfoVersion = in.getLong();
        this.configVersion = in.getInt();
    }

    @Override
    public String toString() {
        return "PCS_LordaNorUpdateUserGameRoleRes{" +
                "seqId=" + seqId +
                ", resCode=" + resCode +
                ", gameRoleId=" + gameRoleId +
                ", roleInfoVersion=" + roleInfoVersion +
                ", configVersion=" + configVersion +
                '}';
    }
}
