/*
 * Decodes one package item (type, id, count and a string map) and derives its expiry time and
 * online state from map entries. It is read-only: size and marshall throw
 * UnsupportedOperationException.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.push.util.PushHelper;
import app.logging.Logger;
import app.util.CommonUtils;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PackageInfo2 implements Marshallable {

    private static final String KEY_EXPIRE_TIME = "expire_time";
    public int type;
    public int id;
    public int count;
    public Map<String, String> extra = new HashMap<>();
    /**
     * -1 means not yet computed. getExpireTime replaces it with the parsed value or with 0.
     */
    private long expireTime = -1;

    /**
     * 获取道具过期时间
     */
    public long getExpireTime() {
        // The first call caches its answer, so call it only after unmarshall has filled extra.
        // Later changes to extra are not seen.
        if (expireTime != -1) return expireTime;
        String expireTimeStr = extra != null ? extra.get(KEY_EXPIRE_TIME) : null;
        // A missing key or a null extra caches and returns 0.
        if (expireTimeStr == null) return expireTime = 0;
        try {
            expireTime = Long.parseLong(expireTimeStr);
        } catch (Exception e) {
            Logger.logInfo("PackageInfo", "parse expire time failed, extra = " + extra);
            // A value such as abc fails to parse, is logged and is cached as 0, the same as a
            // missing key.
            expireTime = 0;
        }
        return expireTime;
    }

    public boolean isGiftOnline() {
        // The item is online unless status is exactly "0". A null extra, no status key, or a
        // status of "1" all give true.
        return extra == null || !extra.containsKey("status") || !"0".equals(extra.get("status"));
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            type = in.getInt();
            id = in.getInt();
            count = in.getInt();
            PushHelper.unmarshallMap(in, extra, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public String toString() {
        return CommonUtils.mapToStringBuilder(CommonUtils.newBuilderStr("PackageInfo{type=")
                .append(type).append(", id=").append(id)
                .append(", count=").append(count)
                .append(", extra="), extra, '}');
    }
}
