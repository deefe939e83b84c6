/*
 * Holds an app registration request and converts it to and from a ByteBuffer through the
 * ProtoMessage methods. marshall and unmarshall share one field order: seqId, appKey, pinCode,
 * lang, appType, channel, then the extra and proxyInfo blocks. marshall and size both swap a null
 * extra or proxyInfo for a default instance, so the nested blocks are always written and counted,
 * and size agrees with what marshall produces. unmarshall always builds fresh nested objects
 * before reading into them.
 */
package app.auth.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import net.renvatec.clientinfo.ExtraClientInfo;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PAppRegisterInfo implements ProtoMessage {
    public int seqId;
    public String appKey;
    public String pinCode;
    public short lang;
    public short appType;
    public short channel;
    public AppAuthData extra;
    public ExtraClientInfo proxyInfo;

    @Override
    public int uri() {
        return 1103361;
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
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        PushHelper.marshallString(out, this.appKey);
        PushHelper.marshallString(out, this.pinCode);
        out.putShort(this.lang);
        out.putShort(this.appType);
        out.putShort(this.channel);
        // Filling in a default changes this object's field. The nested block must always be
        // present on the wire, because unmarshall reads it without checking how many bytes remain.
        if (this.extra == null) {
            this.extra = new AppAuthData();
        }
        this.extra.marshall(out);
        if (this.proxyInfo == null) {
            this.proxyInfo = new ExtraClientInfo();
        }
        this.proxyInfo.marshall(out);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.seqId = in.getInt();
            this.appKey = PushHelper.readShortString(in);
            this.pinCode = PushHelper.readShortString(in);
            this.lang = in.getShort();
            this.appType = in.getShort();
            this.channel = in.getShort();
            this.extra = new AppAuthData();
            this.extra.unmarshall(in);
            this.proxyInfo = new ExtraClientInfo();
            this.proxyInfo.unmarshall(in);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // The 4 is seqId and the 2 + 2 + 2 are lang, appType and channel, matching the fixed-width
        // writes in marshall.
        int totalSize = PushHelper.calcStringMarshallSize(this.appKey) + 4 +
                PushHelper.calcStringMarshallSize(this.pinCode) + 2 + 2 + 2;
        if (this.extra == null) {
            this.extra = new AppAuthData();
        }
        totalSize += this.extra.size();
        if (this.proxyInfo == null) {
            this.proxyInfo = new ExtraClientInfo();
        }
        return totalSize + this.proxyInfo.size();
    }
}
