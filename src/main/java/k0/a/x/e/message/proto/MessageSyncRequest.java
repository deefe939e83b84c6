/*
 * ProtoMessage with uri 21152 whose seq field serves as the protocol sequence. It writes nine
 * fixed-width fields. When decoding, the first six are required and the trailing appId, version
 * and reqKey are each read only if enough bytes remain.
 */
package k0.a.x.e.message.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class MessageSyncRequest implements ProtoMessage {
    public int uid;
    public int seq;
    public byte serviceType;
    public byte reqType;
    public long lastMsgSeq;
    public byte count;
    public int appId;
    public byte version;
    public long reqKey;

    @Override // net.renvatec.marshall.Marshallable
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.uid);
        out.putInt(this.seq);
        out.put(this.serviceType);
        out.put(this.reqType);
        out.putLong(this.lastMsgSeq);
        out.put(this.count);
        out.putInt(this.appId);
        out.put(this.version);
        out.putLong(this.reqKey);
        return out;
    }

    @Override // net.renvatec.marshall.Marshallable
    public int size() {
        // Fixed at 32 bytes: four bytes for uid, four for seq, one each for serviceType, reqType,
        // count and version, eight for lastMsgSeq, four for appId and eight for reqKey.
        return 32;
    }

    @Override
    public String toString() {
        // uid and seq are printed as unsigned, so a seq of -1 shows as 4294967295.
        return CommonUtils.newBuilderStr("appId=").append(this.appId).append(", uid=").append(this.uid & 4294967295L).append(", seq=").append(this.seq & 4294967295L).append(", serviceType=").append((int) this.serviceType).append(", reqType=").append((int) this.reqType).append(", lastMsgSeq=").append(this.lastMsgSeq).append(", count=").append((int) this.count).append(", version = ").append((int) this.version).append(", reqkey = ").append(this.reqKey).toString();
    }

    @Override // net.renvatec.marshall.Marshallable
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.uid = in.getInt();
            this.seq = in.getInt();
            this.serviceType = in.get();
            this.reqType = in.get();
            this.lastMsgSeq = in.getLong();
            this.count = in.get();
            // A buffer that ends right after count leaves appId, version and reqKey at their
            // earlier values, which are 0 on a new object.
            if (in.remaining() >= 4) {
                this.appId = in.getInt();
            }
            if (in.remaining() >= 1) {
                this.version = in.get();
            }
            if (in.remaining() >= 8) {
                this.reqKey = in.getLong();
            }
        } catch (BufferUnderflowException e) {
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 21152;
    }

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seq;
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int i) {
        this.seq = i;
    }
}
