/*
 * Receive-only response mapping integer keys to FansInfo records; marshall throws
 * UnsupportedOperationException. unmarshall reads seqId, uid and resCode, then fills the map
 * through PushHelper.unmarshallMap with Integer keys and FansInfo values. size counts those 12
 * bytes plus the map's marshalled size.
 */
package app.proto.fans;

import com.yy.sdk.module.fans.FansInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class GetFansInfoRes implements ProtoMessage {

    /**
     * Created eagerly so unmarshallMap always receives a non-null map.
     */
    public Map<Integer, FansInfo> fansInfo = new HashMap();
    public int resCode;
    public int seqId;
    public int uid;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        throw new UnsupportedOperationException();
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
        return PushHelper.calcMapMarshallSize(this.fansInfo) + 12;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_GetFansInfoRes{uid=");
        // uid is widened and masked to print unsigned.
        builder.append(((long) this.uid) & 0xffffffffL);
        builder.append(",resCode=");
        return CommonUtils.appendIntCharTwo(builder, this.resCode, '}');
    }

    /**
     * Underflow while reading the ints or the map is rethrown as InvalidProtocolData; fields read
     * before the failure keep their values.
     */
    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.uid = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
            PushHelper.unmarshallMap(byteBuffer, this.fansInfo, Integer.class, FansInfo.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1398557;
    }
}
