/*
 * Builds an outgoing request of a sequence number followed by one string, failDomainName, written
 * with PushHelper.marshallString. size() is 4 bytes for seqId plus the string's encoded size.
 * unmarshall always throws, so the message can only be sent.
 */
package app.config.pcs;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PullBackupDomainReq implements ProtoMessage {

    public int seqId;
    public String failDomainName;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        PushHelper.marshallString(out, failDomainName);
        return out;
    }

    /**
     * @see app.core3.ProtoMessage#seq()
     */
    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public int size() {
        int ret = 0;
        ret += 4;
        ret += PushHelper.calcStringMarshallSize(failDomainName);
        return ret;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The name is wrapped in quotes in the log text so that empty or space-padded values stay
        // visible.
        builder.append("PCS_PullBackupDomainReq{") .append("seqId=").append(seqId).append(", failDomainName=").append("'").append(failDomainName).append("'")
                .append("}");
        return builder.toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Decoding is unsupported for this request.
        throw new UnsupportedOperationException();
    }

    @Override
    public int uri() {
        return 0x3b98b;
    }

}
