/*
 * Decodes the 8-byte answer to a version upload: seqId followed by a result code.
 */
package app.versioncheck;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UploadVersionRes implements ProtoMessage {
    public int resCode;
    public int seqId;

    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
    }

    public int uri() {
        return 158999;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seq) {
        this.seqId = seq;
    }

    public int size() {
        // 8 = seqId (4) + resCode (4); the size is fixed whether or not unmarshall has run.
        return 8;
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // A buffer with fewer than 8 bytes left raises BufferUnderflowException from getInt, with
        // seqId possibly already set.
        this.seqId = in.getInt();
        this.resCode = in.getInt();
    }

    public String toString() {
        StringBuilder res = CommonUtils.newBuilderStr("PCS_UploadVersionRes{seqId=");
        res.append(this.seqId);
        CommonUtils.appendIntCharTwo(res.append(", resCode="), this.resCode, '}');
        return res.toString();
    }
}
