/*
 * Reply with appId, seqId, an imgUrl string and resCode, where resCode is placed after the
 * variable-length string. size() starts at 12 for the three ints and adds the string's encoded
 * length. unmarshall reads the fields back in write order.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UserImgUrlRes implements ProtoMessage {
    public int appId;
    public int seqId;
    /**
     * Null until it is set or decoded.
     */
    public String imgUrl;
    public int resCode;

    @Override
    public int uri() {
        return 51485;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(appId);
        out.putInt(seqId);
        PushHelper.marshallString(out, imgUrl);
        out.putInt(resCode);
        return out;
    }

    @Override
    public int size() {
        int count = 12;
        count = count + PushHelper.calcStringMarshallSize(imgUrl);
        return count;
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
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            appId = in.getInt();
            seqId = in.getInt();
            imgUrl = PushHelper.readShortString(in);
            // If the buffer ends right after the string, this read underflows and is reported as
            // InvalidProtocolData.
            resCode = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

}
