/*
 * Encodes and decodes a message whose integer list sits between fixed fields: uid and seqId, then
 * the ids collection, then extraCode. Because extraCode follows a variable-length list, it can be
 * read only after the whole list has been decoded. A truncated buffer becomes InvalidProtocolData.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class IdListMessage implements ProtoMessage {
    public int uid;
    public int seqId;
    public int extraCode;
    public ArrayList<Integer> ids = new ArrayList<>();

    public int size() {
        // Two leading ints (8 bytes), the collection's marshalled size, then 4 bytes for
        // extraCode, in the same order marshall writes them.
        return (8 + PushHelper.calcCollectionMarshallSize(this.ids)) + 4;
    }

    public int uri() {
        return 131211;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.uid);
        out.putInt(this.seqId);
        PushHelper.marshallCollection(out, this.ids, Integer.class);
        out.putInt(this.extraCode);
        return out;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seq) {
        this.seqId = seq;
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.uid = in.getInt();
            this.seqId = in.getInt();
            PushHelper.unmarshallCollection(in, this.ids, Integer.class);
            this.extraCode = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public String toString() {
        return null;
    }
}
