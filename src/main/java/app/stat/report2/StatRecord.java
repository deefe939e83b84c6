/*
 * Base for funnel and session stats: it holds the request fields and renders them in toMap and
 * toString, and subclasses add their own entries to the returned map.
 */
package app.stat.report2;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public abstract class StatRecord {
    public long reqKey;
    public int rescode;
    public long restime;
    public long reqtime = 0;
    public int origin = 0;
    public int senderUid = 0;
    public long uptime = 0;

    @Nullable
    public Map<String, String> toMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("reqkey", String.valueOf(this.reqKey));
        map.put("rescode", String.valueOf(this.rescode));
        map.put("reqtime", String.valueOf(this.reqtime));
        map.put("restime", String.valueOf(this.restime));
        map.put("origin", String.valueOf(this.origin));
        // senderUid is written under "myuid" as an unsigned 32-bit value; for example, -2 becomes
        // 4294967294.
        map.put("myuid", String.valueOf(this.senderUid & 4294967295L));
        return map;
    }

    public String toString() {
        return "reqkey=" + this.reqKey + ",rescode=" + this.rescode + ",reqtime=" + this.reqtime + ",restime=" + this.restime + ",origin=" + this.origin + ",myuid=" + (this.senderUid & 4294967295L);
    }
}
