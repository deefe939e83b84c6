/*
 * Message of appId, a long seqId, uid and resCode, followed by the information string, with
 * marshall and unmarshall keeping that order. The interface sees the sequence id as an int, so seq
 * drops the upper 32 bits of the stored long.
 */
package app.pcs.gift;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RewardSetYyIconRes implements ProtoMessage {

    public int appId = 0;
    public long seqId = 0;
    public int uid = 0;
    public int resCode = 0;
    public String information = "";

    @Override
    public int uri() {
        return 0x2084;
    }

    @Override
    public int seq() {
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
        out.putInt(resCode);
        PushHelper.marshallString(out, information);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            appId = in.getInt();
            seqId = in.getLong();
            uid = in.getInt();
            resCode = in.getInt();
            information = PushHelper.readShortString(in);
        } catch (BufferUnderflowException e) {
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override
    public int size() {
        // 4 * 3 counts appId, uid and resCode, and 8 counts the long seqId. That makes a fixed 20
        // bytes before information's encoded length is added.
        return PushHelper.calcStringMarshallSize(information) + 4 * 3 + 8;
    }

    @Override
    public String toString() {
        // uid is masked to print as unsigned, so a negative int such as -2 appears as 4294967294.
        return CommonUtils.newBuilderStr("PCS_RewardSetYyIconRes seqId=").append(seqId)
                .append(", uid=").append((uid & 0xFFFFFFFFL))
                .append(", mResCode = ").append(resCode)
                .append("mInformation =").append(information)
                .toString();
    }
}
