/*
 * Describes one special-friend record: user id, intimacy point and level, two timestamps, a day
 * count, three strings and a string map of extra fields, converted to and from a ByteBuffer.
 * marshall, size and unmarshall share one fixed order, with ints and longs first and then name,
 * title, imgUrl and extraMap. Any new field must go into all three methods at the same position.
 * The strings stay non-null after decoding, and getCpUpdateTs turns one map entry into a number.
 */
package norlevia.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.crash.core.MiscUtils;
import app.support.common.text.OutlineHelper;
import net.renvatec.marshall.Marshallable;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class SpecialFriendsBaseInfo implements Marshallable {
    
    /**
     * < 用户uid
     */
    public int uid;
    
    /**
     * < 亲密度
     */
    public int intimatePoint;
    
    /**
     * < 亲密等级
     */
    public int intimateLevel;
    
    /**
     * < 就位时间
     */
    public long createTime;
    
    /**
     * < 分手时间
     */
    public long breakUpTime;
    
    /**
     * < 亲密天数
     */
    public int days;
    
    /**
     * < 昵称
     */
    public java.lang.String name = "";
    
    /**
     * < 头衔
     */
    public java.lang.String title = "";
    
    /**
     * < 头像
     */
    public java.lang.String imgUrl = "";
    
    /**
     * < 其他字段 map string：string  cp_update_ts
     */
    public java.util.Map<java.lang.String, java.lang.String> extraMap = new HashMap<>();
    
    public SpecialFriendsBaseInfo() {
        super();
    }
    
    /**
     * Reads the cp_update_ts entry of extraMap as a long. A missing key yields 0, and any
     * exception thrown while parsing is swallowed and also yields 0.
     */
    public final long getCpUpdateTs() {
        long updateTs = 0L;
        try {
            String value = extraMap.get("cp_update_ts");
            if (value != null) {
                updateTs = MiscUtils.toLongOrDefault(value, 0L, 1);
            }
        } catch (Exception e) {
            // falls back to 0
        }
        return updateTs;
    }
    
    @Override()
    public java.nio.ByteBuffer marshall(java.nio.ByteBuffer out) {
        out.putInt(uid);
        out.putInt(intimatePoint);
        out.putInt(intimateLevel);
        out.putLong(createTime);
        out.putLong(breakUpTime);
        out.putInt(days);
        PushHelper.marshallString(out, name);
        PushHelper.marshallString(out, title);
        PushHelper.marshallString(out, imgUrl);
        PushHelper.marshallMap(out, extraMap, String.class);
        return out;
    }
    
    @Override()
    public int size() {
        // four ints and two longs precede the strings
        int nameSize = PushHelper.calcStringMarshallSize(name) + 32;
        // Each line adds the next string's size to the running total, in the order marshall writes
        // them. For example, if name, title and imgUrl take a, b and c bytes, the total before the
        // map is 32 + a + b + c.
        int titleSize = PushHelper.calcStringMarshallSize(title) + nameSize;
        int imgUrlSize = PushHelper.calcStringMarshallSize(imgUrl) + titleSize;
        return PushHelper.calcMapMarshallSize(extraMap) + imgUrlSize;
    }
    
    @Override()
    public java.lang.String toString() {
        // uid is shown unsigned, so an id stored as -1 prints as 4294967295, and the strings
        // appear in single quotes.
        return OutlineHelper.appendMapAndClose(OutlineHelper.newBuilder("SpecialFriendsBaseInfo(uid=")
                .append(Integer.toUnsignedString(uid)).append(", intimate_point=").append(intimatePoint)
                .append(", intimate_level=").append(intimateLevel).append(", create_time=").append(createTime)
                .append(", break_up_time=").append(breakUpTime).append(", days=").append(days).append(", name='")
                .append(name).append("', title='").append(title).append("', img_url='").append(imgUrl)
                .append("', extra_map="), extraMap, ')');
    }
    
    @Override()
    public void unmarshall(java.nio.ByteBuffer inByteBuffer) throws sg.bigo.svcapi.proto.InvalidProtocolData {
        try {
            uid = inByteBuffer.getInt();
            intimatePoint = inByteBuffer.getInt();
            intimateLevel = inByteBuffer.getInt();
            createTime = inByteBuffer.getLong();
            breakUpTime = inByteBuffer.getLong();
            days = inByteBuffer.getInt();
            String nameValue = PushHelper.readShortString(inByteBuffer);
            // readShortString may return null, so each string falls back to an empty value,
            // keeping toString and a later marshall free of null fields.
            name = nameValue == null ? "" : nameValue;
            String titleValue = PushHelper.readShortString(inByteBuffer);
            title = titleValue == null ? "" : titleValue;
            String imgUrlValue = PushHelper.readShortString(inByteBuffer);
            imgUrl = imgUrlValue != null ? imgUrlValue : "";
            // Entries go into the existing extraMap. A buffer that ends early anywhere above
            // becomes InvalidProtocolData, with the earlier fields already overwritten.
            PushHelper.unmarshallMap(inByteBuffer, extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
