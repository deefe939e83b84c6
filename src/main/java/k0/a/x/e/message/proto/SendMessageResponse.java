/*
 * ProtoMessage with uri 672 answering a send. It writes senderUid, sendSeqId, serviceType,
 * timestamp, resCode and appId, and decodes in the same order. appId is read only when at least
 * four bytes remain, and the protocol sequence maps onto sendSeqId.
 */
package k0.a.x.e.message.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SendMessageResponse implements ProtoMessage {
    public int senderUid;
    public long sendSeqId;
    public byte serviceType;
    public long timestamp;
    public short resCode;
    public int appId;

    @Override // net.renvatec.marshall.Marshallable
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.senderUid);
        out.putLong(this.sendSeqId);
        out.put(this.serviceType);
        out.putLong(this.timestamp);
        out.putShort(this.resCode);
        out.putInt(this.appId);
        return out;
    }

    @Override // net.renvatec.marshall.Marshallable
    public int size() {
        // Fixed at 27 bytes: 4 for senderUid, 8 for sendSeqId, 1 for serviceType, 8 for timestamp,
        // 2 for resCode and 4 for appId.
        return 27;
    }

    @Override
    public String toString() {
        return CommonUtils.newBuilderStr("appId=").append(this.appId).append(", senderUid=").append(this.senderUid & 4294967295L).append(", sendSeqId=").append(this.sendSeqId).append(", serviceType=").append((int) this.serviceType).append(", timestamp=").append(this.timestamp).append(", resCode=").append((int) this.resCode).toString();
    }

    @Override // net.renvatec.marshall.Marshallable
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.senderUid = in.getInt();
            this.sendSeqId = in.getLong();
            this.serviceType = in.get();
            this.timestamp = in.getLong();
            this.resCode = in.getShort();
            // A response that ends after resCode leaves appId at its earlier value, which is 0 on
            // a new object.
            if (in.remaining() >= 4) {
                this.appId = in.getInt();
            }
        } catch (BufferUnderflowException e) {
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 672;
    }

    @Override // app.core3.ProtoMessage
    public int seq() {
        // Returns the low 32 bits of sendSeqId. setSeq below sign-extends its argument when
        // storing it back.
        return (int) (((long) this.sendSeqId) & 0xffffffffL);
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seq) {
        this.sendSeqId = (long) seq;
    }
}
