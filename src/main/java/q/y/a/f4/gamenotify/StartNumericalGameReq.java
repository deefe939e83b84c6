/*
 * Builds a request to start a numerical game in a room: sequence id, room id, game type, a
 * one-byte force-start flag and a string parameter map. The fixed part is 17 bytes, and the map
 * follows it, encoded by PushHelper. The map must therefore stay last in both marshall and
 * unmarshall.
 */
package q.y.a.f4.gamenotify;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

public class StartNumericalGameReq implements ProtoMessage {
    public int seqId;
    public long roomId;
    public int gameType;
    /**
     * Sent as a single byte on the wire; defaults to 0.
     */
    public byte forceStart = 0;
    public HashMap<String, String> gameParamMap = new HashMap();

    public int size() {
        // 4 bytes for seqId, 8 for roomId, 4 for gameType and 1 for forceStart gives 17, plus the
        // map size from PushHelper; an empty map adds only what PushHelper reports for no entries.
        return 17 + PushHelper.calcMapMarshallSize(this.gameParamMap);
    }

    public int uri() {
        return 576797;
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
        // Written with put, not putInt, so exactly one byte goes out here.
        byteBuffer.put(this.forceStart);
        PushHelper.marshallMap(byteBuffer, this.gameParamMap, String.class);
        return byteBuffer;
    }

    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
            this.gameType = byteBuffer.getInt();
            this.forceStart = byteBuffer.get();
            PushHelper.unmarshallMap(byteBuffer, this.gameParamMap, String.class, String.class);
            return;
        } catch (BufferUnderflowException bufferUnderflowException) {
            throw CommonUtils.buildInvalidProtocol((Exception)bufferUnderflowException, (Throwable)bufferUnderflowException);
        }
    }

    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newBuilderStr("PCS_StartNumericalGameReq{mSeqId=");
        stringBuilder.append(this.seqId);
        stringBuilder.append(", room_id=");
        stringBuilder.append(this.roomId);
        stringBuilder.append(", game_type=");
        stringBuilder.append(this.gameType);
        stringBuilder.append(", force_start=");
        stringBuilder.append(this.forceStart);
        stringBuilder.append(", game_param_map=");
        return CommonUtils.hashMapToString(stringBuilder, this.gameParamMap, '}');
    }
}
