/*
 * Stat event for the network delegate: like BasicLibStat it fills its own map with a tag and
 * WebCacher flags, and also records whether WebCacher is enabled under net_delay.
 */
package app.stat;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

import app.util.CommonUtils;

import sg.bigo.webcache.WebCacher;

public final class DelegateStat extends BaseStat {

    public final HashMap<String, String> extMap;
    public final int event;


    public DelegateStat(
            int event,
            HashMap<String, String> extMap
    ) {
        super();
        this.event = event;
        this.extMap = extMap;
    }


    @Override
    public Map<String, String> buildParams() {
        // Mutates and returns extMap, which must not be null; each flag is the text "true" or
        // "false", and repeat calls overwrite the same keys.
        this.extMap.put("tag", String.valueOf(this.event));
        Map params = this.extMap;
        WebCacher.Companion companion = WebCacher.Companion;
        String value = String.valueOf(companion.getInstance().statistics != null);
        params.put("net_delegate", value);
        params = this.extMap;
        value = String.valueOf(companion.getInstance().resourceLoader != null);
        params.put("bigo_http", value);
        params = this.extMap;
        value = String.valueOf(companion.getInstance().storage != null);
        params.put("bigo_dns", value);
        params = this.extMap;
        value = String.valueOf(companion.getInstance().enabled);
        params.put("net_delay", value);
        return this.extMap;
    }


    /**
     * Equal for the same object, or another DelegateStat with the same event and an equal or
     * both-null map; because buildParams adds keys, equality can change after a report.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DelegateStat) {
                DelegateStat delegateStat = (DelegateStat) other;
                if (event == delegateStat.event && Intrinsics.areEqual(extMap, delegateStat.extMap)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }


    /**
     * Event 2 with an empty map gives 2*31 + 0 = 62, as an empty HashMap hashes to 0.
     */
    @Override
    public int hashCode() {
        int num = this.event * 31;
        HashMap extMap = this.extMap;
        return num + ((extMap != null) ? ((extMap).hashCode()) : 0);
    }

    @Override
    public String toString() {
        return ((((CommonUtils.newBuilderStr("DelegateStat(_event=")).append(this.event)).append(", extMap=")).append(this.extMap)).append(")").toString();
    }
}
