package base.client.sdk.proto.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * The answer to GiftProgressReq: the purchase's progress and the server's message.
 */
public class GiftProgressRes implements ProtoMessage {
    public int seqId;
    public int resCode;
    public int progress;
    public String information;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(resCode);
        out.putInt(progress);
        return PushHelper.marshallString(out, information);
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            resCode = in.getInt();
            progress = in.getInt();
            information = PushHelper.readShortString(in);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 12 + PushHelper.calcStringMarshallSize(information);
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public int uri() {
        return 0xB7189;
    }
}
