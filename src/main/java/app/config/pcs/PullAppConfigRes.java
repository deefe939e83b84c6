/*
 * Decodes a reply holding app id, sequence number, result code and a config string, read as three
 * ints and then a PushHelper string. Only the receiving side works: unmarshall fills the fields,
 * marshall always throws, and size() still reports 12 bytes plus the string's encoded length.
 * seq() and setSeq() map to seqId, which is the second int on the wire, not the first.
 */
package app.config.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PullAppConfigRes implements ProtoMessage {

    public int appId; // appId
    public int seqId; // seq_id
    public int resCode; // ResCode
    public String configContent; // ConfigContent

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // Encoding is unsupported; this reply is only read.
        throw new UnsupportedOperationException();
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
        ret += 4;// appId
        ret += 4;// seq_id
        ret += 4;// ResCode
        // The 12 fixed bytes match the three ints that unmarshall reads. Example: an encoded
        // string of size s gives a total of 12 + s.
        ret += PushHelper.calcStringMarshallSize(configContent);// ConfigContent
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
        builder.append("PCS_PullAppConfigRes{").append("appId=").append(appId).append(", seqId=").append(seqId).append(", resCode=").append(resCode)
                .append(", config_content=").append(configContent).append("}");
        return builder.toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // A short buffer is reported to the caller as InvalidProtocolData.
        try {
            appId = in.getInt();
            seqId = in.getInt();
            resCode = in.getInt();
            configContent = PushHelper.readShortString(in);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 0x3b88b;
    }

}
