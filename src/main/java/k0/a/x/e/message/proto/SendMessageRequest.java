/*
 * ProtoMessage with uri 416 that carries one outgoing message. It writes appId, senderUid,
 * sendSeqId, sessionId, retryTimes, chatType, msgType and serviceType, then the content bytes
 * through PushHelper, then one trailing addition byte. The protocol sequence maps onto sendSeqId,
 * and unmarshall turns any underflow into InvalidProtocolData.
 */
package k0.a.x.e.message.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;

import app.push.util.PushHelper;
import app.log.Log2;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SendMessageRequest implements ProtoMessage {
    public int appId;
    public int senderUid;
    public long sendSeqId;
    public long sessionId;
    public short retryTimes;
    public byte chatType;
    public byte msgType;
    public byte serviceType;
    public byte[] content;
    public byte addition;

    @Override // net.renvatec.marshall.Marshallable
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putInt(this.senderUid);
        out.putLong(this.sendSeqId);
        out.putLong(this.sessionId);
        out.putShort(this.retryTimes);
        out.put(this.chatType);
        out.put(this.msgType);
        out.put(this.serviceType);
        PushHelper.marshallBytes(out, this.content);
        out.put(this.addition);
        return out;
    }

    @Override // net.renvatec.marshall.Marshallable
    public int size() {
        // The 30 is two ints, two longs, one short and four single bytes (8 + 16 + 2 + 4), with
        // the addition byte included. The content adds its PushHelper size.
        return PushHelper.calcBytesMarshallSize(this.content) + 30;
    }

    @Override
    public String toString() {
        return CommonUtils.newBuilderStr("appId=").append(this.appId).append(", senderUid=").append(this.senderUid & 4294967295L).append(", sendSeqId=").append(this.sendSeqId).append(", sessionId=").append(this.sessionId).append(", retryTimes=").append((int) this.retryTimes).append(", chatType=").append((int) this.chatType).append(", msgType=").append((int) this.msgType).append(", serviceType=").append((int) this.serviceType).append(", addition=").append((int) this.addition).toString();
    }

    @Override // net.renvatec.marshall.Marshallable
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.appId = in.getInt();
            this.senderUid = in.getInt();
            this.sendSeqId = in.getLong();
            this.sessionId = in.getLong();
            this.retryTimes = in.getShort();
            this.chatType = in.get();
            this.msgType = in.get();
            this.serviceType = in.get();
            this.content = PushHelper.readShortLengthBytes(in);
            // A null content only logs a warning. Decoding goes on and still reads the addition
            // byte.
            if (this.content == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("PCS_MessageFromUser unmarshall content == null.");
                Log2.logWarn("imsdk-message", sb.toString());
            }
            this.addition = in.get();
        } catch (BufferUnderflowException e) {
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 416;
    }

    @Override // app.core3.ProtoMessage
    public int seq() {
        // Returns the low 32 bits, so a sendSeqId of 4294967297 gives 1.
        return (int) (((long) this.sendSeqId) & 0xffffffffL);
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seq) {
        // The int is sign-extended, so setSeq(-1) stores -1 rather than 4294967295, and seq() then
        // returns -1 again.
        this.sendSeqId = (long) seq;
    }
}
