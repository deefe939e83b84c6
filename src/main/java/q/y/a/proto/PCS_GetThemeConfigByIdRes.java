/*
 * Response that carries one theme's config: the sequence id, a result code, then a ThemeConfig
 * whose own marshall and unmarshall encode the remaining bytes. The config object is created with
 * the message and filled in place by unmarshall.
 */
package q.y.a.proto;

import com.yy.sdk.module.theme.ThemeConfig;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PCS_GetThemeConfigByIdRes implements ProtoMessage {
    /**
     * Created with the message, so marshall, size and unmarshall can use it without a null check.
     */
    public ThemeConfig mThemeConfig = new ThemeConfig();
    public int mSeqId;
    public int retCode;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.mSeqId);
        byteBuffer.putInt(this.retCode);
        this.mThemeConfig.marshall(byteBuffer);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.mSeqId;
    }

    @Override
    public void setSeq(int seq) {
        this.mSeqId = seq;
    }

    @Override
    public int size() {
        // 8 covers mSeqId and retCode at 4 bytes each. For example, a config that encodes to 100
        // bytes gives 108.
        return this.mThemeConfig.size() + 8;
    }

    @Override
    public int uri() {
        return 16268;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilder("PCS_GetThemeConfigByIdRes{mSeqId=");
        sb.append(this.mSeqId);
        sb.append(", res_code=");
        sb.append(this.retCode);
        sb.append(", config=");
        // The config's text comes from ThemeConfig.toString.
        sb.append(this.mThemeConfig);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.mSeqId = byteBuffer.getInt();
            this.retCode = byteBuffer.getInt();
            // Reads the remaining bytes into the existing config object. A
            // BufferUnderflowException raised while it reads also reaches the catch below.
            this.mThemeConfig.unmarshall(byteBuffer);
        } catch (BufferUnderflowException e2) {
            throw CommonUtils.wrapUnderflow(e2, e2);
        }
    }
}
