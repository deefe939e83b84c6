/*
 * Decodes the reply to an official-message sync: three ints (appId, myUid, seqId), then a
 * collection of OfficialMessage entries, then an optional collection of Integer values and an
 * optional short lang. Encoding is unsupported, so marshall and size throw. The two lists are
 * created with the object, and unmarshall passes them to PushHelper to be filled rather than
 * replacing them.
 */
package q.y.c.s.official;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;

import app.push.util.PushHelper;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class OfficialMsgSyncRes implements ProtoMessage {
    public int appId;
    public int myUid;
    public int seqId;
    public short lang;

    public List<OfficialMessage> msgDataMap = new ArrayList<>();
    public List<Integer> msgTsRemarks = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_SyncOfficialMsgRes{appId=");
        sb.append(((long) this.appId) & 4294967295L);
        sb.append(", myUid=");
        sb.append(((long) this.myUid) & 4294967295L);
        sb.append(", seqId=");
        sb.append(((long) this.seqId) & 4294967295L);
        sb.append(", msgDataMap=");
        // Each OfficialMessage element prints through its own toString, which shows the ids
        // unsigned and the text both as a length and as a string.
        sb.append(this.msgDataMap);
        sb.append(", msgTsRemarks=");
        sb.append(this.msgTsRemarks);
        sb.append(", lang=");
        return CommonUtils.appendIntCharTwo(sb, this.lang, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.appId = byteBuffer.getInt();
            this.myUid = byteBuffer.getInt();
            this.seqId = byteBuffer.getInt();
            PushHelper.unmarshallCollection(byteBuffer, this.msgDataMap, OfficialMessage.class);
            // The trailing fields are optional and read only when present.
            if (byteBuffer.remaining() > 0) {
                PushHelper.unmarshallCollection(byteBuffer, this.msgTsRemarks, Integer.class);
            }
            // The guard checks for any byte, not for two. If exactly 1 byte remains, getShort
            // throws BufferUnderflowException, which the catch below turns into
            // InvalidProtocolData.
            if (byteBuffer.remaining() > 0) {
                this.lang = byteBuffer.getShort();
            }
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 522269;
    }
}
