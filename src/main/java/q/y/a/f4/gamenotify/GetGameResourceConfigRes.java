/*
 * Holds a game resource config reply: sequence id, result code, version and a string-to-string
 * resource map. The three ints form a 12-byte header, and the map follows it, sized and encoded by
 * PushHelper. SaveGameResourceTask caches the map's resources and saves this message, and
 * GameResConfigLoader loads it back.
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

public class GetGameResourceConfigRes implements ProtoMessage {
    public int seqId;
    public int resCode;
    public int version;
    /**
     * Starts empty rather than null, so size and marshall work on a new instance that has no
     * entries.
     */
    public HashMap<String, String> gameResourceMap = new HashMap();

    public int size() {
        // 12 bytes for seqId, resCode and version, plus whatever PushHelper reports for the map.
        return 12 + PushHelper.calcMapMarshallSize(this.gameResourceMap);
    }

    public int uri() {
        return 580125;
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
        byteBuffer.putInt(this.version);
        PushHelper.marshallMap(byteBuffer, this.gameResourceMap, String.class);
        return byteBuffer;
    }

    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
            this.version = byteBuffer.getInt();
            // Decoded entries go into the map this field already holds, because the helper
            // receives that instance and nothing is assigned back.
            PushHelper.unmarshallMap(byteBuffer, this.gameResourceMap, String.class, String.class);
            return;
        } catch (BufferUnderflowException bufferUnderflowException) {
            throw CommonUtils.buildInvalidProtocol((Exception)bufferUnderflowException, (Throwable)bufferUnderflowException);
        }
    }

    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newBuilderStr("PCS_GetGameResourceConfigRes{mSeqId=");
        stringBuilder.append(this.seqId);
        stringBuilder.append(", rescode=");
        stringBuilder.append(this.resCode);
        stringBuilder.append(", version=");
        stringBuilder.append(this.version);
        stringBuilder.append(", game_resource_map=");
        return CommonUtils.hashMapToString(stringBuilder, this.gameResourceMap, '}');
    }
}
