/*
 * Decodes a room's list reply: a 16-byte header of seqId, resCode and roomId, followed by a
 * collection of PKInfo records read through PushHelper. size adds PushHelper's measure of the list
 * to that header. toString prints the list with List's default rendering.
 */
package app.pk.proto;

import com.yy.sdk.protocol.vote.PKInfo;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetPkListRes implements ProtoMessage {
    public int resCode;
    public int seqId;
    public long roomId;
    /**
     * Starts as an empty ArrayList so size and toString work before any decode; unmarshall passes
     * this same list to PushHelper instead of assigning a new one.
     */
    public List<PKInfo> pkInfoList = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        return null;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public int size() {
        // 16 header bytes plus what PushHelper.calcCollectionMarshallSize reports for the list, which includes its
        // own length prefix and entries.
        return PushHelper.calcCollectionMarshallSize(this.pkInfoList) + 16;
    }

    @Override
    public int uri() {
        return 564509;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newBuilderStr("PCS_GetPKListRes{seqId=");
        stringBuilder.append(this.seqId);
        stringBuilder.append(", resCode=");
        stringBuilder.append('\'');
        CommonUtils.appendIntChar(stringBuilder, this.resCode, '\'', ", roomId='");
        CommonUtils.appendLongChar(stringBuilder, this.roomId, '\'', ", pkInfoList='");
        stringBuilder.append(this.pkInfoList);
        stringBuilder.append('\'');
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.seqId = byteBuffer.getInt();
        this.resCode = byteBuffer.getInt();
        // The header fields come first in fixed order, and the collection starts 16 bytes in,
        // right after the long roomId.
        this.roomId = byteBuffer.getLong();

        PushHelper.unmarshallCollection(byteBuffer, this.pkInfoList, PKInfo.class);
    }
}
