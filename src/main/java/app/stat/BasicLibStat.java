/*
 * Stat event carrying an event number and a caller-supplied map that buildParams fills with a tag
 * and WebCacher feature flags before BaseStat reports it. buildTaskParams separately turns a
 * config and a download task into a parameter map.
 */
package app.stat;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

import webcache.cache.CacheOptions;
import app.download.DownloadTask;
import app.util.CommonUtils;

import sg.bigo.webcache.WebCacher;

public final class BasicLibStat extends BaseStat {

    public final HashMap<String, String> extMap;

    public final int event;


    public BasicLibStat(
            int event,
            HashMap<String, String> extMap
    ) {
        this.event = event;
        this.extMap = extMap;
    }


    /**
     * Collects config and task fields into a map of eight keys; any Throwable, such as from a null
     * config, task or state, yields an empty map instead.
     */
    public static final HashMap<String, String> buildTaskParams(CacheOptions config, DownloadTask task) {
        try {
            Pair[] pairs = new Pair[8];
            pairs[0] = new Pair("appId", String.valueOf(config.maxCount));
            pairs[1] = new Pair("appName", config.name);
            pairs[2] = new Pair("appVersion", config.key);
            pairs[3] = new Pair("platform", "android");
            DownloadTask.DownloadTaskData downloadTaskData = task.taskData;
            pairs[4] = new Pair("url", downloadTaskData.url);
            downloadTaskData = task.taskData;
            pairs[5] = new Pair("state", downloadTaskData.state.toString());
            downloadTaskData = task.taskData;
            pairs[6] = new Pair("errCode", String.valueOf(downloadTaskData.errCode));
            downloadTaskData = task.taskData;
            pairs[7] = new Pair("errMsg", downloadTaskData.errMsg);
            // The URL and error message may go in as null values.
            return MapsKt.hashMapOf(pairs);
        } catch (Throwable e) {
            return new HashMap<>();
        }
    }

    @Override
    public Map<String, String> buildParams() {
        // Writes into extMap itself, which must not be null: the tag plus three flags that read
        // "true" or "false" as WebCacher's statistics, resourceLoader and storage are set. Repeat
        // calls overwrite the same keys, and since equals and hashCode read extMap, their results
        // change once this runs.
        this.extMap.put("tag", String.valueOf(this.event));
        Map params = (Map) this.extMap;
        WebCacher.Companion companion = WebCacher.Companion;
        String value = String.valueOf(companion.getInstance().statistics != null);
        params.put("net_delegate", value);
        params = (Map) this.extMap;
        value = String.valueOf(companion.getInstance().resourceLoader != null);
        params.put("bigo_http", value);
        params = (Map) this.extMap;
        value = String.valueOf(companion.getInstance().storage != null);
        params.put("bigo_dns", value);
        return this.extMap;
    }


    /**
     * Equal when the same object, or another BasicLibStat with the same event and an equal or
     * both-null map.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BasicLibStat) {
                BasicLibStat basicLibStat = (BasicLibStat) other;
                if (event == basicLibStat.event && Intrinsics.areEqual(extMap, basicLibStat.extMap)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }


    /**
     * Event times 31 plus the map's hash, 0 for no map: event 3 with no map gives 93.
     */
    @Override
    public int hashCode() {
        int num = this.event * 31;
        HashMap extMap = this.extMap;
        return num + ((extMap != null) ? ((extMap).hashCode()) : 0);
    }


    @Override
    public String toString() {
        return ((((CommonUtils.newBuilderStr("BasicLibStat(_event=")).append(this.event)).append(", extMap=")).append(this.extMap)).append(")").toString();
    }
}
