/*
 * Holds the numerical game config reply: sequence id, result code, config version and a list of
 * T_NumericalGameConfig entries. A 12-byte int header comes before the list, which PushHelper
 * sizes and encodes as T_NumericalGameConfig elements. SaveGameTypeConfigTask saves this message,
 * GameTypeConfigLoader restores it, and the presenter contract reads and sets it as the game type
 * config.
 */
package q.y.a.f4.gamenotify;

import com.yy.huanju.veltenor.protocol.T_NumericalGameConfig;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

public class GetNumericalGameConfigRes implements ProtoMessage {
    public int seqId;
    public int resCode;
    public int configVersion;
    /**
     * Initialized empty, so a fresh instance can be marshalled and can be filled by unmarshall.
     */
    public ArrayList<T_NumericalGameConfig> configs = new ArrayList();

    public int size() {
        // Three ints take 12 bytes, plus the collection size PushHelper computes for the configs.
        return 12 + PushHelper.calcCollectionMarshallSize(this.configs);
    }

    public int uri() {
        return 576541;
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
        byteBuffer.putInt(this.configVersion);
        PushHelper.marshallCollection(byteBuffer, this.configs, T_NumericalGameConfig.class);
        return byteBuffer;
    }

    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
            this.configVersion = byteBuffer.getInt();
            // Decoded configs are added to the list this field already holds.
            PushHelper.unmarshallCollection(byteBuffer, this.configs, T_NumericalGameConfig.class);
            return;
        } catch (BufferUnderflowException bufferUnderflowException) {
            throw CommonUtils.buildInvalidProtocol((Exception)bufferUnderflowException, (Throwable)bufferUnderflowException);
        }
    }

    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newBuilderStr("PCS_GetNumericalGameConfigRes{mSeqId=");
        stringBuilder.append(this.seqId);
        stringBuilder.append(", rescode=");
        stringBuilder.append(this.resCode);
        stringBuilder.append(", config_version='");
        CommonUtils.appendIntCharString(stringBuilder, this.configVersion, '\'', ", configs.size=");
        ArrayList<T_NumericalGameConfig> arrayList = this.configs;
        // configs is public and could be set to null, so the count falls back to 0 instead of
        // throwing.
        int count = arrayList != null ? arrayList.size() : 0;
        return CommonUtils.appendIntCharTwo(stringBuilder, count, '}');
    }
}
