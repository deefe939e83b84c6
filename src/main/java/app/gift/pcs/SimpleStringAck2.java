/*
 * Holds the same body as SimpleStringAck: app id, 64-bit sequence id, user id, result code and a
 * message string, in that order. It differs from SimpleStringAck only in the uri it returns. size
 * is 20 fixed bytes plus the string's marshalled size, and short input fails as
 * InvalidProtocolData.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

public class SimpleStringAck2 implements ProtoMessage {
    public int appId; //application id
    public long seqId; //SeqId
    public int uid; //用户ID
    public int resCode;
    public String information;

    public SimpleStringAck2() {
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
        return out;
    }

    @Override
    public int seq() {
        // Only the low 32 bits of seqId are returned; values stored through setSeq fit in an int
        // and round-trip unchanged.
        return (int) seqId;
    }

    @Override
    public void setSeq(int sequence) {
        this.seqId = sequence;
    }

    @Override
    public int size() {
        // 20 is appId 4, seqId 8, uid 4 and resCode 4, ahead of the message string.
        return 4 + 8 + 4 + 4 + PushHelper.calcStringMarshallSize(information);
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            appId = in.getInt();
            seqId = in.getLong();
            uid = in.getInt();
            resCode = in.getInt();
            information = PushHelper.readShortString(in);
        } catch (BufferUnderflowException e) {
            throw CommonUtils.newInvalidProtocolData(e, e);
        }
    }

    @Override
    public int uri() {
        return 6533;
    }
}
