/*
 * Request message that carries an app id, a sequence id, a list of user ids and a version in a
 * ByteBuffer. marshall writes appId, seqId, the uids collection through PushHelper, then version.
 * unmarshall reads the same fields in the same order, so the two must change together. The
 * transport can read and reassign seqId through seq and setSeq. A buffer that runs short while
 * reading is rethrown as InvalidProtocolData.
 */
package q.y.a.noblepcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BatchGetUserNobleInfoReq implements ProtoMessage {
    public int appId;
    public int seqId;
    /**
     * The list starts empty and non-null, so marshall works before any uid is added. unmarshall
     * passes this same list to PushHelper to be filled.
     */
    public List<Integer> uids = new ArrayList();
    /**
     * The default of 1 is what gets sent when the caller never sets a version.
     */
    public int version = 1;

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putInt(this.seqId);
        PushHelper.marshallCollection(out, this.uids, Integer.class);
        out.putInt(this.version);
        return out;
    }

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        return CommonUtils.calcListSize(this.uids, 8, 4);
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("PCS_BatchGetUserNobleInfoReq{appId=");
        newBuilderStr.append(this.appId);
        newBuilderStr.append(",seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(",uids=");
        newBuilderStr.append(this.uids);
        newBuilderStr.append(",version=");
        return CommonUtils.appendIntStr(newBuilderStr, this.version, "}");
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.appId = inByteBuffer.getInt();
            this.seqId = inByteBuffer.getInt();
            PushHelper.unmarshallCollection(inByteBuffer, this.uids, Integer.class);
            this.version = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        // Fixed message type number for this request. The matching response class returns a
        // different number.
        return 27524;
    }
}
