/*
 * Response to a user-theme request. It holds a sequence id, then a collection of theme configs,
 * then a collection of Integer theme ids, in that order. Both lists are created with the message
 * and filled by unmarshall. size() must add up the same three parts that marshall writes.
 */
package q.y.a.proto;

import com.yy.sdk.module.theme.ThemeConfig;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PCS_GetUserThemeRes implements ProtoMessage {
    public int mSeqId;
    /**
     * Encoded through ThemeConfig's own marshalling, one element after another.
     */
    public List<ThemeConfig> newThemes = new ArrayList<>();
    /**
     * Plain Integer ids, written after newThemes.
     */
    public List<Integer> delThemes = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.mSeqId);
        PushHelper.marshallCollection(byteBuffer, this.newThemes, ThemeConfig.class);
        PushHelper.marshallCollection(byteBuffer, this.delThemes, Integer.class);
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
        // 4 is mSeqId, and each collection size comes from PushHelper. A field added here must be
        // added to marshall and unmarshall in the same position.
        return PushHelper.calcCollectionMarshallSize(this.newThemes) + 4 + PushHelper.calcCollectionMarshallSize(this.delThemes);
    }

    @Override
    public int uri() {
        return 15756;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilder("PCS_GetUserThemeRes{mSeqId=");
        sb.append(this.mSeqId);
        sb.append(", newThemes=");
        // List.toString prints each element through ThemeConfig.toString.
        sb.append(this.newThemes);
        sb.append(", delThemes=");
        return CommonUtils.finishWithList(sb, this.delThemes, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.mSeqId = byteBuffer.getInt();
            PushHelper.unmarshallCollection(byteBuffer, this.newThemes, ThemeConfig.class);
            // The ids follow the configs in the buffer. Reading them in another order would
            // misparse the data.
            PushHelper.unmarshallCollection(byteBuffer, this.delThemes, Integer.class);
        } catch (BufferUnderflowException e2) {
            throw CommonUtils.wrapUnderflow(e2, e2);
        }
    }
}
