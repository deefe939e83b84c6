/*
 * Stat event for web app resource updates. reportBasicUpdate and reportPatchUpdate each turn a
 * WebAppInfo into a six-key map, wrap it with a fixed event number and the config, and report it
 * at once; buildParams then adds the config's app fields, the platform and WebCacher flags. A
 * non-null config is required here, since buildParams reads its fields directly.
 */
package app.stat;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

import webcache.cache.CacheOptions;
import app.util.CommonUtils;

import sg.bigo.webcache.WebCacher;
import sg.bigo.webcache.core.webapp.models.AppResInfo;

public final class WebAppStat extends BaseStat {

    public final HashMap<String, String> extMap;

    public final CacheOptions config;

    public final int event;


    public WebAppStat(
            int event,
            CacheOptions config,
            HashMap<String, String> extMap
    ) {
        super();
        this.event = event;
        this.config = config;
        this.extMap = extMap;
    }

    public static final void reportBasicUpdate(
            CacheOptions _config,
            AppResInfo.WebAppInfo _webapp) {
        // Null basic URL, basic MD5 or full MD5 become empty strings, while the ID, version and
        // status go in through get_id and String.valueOf; _webapp itself must not be null.
        Pair[] pairs = new Pair[6];
        pairs[0] = new Pair("id", _webapp.get_id());
        pairs[1] = new Pair("basic_version", String.valueOf(_webapp.basic_version));
        String basicUrl = _webapp.basic_url;
        pairs[2] = new Pair("basic_url", (basicUrl != null) ? basicUrl : "");
        String basicMd5 = _webapp.basic_md5;
        pairs[3] = new Pair("basic_md5", (basicMd5 != null) ? basicMd5 : "");
        String fullMd5 = _webapp.full_md5;
        pairs[4] = new Pair("full_md5", (fullMd5 != null) ? fullMd5 : "");
        pairs[5] = new Pair("status", String.valueOf(_webapp.status));
        (new WebAppStat(307, _config, MapsKt.hashMapOf(pairs))).report();
    }

    /**
     * Same shape as reportBasicUpdate but with the patch version, URL and MD5, and event 311
     * instead of 307.
     */
    public static final void reportPatchUpdate(CacheOptions _config, AppResInfo.WebAppInfo _webapp) {
        Pair[] pairs = new Pair[6];
        pairs[0] = new Pair("id", _webapp.get_id());
        pairs[1] = new Pair("patch_version", String.valueOf(_webapp.patch_version));
        String patchUrl = _webapp.patch_url;
        pairs[2] = new Pair("patch_url", (patchUrl != null) ? patchUrl : "");
        String patchMd5 = _webapp.patch_md5;
        pairs[3] = new Pair("patch_md5", (patchMd5 != null) ? patchMd5 : "");
        String fullMd5 = _webapp.full_md5;
        pairs[4] = new Pair("full_md5", (fullMd5 != null) ? fullMd5 : "");
        pairs[5] = new Pair("status", String.valueOf(_webapp.status));
        (new WebAppStat(311, _config, MapsKt.hashMapOf(pairs))).report();
    }


    @Override
    public Map<String, String> buildParams() {
        // Fills extMap in place and returns it; appId, appName, appVersion and appVersionCode come
        // from the config's maxCount, name, key and path, with null strings as empty.
        this.extMap.put("tag", String.valueOf(this.event));
        Map params = this.extMap;
        String value = String.valueOf(this.config.maxCount);
        params.put("appId", value);
        params = this.extMap;
        value = this.config.name;
        String empty = "";
        params.put("appName", (value != null) ? value : empty);
        params = this.extMap;
        value = this.config.key;
        params.put("appVersion", (value != null) ? value : empty);
        params = this.extMap;
        value = this.config.path;
        params.put("appVersionCode", (value != null) ? value : empty);
        params = this.extMap;
        // platform is always "android" here, unlike PreloadStat, which leaves it empty without a
        // config.
        params.put("platform", "android");
        WebCacher.Companion companion = WebCacher.Companion;
        params = this.extMap;
        // Flags are "true" or "false": the first three by whether WebCacher's statistics,
        // resourceLoader and storage are set, net_delay from its enabled value.
        value = String.valueOf(companion.getInstance().statistics != null);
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
     * Equal for the same object, or another WebAppStat whose event, config and map all match,
     * nulls matching only nulls.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WebAppStat) {
                WebAppStat appStat = (WebAppStat) other;
                if (event == appStat.event && Intrinsics.areEqual(config, appStat.config) && Intrinsics.areEqual(extMap, appStat.extMap)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }


    /**
     * Adds the config hash to event times 31 before the final multiply, giving the same value as
     * PreloadStat's order: event 1, no config and an empty map gives 961.
     */
    @Override
    public int hashCode() {
        int num = this.event * 31;
        CacheOptions options = this.config;
        return ((((options != null) ? ((options).hashCode()) : 0) + num) * 31) + ((extMap != null) ? ((extMap).hashCode()) : 0);
    }


    @Override
    public String toString() {
        return ((((((CommonUtils.newBuilderStr("WebAppStat(_event=")).append(this.event)).append(", _config=")).append(this.config)).append(", extMap=")).append(this.extMap)).append(")").toString();
    }
}
