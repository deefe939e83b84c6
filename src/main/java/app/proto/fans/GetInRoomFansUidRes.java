/*
 * Decodes a reply made of a sequence id, a uid, a result code, a status and a list of uids, and
 * refuses to encode, so marshall() throws. unmarshall() fills the public fields in wire order and
 * turns a short buffer into InvalidProtocolData, while size() and toString() report on the same
 * fields.
 */
package app.proto.fans;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class GetInRoomFansUidRes implements ProtoMessage {
    public int seqId;
    public int resCode;
    public int status;
    public int uid;
    public List<Integer> uids = new ArrayList();

    @Override
    public ByteBuffer marshall(ByteBuffer inByteBuffer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int value) {
        seqId = value;
    }

    @Override
    public int size() {
        // Four fixed 4-byte ints (16 bytes) plus whatever PushHelper reports for the encoded uids
        // collection.
        return 4 + 4 + 4 + 4 + PushHelper.calcCollectionMarshallSize(uids);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PCS_GetInRoomFansUidRes");
        sb.append("{");
        sb.append("uid=");
        // The int is widened to long and masked, so it prints unsigned: a uid of -1 shows as
        // 4294967295. seqId and status are left out of the text.
        sb.append(uid & 4294967295L).append(",");
        sb.append("resCode=");
        sb.append(resCode).append(",");
        sb.append("uids=");
        return CommonUtils.listToString(sb, uids, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            seqId = inByteBuffer.getInt();
            // The wire order is seqId, uid, resCode, status, which differs from the field
            // declarations; reordering these reads would shift every later value.
            uid = inByteBuffer.getInt();
            resCode = inByteBuffer.getInt();
            status = inByteBuffer.getInt();
            PushHelper.unmarshallCollection(inByteBuffer, uids, Integer.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1399581;
    }
}
