/*
 * Encodes and decodes a reply of sequence number, result code and one config string. On the wire
 * these are two ints followed by a PushHelper string. marshall writes and unmarshall reads the
 * fields in the same order, and size() adds 8 bytes for the two ints to the string's encoded
 * length.
 */
package app.config.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PullAppCommonConfigRes implements ProtoMessage{

    public int seqId;
    public int resCode;
    public String configContent;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(resCode);
        PushHelper.marshallString(out, configContent);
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
        return 4 + 4 + PushHelper.calcStringMarshallSize(configContent);
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return new StringBuilder().append("PCS_PullAppCommonConfigRes{seqId=").append(seqId).append(",resCode=").append(resCode).append(",config_content=")
                .append(configContent).append("}").toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            resCode = in.getInt();
            // The string is read with readShortString, which pairs with the marshallString call in
            // marshall, and it replaces any earlier configContent.
            configContent = PushHelper.readShortString(in);
        } catch (BufferUnderflowException e) {
            // A truncated buffer ends here as InvalidProtocolData, and any fields read before the
            // failure keep their new values.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 0x3d98b;
    }

}
