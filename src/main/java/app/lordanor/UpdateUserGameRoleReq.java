/*
 * Encodes and decodes a request carrying a sequence id, a one-byte updateType and a GameOpResult.
 * The GameOpResult's own size, marshall and unmarshall encode the role data, which follows the
 * first 5 bytes.
 */
package app.lordanor;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UpdateUserGameRoleReq implements ProtoMessage {
    public int seqId;
    public byte updateType;
    /**
     * Has no default value. size and marshall call it directly, so it must be set before either
     * one runs.
     */
    public GameOpResult roleInfo;

    public UpdateUserGameRoleReq() {
    }

    @Override
    public int uri() {
        return 13715;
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
        // 4 bytes for seqId and 1 for updateType, plus whatever roleInfo reports as its own size.
        return 4 + 1 + roleInfo.size();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.put(updateType);
        roleInfo.marshall(out);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.seqId = in.getInt();
        this.updateType = in.get();
        // This reads into the existing roleInfo, creating one first if it is not set.
        if (roleInfo == null) {
            roleInfo = new GameOpResult();
        }
        roleInfo.unmarshall(in);
    }

    @Override
    public String toString() {
        return "PCS_LordaNorUpdateUserGameRoleReq{" +
                "seqId=" + seqId +
                ", updateType=" + updateType +
                ", roleInfo=" + roleInfo +
                '}';
    }
}
