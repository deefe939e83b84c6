/*
 * Holds a user id, a rate string and a string map of extra fields, writing them to a ByteBuffer in
 * that order and reading them back the same way. size must follow the same layout.
 */
package norlevia.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.support.common.text.OutlineHelper;
import net.renvatec.marshall.Marshallable;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class SpecialFriendsTaskInfo implements Marshallable {
    
    /**
     * < 用户uid
     */
    public int uid;
    
    /**
     * < 完成度
     */
    public java.lang.String rate = "";
    
    /**
     * < 其他字段
     */
    public java.util.Map<java.lang.String, java.lang.String> extraMap = new HashMap<>();
    
    public SpecialFriendsTaskInfo() {
        super();
    }
    
    @Override()
    public java.nio.ByteBuffer marshall(java.nio.ByteBuffer out) {
        out.putInt(uid);
        PushHelper.marshallString(out, rate);
        PushHelper.marshallMap(out, extraMap, String.class);
        return out;
    }
    
    @Override()
    public int size() {
        // The 4 bytes for uid come first, and then the marshalled sizes of rate and extraMap are
        // added.
        int rateSize = PushHelper.calcStringMarshallSize(rate) + 4;
        return PushHelper.calcMapMarshallSize(extraMap) + rateSize;
    }
    
    @Override()
    public java.lang.String toString() {
        // uid prints unsigned, rate appears in single quotes, and the map is appended through
        // OutlineHelper.
        return OutlineHelper.appendMapAndClose(OutlineHelper.newBuilder("specialFriendsTaskInfo(uid=")
                .append(Integer.toUnsignedString(uid)).append(", rate='").append(rate).append("', extra_map="),
                extraMap, ')');
    }
    
    @Override()
    public void unmarshall(java.nio.ByteBuffer inByteBuffer) throws sg.bigo.svcapi.proto.InvalidProtocolData {
        try {
            uid = inByteBuffer.getInt();
            rate = PushHelper.readShortString(inByteBuffer);
            // Entries are added to the existing extraMap, and an underflow at any step becomes
            // InvalidProtocolData.
            PushHelper.unmarshallMap(inByteBuffer, extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
