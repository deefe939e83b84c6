/*
 * Message whose sequence id is a long on the wire while the ProtoMessage interface exposes it as
 * an int. seq narrows the long, and setSeq widens the int back. The layout is appId, seqId, uid,
 * the yyPassport string and type, in that order, for both marshall and unmarshall.
 */
package app.pcs.gift;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ExchangeGiftCardReq2 implements ProtoMessage {

    public int appId = 0;
    public long seqId = 0;
    public int uid = 0;
    public String yyPassport = "";
    public int type = 0;

    @Override
    public int uri() {
        return 0x1F84;
    }

    @Override
    public int seq() {
        // Casting keeps only the low 32 bits. For example, a seqId of 4294967297 (2^32 + 1) is
        // returned as 1.
        return (int) seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(appId);
        out.putLong(seqId);
        out.putInt(uid);
        PushHelper.marshallString(out, yyPassport);
        out.putInt(type);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            appId = in.getInt();
            seqId = in.getLong();
            uid = in.getInt();
            yyPassport = PushHelper.readShortString(in);
            type = in.getInt();
        } catch (BufferUnderflowException e) {
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override
    public int size() {
        // The fixed fields are appId 4 + seqId 8 + uid 4 = 16, then 4 for type, which matches the
        // constants 16 and 4. yyPassport is the only variable-length part.
        int len = CommonUtils.computeLengthSum(yyPassport, 16, 4);
        return len;
    }

    @Override
    public String toString() {
        // uid is masked with 0xFFFFFFFFL so it prints as an unsigned value; for example, a uid of
        // -1 is shown as 4294967295.
        return CommonUtils.newBuilderStr("PCS_ExchangeGiftCardReq seqId=").append(seqId)
                .append(", uid=").append(uid & 0xFFFFFFFFL)
                .append(", mYyPassport = ").append(yyPassport)
                .append(",mType = ").append(type)
                .toString();
    }
}
