/*
 * Carries game start details for a room as a fixed 20-byte message: sequence id, room id, game
 * type and game mode, written and read in that order.
 */
package q.y.a.f4.gamenotify;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

public class VelteNorStartInfo implements ProtoMessage {
    public int seqId;
    public long roomId;
    public int gameType;
    public int gameMode;

    public int size() {
        // 4 bytes for seqId, 8 for roomId, 4 for gameType and 4 for gameMode gives 20.
        return 20;
    }

    public int uri() {
        return 576285;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.roomId);
        byteBuffer.putInt(this.gameType);
        byteBuffer.putInt(this.gameMode);
        return byteBuffer;
    }

    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
            this.gameType = byteBuffer.getInt();
            this.gameMode = byteBuffer.getInt();
            return;
        } catch (BufferUnderflowException bufferUnderflowException) {
            throw CommonUtils.buildInvalidProtocol((Exception)bufferUnderflowException, (Throwable)bufferUnderflowException);
        }
    }
}
