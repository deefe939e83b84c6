/*
 * Outgoing request message that its caller fills field by field and then serializes with marshall;
 * it is never decoded here, and unmarshall throws UnsupportedOperationException. seq and setSeq
 * read and write seqId, which is also the first value marshall writes. size reports the byte count
 * that marshall writes.
 */
package app.branelor.pcs;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import java.nio.ByteBuffer;

public final class FileServerRequest implements ProtoMessage {
    public int clientVersion;
    public String countryCode;
    public int ip;
    public int platform;
    public int seqId;
    public long sessionId;
    public long taskId;
    public int type;
    public int uid;
    public int clientFlags;

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 17930498;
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
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        // A nonzero sessionId clears uid on this object before writing, so uid goes out as 0 and
        // also reads as 0 afterwards, for example in toString.
        if (this.sessionId != 0) {
            this.uid = 0;
        }
        // The order of these writes is the wire layout; reordering them or adding a field also
        // means changing size to match.
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.uid);
        byteBuffer.putInt(this.ip);
        PushHelper.marshallString(byteBuffer, this.countryCode);
        byteBuffer.putInt(this.type);
        byteBuffer.putLong(this.taskId);
        byteBuffer.putInt(this.clientVersion);
        byteBuffer.putLong(this.sessionId);
        byteBuffer.putInt(this.platform);
        byteBuffer.putInt(this.clientFlags);
        return byteBuffer;
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer byteBuffer) {
        throw new UnsupportedOperationException();
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // The 44 is the fixed part: seqId, uid, ip, type, clientVersion, platform and clientFlags
        // at 4 bytes each (28), plus taskId and sessionId at 8 bytes each (16). The size of the
        // country string comes from PushHelper.
        return PushHelper.calcStringMarshallSize(this.countryCode) + 44;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PCS_RequestFileServerReq{ ");
        sb.append("seqId=");
        sb.append(this.seqId);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(", ip=");
        sb.append(this.ip);
        sb.append(", countryCode='");
        sb.append(this.countryCode);
        sb.append('\'');
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", taskId=");
        sb.append(this.taskId);
        sb.append('}');
        return sb.toString();
    }
}
