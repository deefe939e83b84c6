/*
 * Response message carrying seqId, type, a result code and a list of ActivityInfoItem configs,
 * written as three ints and then the collection, and read back the same way. size is 12 for the
 * ints plus the collection size from PushHelper. toString prints the list, so each
 * ActivityInfoItem's own toString appears inside the output.
 */
package app.gameplay.proto;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class PullActivityConfigRes implements ProtoMessage {
    public int seqId;
    public int type;
    public int rescode;

    /**
     * unmarshall decodes entries into this existing list instance rather than assigning a new one.
     */
    public List<ActivityInfoItem> configs = new ArrayList();

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.type);
        out.putInt(this.rescode);
        PushHelper.marshallCollection(out, this.configs, ActivityInfoItem.class);
        return out;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seqNum) {
        this.seqId = seqNum;
    }

    public int size() {
        return 12 + PushHelper.calcCollectionMarshallSize(this.configs);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PCS_PullActivitiy");
        sb.append("ConfigRes");
        sb.append("(seqid=");
        sb.append(this.seqId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", rescode=");
        sb.append(this.rescode);
        sb.append(", configs=");
        List<ActivityInfoItem> list = this.configs;
        sb.append(list);
        sb.append(')');
        return sb.toString();
    }

    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.type = inByteBuffer.getInt();
            this.rescode = inByteBuffer.getInt();
            // Unlike the label response, this collection read has no hasRemaining guard, so it is
            // always attempted.
            PushHelper.unmarshallCollection(inByteBuffer, this.configs, ActivityInfoItem.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public int uri() {
        return 520331;
    }
}
