/*
 * Response message made of a sequence id, a result code and a nested UserNewGuildInfo, whose own
 * marshall and unmarshall handle the remaining bytes. The header is two 4-byte ints, so size adds
 * 8 to the nested size.
 */
package guild.proto.userinfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import q.y.a.q1.guildinfo.UserNewGuildInfo;
import app.util.CommonUtils;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetUserNewGuildInfoRes implements ProtoMessage {
    public int seqId;
    public int resCode;
    public UserNewGuildInfo guildInfo;

    public GetUserNewGuildInfoRes() {
    }

    @Override
    public int size() {
        // Throws NullPointerException while guildInfo is null, so set it or unmarshall into this
        // message before calling size or marshall.
        return guildInfo.size() + 8;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int id) {
        seqId = id;
    }

    @Override
    public int uri() {
        return 953373;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(resCode);
        guildInfo.marshall(out);
        return out;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_GetUserNewGuildInfoRes{seqid=");
        builder.append(seqId);
        builder.append(", rescode=");
        builder.append(resCode);
        builder.append(", guildInfo=");
        builder.append(guildInfo);
        builder.append('}');
        return builder.toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            resCode = in.getInt();
            // A fresh nested object is created on every read, so a reused response does not keep
            // guild data from an earlier read.
            guildInfo = new UserNewGuildInfo();
            guildInfo.unmarshall(in);
        } catch (BufferUnderflowException bue) {
            // Only underflow is converted here; an InvalidProtocolData thrown by the nested read
            // passes through unchanged.
            throw new InvalidProtocolData(bue);
        }
    }
}
