/*
 * Message with appId, a short kind, two strings and a trailing seqId. The fixed fields take 4 + 2
 * + 4 = 10 bytes, which is where size() starts before it adds each string's encoded length. valueA
 * and valueB start as null until they are assigned or decoded.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UserImgInfo implements ProtoMessage {

    public int appId;
    public short kind;
    public String valueA;
    public String valueB;
    public int seqId;

    @Override
    public int uri() {
        return 136989;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(appId);
        out.putShort(kind);
        PushHelper.marshallString(out,valueA);
        PushHelper.marshallString(out,valueB);
        // seqId comes after both strings, so its byte offset shifts with their lengths.
        out.putInt(seqId);
        return out;
    }

    @Override
    public int size() {
        int count=10;
        count=count+PushHelper.calcStringMarshallSize(valueA);
        count=count+PushHelper.calcStringMarshallSize(valueB);
        return count;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId=seq;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            appId=in.getInt();
            kind=in.getShort();
            valueA= PushHelper.readShortString(in);
            valueB=PushHelper.readShortString(in);
            // Read last; if the buffer ends after valueB, this read underflows and
            // InvalidProtocolData is thrown.
            seqId=in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
