/*
 * Request message that writes and reads an app id, a sequence id, a user id and a string-to-string
 * attribute map through a ByteBuffer, always in that order. size() adds up the same parts that
 * marshall writes, so a caller can allocate exactly enough space before writing. seq() and
 * setSeq() read and stamp the sequence id for the ProtoMessage caller.
 */
package app.advert2;

import java.nio.ByteBuffer;
import java.util.HashMap;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PAppGetAdvert implements ProtoMessage {
    public int appId;
    public int seqId;
    public int uid;
    /**
     * Created empty rather than null, so marshall, size and toString always have a map to walk,
     * and unmarshall decodes into this same instance.
     */
    public HashMap<String, String> attrs = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer resultBuffer) {
        resultBuffer.putInt(appId);
        resultBuffer.putInt(seqId);
        resultBuffer.putInt(uid);
        PushHelper.marshallMap(resultBuffer, attrs, String.class);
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
        // Three 4-byte ints (12 bytes) plus the map's encoded length. Keep this in step with
        // marshall whenever a field is added or reordered.
        return 4 + 4 + 4 + PushHelper.calcMapMarshallSize(attrs);
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PAppGetAdvert{appId=");
        sb.append(appId);
        sb.append(", seqId=");
        sb.append(seqId);
        sb.append(", uid=");
        sb.append(uid);
        sb.append(", attrs=");
        return CommonUtils.hashMapToString(sb, attrs, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        appId = inByteBuffer.getInt();
        seqId = inByteBuffer.getInt();
        uid = inByteBuffer.getInt();
        PushHelper.unmarshallMap(inByteBuffer, attrs, String.class, String.class);
    }

    @Override
    public int uri() {
        return 805661;
    }
}
