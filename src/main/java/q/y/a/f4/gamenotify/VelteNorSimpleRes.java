/*
 * Holds a reply made of a sequence id and a result code, 8 bytes in all. Only the value that uri
 * returns separates it from the other two-int replies in this package.
 */
package q.y.a.f4.gamenotify;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

public class VelteNorSimpleRes implements ProtoMessage {
    public int seqId;
    public int resCode;

    public int size() {
        return 8;
    }

    public int uri() {
        return 579869;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.resCode);
        return byteBuffer;
    }

    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
            return;
        } catch (BufferUnderflowException bufferUnderflowException) {
            throw CommonUtils.buildInvalidProtocol((Exception)bufferUnderflowException, (Throwable)bufferUnderflowException);
        }
    }
}
