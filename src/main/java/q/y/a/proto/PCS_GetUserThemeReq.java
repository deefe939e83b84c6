/*
 * Request for a user's themes: a sequence id followed by a map from an Integer key to a
 * GetUserThemeReqInfo entry. Each entry's own marshall and unmarshall handle its nested layout.
 * size() adds 4 bytes for the sequence id to the map size that PushHelper computes.
 */
package q.y.a.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PCS_GetUserThemeReq implements ProtoMessage {
    public int mSeqId;
    /**
     * Keys are Integers; values are GetUserThemeReqInfo entries whose byte layout nests inside
     * this message.
     */
    public HashMap<Integer, GetUserThemeReqInfo> themes = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.mSeqId);
        PushHelper.marshallMap(byteBuffer, this.themes, GetUserThemeReqInfo.class);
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
        // The 4 bytes are mSeqId; everything else is the encoded map.
        return PushHelper.calcMapMarshallSize(this.themes) + 4;
    }

    @Override
    public int uri() {
        return 15500;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilder("PCS_GetUserThemeReq{mSeqId=");
        sb.append(this.mSeqId);
        sb.append(", themes=");
        return CommonUtils.finishWithMap(sb, this.themes, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.mSeqId = byteBuffer.getInt();
            // Decodes keys as Integer and values as GetUserThemeReqInfo into the existing map. An
            // underflow inside any entry is wrapped below.
            PushHelper.unmarshallMap(byteBuffer, this.themes, Integer.class, GetUserThemeReqInfo.class);
        } catch (BufferUnderflowException e2) {
            throw CommonUtils.wrapUnderflow(e2, e2);
        }
    }
}
