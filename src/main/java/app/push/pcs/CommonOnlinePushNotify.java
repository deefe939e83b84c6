/*
 * Decodes an inbound push notification: unmarshall fills the fields from a buffer, while size and
 * marshall throw, so the message is receive-only. An underflow thrown by any read inside the try
 * block, including the PushHelper reads, surfaces as InvalidProtocolData. toString gives a log
 * summary that leaves out the payload bytes.
 */
package app.push.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

public class CommonOnlinePushNotify implements ProtoMessage {
    public int appId;
    public byte[] payload;
    /**
     * Created empty so that unmarshall can fill it in place through PushHelper.unmarshallMap.
     */
    public Map<String, String> paramMap = new HashMap<>();
    public int routeId;
    public byte signType;
    public int msgType;
    public int seqId;

    @Override
    public int uri() {
        return 533271;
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
        throw new UnsupportedOperationException("PCS_CommonOnlinePushNotify unsupport size.");
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException("PCS_CommonOnlinePushNotify unsupport marshall.");
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Reads in fixed order: appId, seqId, routeId, the payload via
        // PushHelper.readShortLengthBytes, msgType, then the string-to-string map.
        try {
            this.appId = in.getInt();
            this.seqId = in.getInt();
            this.routeId = in.getInt();
            this.payload = PushHelper.readShortLengthBytes(in);
            this.msgType = in.getInt();
            PushHelper.unmarshallMap(in, this.paramMap, String.class, String.class);
            // signType is optional; -1 marks it as absent
            if (in.remaining() > 0) {
                this.signType = in.get();
            } else {
                this.signType = -1;
            }
        } catch (BufferUnderflowException e) {
            // Wraps the underflow so that callers see one checked protocol error for truncated
            // input.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("appId=");
        builder.append(this.appId);
        builder.append(", ");
        builder.append("seqId=");
        // Masking with 0xFFFFFFFF prints the int as unsigned, so a seqId of -1 shows as
        // 4294967295.
        builder.append(((long) this.seqId) & 4294967295L);
        builder.append(", ");
        builder.append("routeId=");
        builder.append(((long) this.routeId) & 4294967295L);
        builder.append(", ");
        builder.append("msgType=");
        builder.append(this.msgType);
        builder.append(", ");
        builder.append("paramMap.size=");
        builder.append(this.paramMap.size());
        builder.append(", ");
        builder.append("signType=");
        builder.append(this.signType);
        return builder.toString();
    }
}
