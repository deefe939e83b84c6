/*
 * Carries a notification of a room's game type and running status as a fixed 20-byte message. The
 * wire order is seqId, roomId, gameType, gameStatus. That differs from the order the fields are
 * declared in, so edits must follow marshall rather than the declarations.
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
public final class GameRunningStatusNotify implements ProtoMessage {
    public int gameStatus;
    public int gameType;
    public long roomId;
    public int seqId;

    public int size() {
        // 4 bytes for seqId, 8 for roomId, 4 for gameType and 4 for gameStatus gives 20.
        return 20;
    }

    public int uri() {
        return 578333;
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
        // A null buffer fails here with NullPointerException before any bytes are written.
        Intrinsics.checkNotNullParameter(byteBuffer, "byteBuffer");
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.roomId);
        byteBuffer.putInt(this.gameType);
        byteBuffer.putInt(this.gameStatus);
        return byteBuffer;
    }

    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "byteBuffer");
        try {
            this.seqId = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
            this.gameType = byteBuffer.getInt();
            this.gameStatus = byteBuffer.getInt();
            return;
        } catch (BufferUnderflowException bufferUnderflowException) {
            throw CommonUtils.buildInvalidProtocol((Exception)bufferUnderflowException, (Throwable)bufferUnderflowException);
        }
    }
}
