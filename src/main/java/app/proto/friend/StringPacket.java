/*
 * Three ints (app id, flag, sequence id) followed by an information string. size is 12 plus the
 * string size PushHelper computes. information has no default, so it stays null until assigned or
 * decoded, while flag starts at 0.
 */
package app.proto.friend;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class StringPacket implements ProtoMessage {
    public int appId;
    public String information;
    public int seqId;
    public int flag = 0;

    @Override
    public ByteBuffer marshall(ByteBuffer bb) {
        bb.putInt(this.appId);
        // flag comes before seqId here, and unmarshall reads them in the same order.
        bb.putInt(this.flag);
        bb.putInt(this.seqId);
        PushHelper.marshallString(bb, this.information);
        return bb;
    }

    @Override
    public int size() {
        return PushHelper.calcStringMarshallSize(this.information) + 12;
    }

    @Override
    public void unmarshall(ByteBuffer bb) throws InvalidProtocolData {
        try {
            this.appId = bb.getInt();
            this.flag = bb.getInt();
            this.seqId = bb.getInt();
            // The string is decoded last, after the 12 fixed bytes.
            this.information = PushHelper.readShortString(bb);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 26082;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }
}
