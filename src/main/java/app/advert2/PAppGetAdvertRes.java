/*
 * Response that carries an app id, a sequence id, a result code, a description string, a user id
 * and a collection of advert entries. marshall and unmarshall use the same field order, and size()
 * sums the same parts. toString prints only the uid, the result code and each advert, not the app
 * id or the description.
 */
package app.advert2;

import com.yy.sdk.protocol.advert.AdvertInfo;

import java.nio.ByteBuffer;
import java.util.Vector;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PAppGetAdvertRes implements ProtoMessage {
    public int appId;
    public int seqId;
    public int resCode;
    public String desc;
    public int uid;
    /**
     * Created up front, so unmarshall has a target collection and the toString loop has a size to
     * read.
     */
    public Vector<AdvertInfo> adverts = new Vector<>();

    @Override
    public ByteBuffer marshall(ByteBuffer resultBuffer) {
        resultBuffer.putInt(appId);
        resultBuffer.putInt(seqId);
        resultBuffer.putInt(resCode);
        PushHelper.marshallString(resultBuffer, desc);
        resultBuffer.putInt(uid);
        PushHelper.marshallCollection(resultBuffer, adverts, AdvertInfo.class);
        return resultBuffer;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public int size() {
        // Four fixed ints (16 bytes) plus the encoded string and collection lengths. The desc term
        // sits between resCode and uid to mirror the write order.
        return 4 + 4 + 4 + PushHelper.calcStringMarshallSize(desc)+ 4 + PushHelper.calcCollectionMarshallSize(adverts);
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("[PAppGetAdvertRes uid:");
        // Widening to long and masking with 0xffffffffL prints the uid as unsigned, so an int of
        // -1 shows as 4294967295.
        sb.append(String.valueOf(uid & 0xffffffffL));
        sb.append(", err:");
        sb.append(resCode);
        // A null collection is reported as size 0 with no entries, instead of throwing.
        int len = adverts != null ? adverts.size() : 0;
        sb.append(", size:");
        sb.append(len);
        for (int i = 0; i < len; i++) {
            sb.append(", {");
            sb.append(adverts.get(i).toString());
            sb.append("}");
        }
        sb.append("]");
        return sb.toString();
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        appId = inByteBuffer.getInt();
        seqId = inByteBuffer.getInt();
        resCode = inByteBuffer.getInt();
        // Reads the description that marshall writes with marshallString, at the same position
        // between resCode and uid.
        desc = PushHelper.readShortString(inByteBuffer);
        uid = inByteBuffer.getInt();
        PushHelper.unmarshallCollection(inByteBuffer, adverts, AdvertInfo.class);
    }

    @Override
    public int uri() {
        return 805917;
    }
}
