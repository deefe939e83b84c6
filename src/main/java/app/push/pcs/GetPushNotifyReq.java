/*
 * Builds the send-only request side of the push-notify fetch. It writes an app ID, a user, a
 * sequence number, a count and a language string, and unmarshall throws.
 */
package app.push.pcs;

import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

public class GetPushNotifyReq implements ProtoMessage {
    public int appId;
    public int seqId;
    public String lang;
    public int uid;
    public int count;

    @Override
    public int uri() {
        return 528663;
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
        // Four 4-byte ints (16) plus the size PushHelper computes for lang, which must match what
        // marshallString writes.
        return PushHelper.calcStringMarshallSize(this.lang) + 16;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // The fixed-size ints go first, so the variable-length lang ends the message.
        out.putInt(this.appId);
        out.putInt(this.uid);
        out.putInt(this.seqId);
        out.putInt(this.count);
        PushHelper.marshallString(out, this.lang);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        throw new UnsupportedOperationException("PCS_GetPushNotifyReq unsupport unmarshall.");
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("appId=");
        builder.append(this.appId);
        builder.append(", ");
        builder.append("uid=");
        // uid is masked so it prints as unsigned 32-bit; lang is appended as it is, so a null lang
        // prints as "null".
        builder.append(((long) this.uid) & 4294967295L);
        builder.append(", ");
        builder.append("seqId=");
        builder.append(this.seqId);
        builder.append(", ");
        builder.append("count=");
        builder.append(this.count);
        builder.append(", ");
        builder.append("lang=");
        builder.append(this.lang);
        return builder.toString();
    }
}
