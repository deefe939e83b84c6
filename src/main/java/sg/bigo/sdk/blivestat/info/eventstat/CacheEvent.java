/*
 * A serializable record of one event: a type code, an identifier, string attributes, and priority
 * and defer flags.
 */
package sg.bigo.sdk.blivestat.info.eventstat;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CacheEvent implements Serializable {
    public int type = 1;

    public String eventId = "";
    public Map<String, String> events = new HashMap<>();
    public boolean isHightPri = false;
    // 默认延迟是开启状态
    public boolean isDefer = true;
}
