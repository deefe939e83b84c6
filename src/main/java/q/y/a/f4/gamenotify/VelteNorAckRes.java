/*
 * Holds an acknowledgement reply made of a sequence id and a result code, as a fixed 8-byte
 * message. It shares its layout with VelteNorCommonRes and VelteNorSimpleRes, and only the
 * identifier that uri returns tells them apart.
 */
package q.y.a.f4.gamenotify;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

@Metadata
public final class VelteNorAckRes implements ProtoMessage {
    public int resCode;

    public int seqId;

    public int size() {
        // 4 bytes for seqId plus 4 bytes for resCode.
        return 8;
    }

    public int uri() {
        return 578589;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "byteBuffer");
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.resCode);
        return byteBuffer;
    }

    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // The buffer is null-checked before reading, so a null buffer raises NullPointerException
        // rather than InvalidProtocolData.
        Intrinsics.checkNotNullParameter(byteBuffer, "byteBuffer");
        try {
            this.seqId = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
            return;
        } catch (BufferUnderflowException bufferUnderflowException) {
            throw CommonUtils.buildInvalidProtocol((Exception)bufferUnderflowException, (Throwable)bufferUnderflowException);
        }
    }
}
