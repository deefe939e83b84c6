/*
 * Marshallable sync item written as fromUid, fromSeq, sendTime, chatType, sessionId, toSeq and
 * msgType, followed by the content bytes handled by PushHelper. unmarshall reads the same order
 * and reports any underflow as InvalidProtocolData.
 */
package k0.a.x.e.message.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class MessageSyncItem implements Marshallable {
    public int fromUid;
    public long fromSeq;
    public long sendTime;
    public byte chatType;
    public long sessionId;
    public long toSeq;
    public byte msgType;
    public byte[] content;

    @Override // net.renvatec.marshall.Marshallable
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.fromUid);
        out.putLong(this.fromSeq);
        out.putLong(this.sendTime);
        out.put(this.chatType);
        out.putLong(this.sessionId);
        out.putLong(this.toSeq);
        out.put(this.msgType);
        PushHelper.marshallBytes(out, this.content);
        return out;
    }

    @Override // net.renvatec.marshall.Marshallable
    public int size() {
        // The 38 is one int, four longs and two bytes (4 + 32 + 2). The content adds whatever size
        // PushHelper computes for it.
        return PushHelper.calcBytesMarshallSize(this.content) + 38;
    }

    @Override
    public String toString() {
        // fromUid is printed as unsigned, and content is left out of the text.
        return CommonUtils.newBuilderStr("fromUid=").append(this.fromUid & 4294967295L).append(", fromSeq=").append(this.fromSeq).append(", sendTime=").append(this.sendTime).append(", chatType=").append((int) this.chatType).append(", sessionId=").append(this.sessionId).append(", toSeq=").append(this.toSeq).append(", msgType=").append((int) this.msgType).toString();
    }

    @Override // net.renvatec.marshall.Marshallable
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.fromUid = in.getInt();
            this.fromSeq = in.getLong();
            this.sendTime = in.getLong();
            this.chatType = in.get();
            this.sessionId = in.getLong();
            this.toSeq = in.getLong();
            this.msgType = in.get();
            // Content is read last, so it must stay the final field in marshall as well.
            this.content = PushHelper.readShortLengthBytes(in);
        } catch (BufferUnderflowException e) {
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }
}
