/*
 * Outgoing message setting a group's extension string with a version. Marshall writes gid, seqId,
 * the extension and version in that order.
 */
package app.room.pcs;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PUpdateGroupExtension implements ProtoMessage {
    public String extension;
    public long gid;
    public int version;
    public int seqId;



    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putLong(this.gid);
        byteBuffer.putInt(this.seqId);
        PushHelper.marshallString(byteBuffer, this.extension);
        byteBuffer.putInt(this.version);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
    }

    @Override
    public int size() {
        // 12 is gid 8 plus seqId 4, the final 4 is version, and the string part is the size
        // PushHelper reports for extension.
        return PushHelper.calcStringMarshallSize(this.extension) + 12 + 4;
    }

    @Override
    public int uri() {
        return 525443;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = CommonUtils.newBuilderStr("PUpdateGroupExtension");
        sb2.append(" gid:");
        sb2.append(this.gid);
        sb2.append(", seqId:");
        // Masked so a negative seqId prints as its unsigned value, so -1 prints as 4294967295.
        sb2.append(this.seqId & 0xFFFFFFFFL);
        sb2.append(", extension");
        sb2.append(this.extension);
        sb2.append(", version");
        sb2.append(this.version);
        return sb2.toString();
    }
}
