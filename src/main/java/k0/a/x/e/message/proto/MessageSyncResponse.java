/*
 * ProtoMessage with uri 21408 that carries a result code and a vector of MessageSyncItem. Fields
 * are written in order, with the item collection handled by PushHelper between resCode and appId.
 * When decoding, appId and reqKey are read only when enough bytes remain, and any underflow
 * becomes InvalidProtocolData.
 */
package k0.a.x.e.message.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Vector;

import app.util.CommonUtils;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class MessageSyncResponse implements ProtoMessage {
    public int uid;
    public int seq;
    public byte serviceType;
    public short resCode;
    /**
     * Created non-null, so marshall, size and toString can use it without a null check on a new
     * object.
     */
    public Vector<MessageSyncItem> messages = new Vector<>();
    public int appId;
    public long reqKey;

    @Override // net.renvatec.marshall.Marshallable
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.uid);
        out.putInt(this.seq);
        out.put(this.serviceType);
        out.putShort(this.resCode);
        PushHelper.marshallCollection(out, this.messages, MessageSyncItem.class);
        out.putInt(this.appId);
        out.putLong(this.reqKey);
        return out;
    }

    @Override // net.renvatec.marshall.Marshallable
    public int size() {
        // The 15 is uid, seq, serviceType and resCode (11 bytes) plus the 4-byte appId, and the 8
        // is reqKey. The items add the size PushHelper computes for the collection.
        return PushHelper.calcCollectionMarshallSize(this.messages) + 15 + 8;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("appId=");
        sb.append(this.appId);
        sb.append(", uid=" + (((long) this.uid) & 0xffffffffL) + ", seq=" + (((long) this.seq) & 0xffffffffL) + ", serviceType=" + ((int) this.serviceType) + ", resCode=" + ((int) this.resCode));
        sb.append(", reqkey=");
        sb.append(this.reqKey);
        sb.append(", messages[");
        sb.append("size=");
        sb.append(this.messages.size());
        sb.append(", detail[");
        // Only chatType, sessionId and toSeq are shown for each item. Every entry is followed by a
        // comma, and the last comma is removed below when the vector is non-empty, giving text
        // such as {..},{..}.
        Iterator<MessageSyncItem> it = this.messages.iterator();
        while (it.hasNext()) {
            MessageSyncItem item = it.next();
            sb.append("{");
            sb.append("chatType=" + ((int) item.chatType) + ", sessionId=" + item.sessionId + ", toSeq=" + item.toSeq);
            sb.append("}");
            sb.append(",");
        }
        if (!this.messages.isEmpty()) {
            sb.deleteCharAt(sb.length() - 1);
        }
        sb.append("]");
        sb.append("]");
        return sb.toString();
    }

    @Override // net.renvatec.marshall.Marshallable
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.uid = in.getInt();
            this.seq = in.getInt();
            this.serviceType = in.get();
            this.resCode = in.getShort();
            PushHelper.unmarshallCollection(in, this.messages, MessageSyncItem.class);
            // A response that ends after the items leaves appId and reqKey unchanged.
            if (in.remaining() >= 4) {
                this.appId = in.getInt();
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
        return 21408;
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
