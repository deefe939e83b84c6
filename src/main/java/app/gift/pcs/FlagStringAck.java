/*
 * Holds an ack made of an app id, a 64-bit sequence id, a user id, a result code and a message
 * string, followed by a one-byte flag and one more int. marshall and unmarshall walk these fields
 * in the same fixed order. size adds up the same widths, so a buffer can be sized before marshall
 * is called. If the input ends early, the underflow is rethrown as InvalidProtocolData.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

public class FlagStringAck implements ProtoMessage {
    public int appId; //application id
    public long seqId; //SeqId
    public int uid; //用户ID
    public int resCode;
    public String information;

    /**
     * flag starts true, so an ack that was never decoded marshalls a 1 in this position.
     */
    public boolean flag = true;
    public int extraValue;

    public FlagStringAck() {
        this.appId = 0;
        this.seqId = 0;
        this.uid = 0;
        this.resCode = 0;
        this.information = "";
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(appId);
        out.putLong(seqId);
        out.putInt(uid);
        out.putInt(resCode);
        PushHelper.marshallString(out, information);

        // The flag takes one byte, 1 for true and 0 for false; on decode only a byte equal to 1
        // counts as true.
        out.put((byte) (flag ? 1 : 0));
        out.putInt(extraValue);

        return out;
    }

    @Override
    public int seq() {
        return (int) seqId;
    }

    @Override
    public void setSeq(int sequence) {
        this.seqId = sequence;
    }

    @Override
    public int size() {
        // 20 fixed header bytes, plus the string's marshalled size, plus 1 for flag and 4 for
        // extraValue, so a string sized s gives 25 + s.
        return 4 + 8 + 4 + 4 + PushHelper.calcStringMarshallSize(information)
                +1+4;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            appId = in.getInt();
            seqId = in.getLong();
            uid = in.getInt();
            resCode = in.getInt();
            information = PushHelper.readShortString(in);

            flag = in.get()==1;
            extraValue = in.getInt();
        } catch (BufferUnderflowException e) {
            throw CommonUtils.newInvalidProtocolData(e, e);
        }
    }

    @Override
    public int uri() {
        return 9093;
    }
}
