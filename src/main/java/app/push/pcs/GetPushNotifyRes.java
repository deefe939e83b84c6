/*
 * Decodes the receive-only response to the push-notify fetch. The message is a header of app ID,
 * user, sequence number and result code, followed by a collection that PushHelper fills using
 * SinglePushNotify.class. Each entry decodes itself. A buffer underflow at either level becomes
 * InvalidProtocolData.
 */
package app.push.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Vector;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import net.renvatec.marshall.Marshallable;

public class GetPushNotifyRes implements ProtoMessage {
    public int appId;
    public int seqId;
    public int resCode;
    /**
     * Appended to in place by unmarshall through PushHelper.unmarshallCollection.
     */
    public Vector<SinglePushNotify> notifies = new Vector<>();
    public int uid;

    /**
     * One fetched notification, receive-only: its content bytes, its send time and an optional
     * sign type.
     */
    public static class SinglePushNotify implements Marshallable {
        public byte[] content;
        public byte signType;
        public int sendTime;

        @Override
        public int size() {
            throw new UnsupportedOperationException("SinglePushNotify unsupport size.");
        }

        @Override
        public ByteBuffer marshall(ByteBuffer out) {
            throw new UnsupportedOperationException("SinglePushNotify unsupport marshall.");
        }

        @Override
        public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
            try {
                // Reads the content, then a 4-byte send time; the sign-type byte is read only when
                // bytes remain.
                this.content = PushHelper.readShortLengthBytes(in);
                this.sendTime = in.getInt();
                // When the buffer is exhausted, signType keeps its default of 0. This differs from
                // CommonOnlinePushNotify, which sets -1 when the sign type is absent.
                if (in.remaining() > 0) {
                    this.signType = in.get();
                }
            } catch (BufferUnderflowException e) {
                throw new InvalidProtocolData(e);
            }
        }

        @Override
        public String toString() {
            StringBuilder builder = CommonUtils.newBuilderStr("[sendtime=");
            builder.append(this.sendTime);
            builder.append(", signType=");
            return CommonUtils.appendIntStr(builder, this.signType, "]");
        }
    }

    @Override
    public int uri() {
        return 528919;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException("PCS_GetPushNotifyRes unsupport size.");
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException("PCS_GetPushNotifyRes unsupport marshall.");
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // The header order is appId, uid, seqId, resCode, and the entry collection follows it.
        try {
            this.appId = in.getInt();
            this.uid = in.getInt();
            this.seqId = in.getInt();
            this.resCode = in.getInt();
            PushHelper.unmarshallCollection(in, this.notifies, SinglePushNotify.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("appId=");
        builder.append(this.appId);
        builder.append(", ");
        builder.append("uid=");
        // uid prints unsigned; the notify list is appended through the Vector's own toString,
        // which calls each entry's toString.
        builder.append(((long) this.uid) & 4294967295L);
        builder.append(", ");
        builder.append("seqId=");
        builder.append(this.seqId);
        builder.append(", ");
        builder.append("rescode=");
        builder.append(this.resCode);
        builder.append(", size=");
        builder.append(this.notifies.size());
        builder.append(", notify:{");
        builder.append(this.notifies);
        builder.append("}");
        return builder.toString();
    }
}
