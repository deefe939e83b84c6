/*
 * Keeps a diagnostic record per request id in a singleton. A synchronized, insertion-ordered map
 * ties each id to a ReqInfo whose url, method, response, error and trace fields are filled as the
 * request progresses, and toMap flattens a record into string pairs for an event report.
 * obtainReqInfo takes records from a shared pool of up to 15, and removeReqInfo wipes them and
 * returns them to it. Counters track new ids put, removals, and new versus reused objects.
 */
package com.facebook.samples.statistic;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.InvalidParameterException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import androidx.core.util.Pools;

import org.json.JSONException;
import org.json.JSONObject;

import app.logging.Logger;
import solrilin.AppUtils;

public class HttpStatisticReporter {
    public boolean enabled = true;

    public static class Holder {
        /**
         * Created on first use of Holder; class initialization in the JVM runs this once, even
         * across threads.
         */
        public static final HttpStatisticReporter INSTANCE = new HttpStatisticReporter();

        private Holder() {
        }
    }

    public static class ReqInfo {
        public String url;
        public String method;
        public String serverHost;
        public String respCode;
        public String errorMsg;
        public String errorExtra;
        /**
         * Starts as an empty string so appendTrace builds the trace without a leading "null".
         */
        public String traceMsg = "";
        /**
         * The extras map is cleared when a ReqInfo is recycled, so entries do not carry over into
         * the next request that reuses the object.
         */
        public Map<String, String> extraMap = new androidx.collection.ArrayMap<>();

        private ReqInfo() {
        }

        public ReqInfo appendTrace(String t) {
            traceMsg = traceMsg + t;
            return this;
        }

        /**
         * Only non-null fields become entries, under snake_case keys, and all extras go into one
         * JSON string under "extra"; a freshly reset record with url "a" and extra sourceUriType
         * "0" gives url=a, extra={"sourceUriType":"0"} and an empty trace_msg.
         */
        public Map<String, String> toMap() {
            Map<String, String> map = new HashMap<>();
            if (extraMap != null && extraMap.size() > 0) {
                JSONObject json = new JSONObject();
                Set<Map.Entry<String, String>> entries = extraMap.entrySet();
                for (Map.Entry<String, String> entry : entries) {
                    try {
                        json.put(entry.getKey(), entry.getValue());
                    } catch (JSONException e) {
                        Logger.e("HttpStatisticReporter", AppUtils.formatString("put extra fail[k:%s v:%s]", entry.getKey(), entry.getValue()), e);
                    }
                    // Rewritten after each entry; the final write holds every extra that was put.
                    map.put("extra", json.toString());
                }
            }
            if (url != null) {
                map.put("url", url);
            }
            if (method != null) {
                map.put("method", method);
            }
            if (serverHost != null) {
                map.put("server_host", serverHost);
            }
            if (respCode != null) {
                map.put("resp_code", respCode);
            }
            if (errorMsg != null) {
                map.put("error_msg", errorMsg);
            }
            if (errorExtra != null) {
                map.put("error_extra", errorExtra);
            }
            if (traceMsg != null) {
                map.put("trace_msg", traceMsg);
            }
            return map;
        }

        @Override
        public String toString() {

            // Extras print as {key:value,} with a comma after each pair, and as nothing when the
            // map is empty.
            StringBuilder extra = new StringBuilder();
            if (extraMap != null && extraMap.size() > 0) {
                extra.append("{");
                for (Map.Entry<String, String> entry : extraMap.entrySet()) {
                    extra.append(entry.getKey());
                    extra.append(":");
                    extra.append(entry.getValue());
                    extra.append(",");
                }
                extra.append("}");
            }

            return new StringBuilder("ReqInfo{url='")
                    .append(url).append('\'').append(", method='")
                    .append(method).append('\'').append(", serverHost='")
                    .append(serverHost).append('\'').append(", respCode='")
                    .append(respCode).append('\'').append(", errorMsg='")
                    .append(errorMsg).append('\'').append(", errorExtra='")
                    .append(errorExtra).append('\'').append(", traceMsg='")
                    .append(traceMsg).append('\'').append(", extraMap=").append(extra.toString())
                    .append('}').toString();
        }
    }

    /**
     * Each single map call locks the map, and the LinkedHashMap keeps ids in insertion order.
     */
    public Map<String, ReqInfo> reqInfoMap;
    /**
     * Keeps at most 15 released records for reuse; a record released while the pool is full is not
     * kept.
     */
    public static Pools.SynchronizedPool<ReqInfo> infoPool = new Pools.SynchronizedPool<>(15);

    /**
     * 注意：此类会自动创建初始化 ReqInfo 实例
     *
     * @param reqId  网络请求 的 requestId
     * @param create 是否自动创建 ReqInfo 实例
     */
    @Nullable
    public ReqInfo getReqInfo(@NonNull String reqId, boolean create) {
        checkNotEmpty("reqId", reqId);
        ReqInfo reqInfo = reqInfoMap.get(reqId);
        if (reqInfo == null && create) {
            // A record created here is not put into the map; it is tracked only once putReqInfo
            // stores it.
            reqInfo = obtainReqInfo();
        }
        return reqInfo;
    }

    public synchronized void putReqInfo(String reqId, @NonNull ReqInfo reqInfo) {
        checkNotNull("reqInfo", reqInfo);
        ReqInfo old = reqInfoMap.put(reqId, reqInfo);
        // addCount grows only for a new id; storing again under an existing id replaces the record
        // without counting.
        if (old == null) {
            addCount++;
        }
    }

    /**
     * replace Map 中已经存在的 ReqInfo
     *
     * @param newReq  新的实例
     */
    public boolean replaceReqInfo(String reqId, @Nullable ReqInfo newReq){
        // The put happens whenever the id is present, but true is returned only if the old value
        // was non-null; an absent id is never added.
        if(reqInfoMap.containsKey(reqId) && reqInfoMap.put(reqId, newReq) != null){
            return true;
        }
        return false;
    }
    public synchronized boolean removeReqInfo(String reqId) {
        if (reqId == null) {
            return false;
        }
        ReqInfo reqInfo = reqInfoMap.remove(reqId);
        if (reqInfo != null) {
            // Fields are cleared before the object goes back to the pool, so a reused instance
            // carries no earlier url, error or extras.
            reqInfo.url = null;
            if (reqInfo.extraMap != null) {
                reqInfo.extraMap.clear();
            }
            reqInfo.method = null;
            reqInfo.serverHost = null;
            reqInfo.respCode = null;
            reqInfo.errorMsg = null;
            reqInfo.errorExtra = null;
            reqInfo.traceMsg = "";
            infoPool.release(reqInfo);
            // removeCount counts only ids that were actually mapped; a missing id is logged with
            // the uptime and leaves the counts alone.
            removeCount++;
        } else {
            Logger.w("HttpStatisticReporter", AppUtils.formatString("t:%s del id:%s fail", SystemClock.elapsedRealtime(), reqId));
        }
        return reqInfo != null;
    }

    public static long newInfoCount, reusedInfoCount;

    @AnyThread
    public static synchronized ReqInfo obtainReqInfo() {
        ReqInfo info = infoPool.acquire();

        if (info == null) {
            info = new ReqInfo();
            newInfoCount++;
        } else {
            reusedInfoCount++;
        }
        return info;
    }

    public static void checkNotEmpty(String name, String value) {
        // isEmpty is true for both null and "", and InvalidParameterException is unchecked, so
        // callers are not forced to catch it.
        if (TextUtils.isEmpty(value)) {
            throw new InvalidParameterException(name + " can not be empty");
        }
    }

    public static void checkNotNull(String name, Object value) {
        if (value == null) {
            throw new InvalidParameterException(name + " can not be null");
        }
    }

    public long addCount;
    public long removeCount;

    private HttpStatisticReporter() {
        reqInfoMap = Collections.synchronizedMap(new LinkedHashMap<String, ReqInfo>(15));
    }
}
