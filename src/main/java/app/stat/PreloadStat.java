/*
 * Stat event for preloading that, besides the tag and WebCacher flags, adds app fields from an
 * optional CacheOptions. Unlike WebAppStat it accepts a null config and writes fallback values
 * instead.
 */
package app.stat;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

import webcache.cache.CacheOptions;
import app.util.CommonUtils;

import sg.bigo.webcache.WebCacher;

public final class PreloadStat extends BaseStat {

    public final HashMap<String, String> extMap;

    public final CacheOptions config;

    public final int event;


    public PreloadStat(
      int event,
      CacheOptions config,
      HashMap<String, String> extMap
    ) {
        super();
        this.event = event;
        this.config = config;
        this.extMap = extMap;
    }


    @Override
    public Map<String, String> buildParams() {
        // Like the other stats, this mutates and returns extMap, which must not be null.
        this.extMap.put("tag", String.valueOf(this.event));
        Map params = this.extMap;
        String key = "appId";
        String value;
        // With no config, appId becomes the text "null", since String.valueOf of a null Object
        // returns that word.
        if (this.config != null) {
            value = String.valueOf(this.config.maxCount);
        } else {
            value = String.valueOf((Object) null);
        }

        params.put(key, value);
        params = this.extMap;
        key = "appName";
        // appName and appVersion default to an empty string when the config or its field is null.
        value = "";
        if (this.config != null) {
            String name = this.config.name;
            if ((name != null)) {
                value = name;
            }
        }

        params.put(key, value);
        params = this.extMap;
        key = "appVersion";
        value = "";
        if (this.config != null) {
            String version = this.config.key;
            if ((version != null)) {
                value = version;
            }
        }

        params.put(key, value);
        params = this.extMap;
        key = "platform";
        // platform is "android" only when a config exists; otherwise it is empty.
        value = "";
        if (this.config != null) {
            value = "android";
        }

        params.put(key, value);
        params = this.extMap;
        // Each flag is "true" or "false": statistics, resourceLoader and storage by whether they
        // are set, net_delay from WebCacher's enabled value.
        value = String.valueOf(WebCacher.Companion.getInstance().statistics != null);
        params.put("net_delegate", value);
        params = this.extMap;
        value = String.valueOf(WebCacher.Companion.getInstance().resourceLoader != null);
        params.put("bigo_http", value);
        params = this.extMap;
        value = String.valueOf(WebCacher.Companion.getInstance().storage != null);
        params.put("bigo_dns", value);
        params = this.extMap;
        value = String.valueOf(WebCacher.Companion.getInstance().enabled);
        params.put("net_delay", value);
        return this.extMap;
    }


    /**
     * Checks type, then event, then config, then map, stopping at the first difference; nulls
     * match only nulls.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PreloadStat)) {
                return false;
            }

            PreloadStat preloadStat = (PreloadStat) other;
            if (event != preloadStat.event) {
                return false;
            }
            if (!Intrinsics.areEqual(config, preloadStat.config)) {
                return false;
            }
            if (!Intrinsics.areEqual(extMap, preloadStat.extMap)) {
                return false;
            }
            return true;
        }
        return true;
    }


    /**
     * Folds event, config hash and map hash with multiplier 31, nulls as 0: event 1 with no config
     * or map gives (31 + 0) * 31 + 0 = 961.
     */
    @Override
    public int hashCode() {
        int num = this.event * 31;
        CacheOptions options = this.config;
        int result = (num + ((options != null) ? ((options).hashCode()) : 0)) * 31;
        HashMap map = this.extMap;
        return result + ((map != null) ? ((map).hashCode()) : 0);
    }

    @Override
    public String toString() {
        return ((((((CommonUtils.newBuilderStr("PreloadStat(_event=")).append(this.event)).append(", _config=")).append(this.config)).append(", extMap=")).append(this.extMap)).append(")").toString();
    }
}
