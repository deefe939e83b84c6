/*
 * Receive-only reply: marshall and size throw UnsupportedOperationException, so instances are
 * filled only by decoding. unmarshall reads appId, seqId, uid and resCode as ints and then the
 * information string, and toString prints all five fields.
 */
package app.homepage;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SetHomePageInfoRes implements ProtoMessage {
    public int resCode;
    public int seqId;
    public String information;
    public int appId;
    public int uid;

    @Override
    public int uri() {
        return 769924;
    }

    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        // Any attempt to send this message fails here.
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException();
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // There is no try block, so a short buffer escapes as an unchecked
        // BufferUnderflowException rather than InvalidProtocolData. Fields read before the failure
        // keep their new values.
        this.appId = byteBuffer.getInt();
        this.seqId = byteBuffer.getInt();
        this.uid = byteBuffer.getInt();
        this.resCode = byteBuffer.getInt();
        this.information = PushHelper.readShortString(byteBuffer);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("PCS_SetHomePageInfoRes{appId=");
        stringBuilder.append(this.appId);
        stringBuilder.append(", seqId=");
        stringBuilder.append(this.seqId);
        stringBuilder.append(", uid=");
        stringBuilder.append(this.uid);
        stringBuilder.append(", resCode=");
        stringBuilder.append(this.resCode);
        stringBuilder.append(", information='");
        stringBuilder.append(this.information);
        stringBuilder.append('\'');
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
