/*
 * Reads cached ping results and fixed ports for hosts. The "ping_status" preferences hold, under
 * each host key, a JSON object keyed by network name, and each value there is a JSON string with
 * "scheme", "failTimes" and "time"; getPingStatus picks the entry for the current network.
 * getNetworkName gives a name only for network type 1, so for any other type getPingStatus returns
 * null. The port table is filled only if HttpServiceImpl.clientFactory is already set when this
 * class loads.
 */
package app.httpdns.service;

import static android.content.Context.MODE_PRIVATE;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;

import app.apm.util.AppUtils2;
import app.core.LoginChecker;

import org.json.JSONException;
import org.json.JSONObject;

public class PingStatusCache {

    public static final HashSet<String> pingHostSet;
    public static final HashMap<String, Integer> hostPorts;

    static {
        HashMap<String, Integer> ports = null;
        HashSet<String> set;
        if (HttpServiceImpl.clientFactory != null) {
            set = new HashSet<>();
        } else {
            set = null;
        }
        pingHostSet = set == null ? new HashSet<>(1) : set;
        if (HttpServiceImpl.clientFactory != null) {
            ports = new HashMap<>();
            ports.put("http://crash.example", 8000);
        }
        hostPorts = ports == null ? new HashMap<>(1) : ports;
    }

    /**
     * Gives "wifi(unknown-ssid)" for network type 1 and an empty string otherwise, which
     * getPingStatus treats as no usable network.
     */
    public static String getNetworkName() {
        StringBuffer name = new StringBuffer();
        if (LoginChecker.getNetworkType() == 1) {
            name.append("wifi(");
            name.append("unknown-ssid");
            name.append(")");
        }
        return name.toString();
    }

    public static PingStatus getPingStatus(String host) {
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        SharedPreferences prefs = AppUtils2.getSharedPreferences("ping_status", MODE_PRIVATE);
        String statusList = prefs.getString(host, "");
        String network = getNetworkName();
        if (!TextUtils.isEmpty(statusList) && !TextUtils.isEmpty(network)) {
            PingStatus ps = new PingStatus();
            try {
                JSONObject listjson = new JSONObject(statusList);
                String json = listjson.optString(network);
                // When the current network has no entry, optString yields an empty value, the
                // inner JSONObject constructor throws, and the method ends with null.
                if (PingStatus.parseInto(ps, new JSONObject(json))) {
                    return ps;
                }
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
        return null;
    }

    public static int getPort(String scheme, String cacheScheme) {
        String hostKey = scheme + "" + cacheScheme;
        Integer port = hostPorts.get(hostKey);
        if (port == null) {
            port = -1;
        }
        String portInfo = "getPort, " + hostKey + ", port=" + port;
        return port;
    }

    public static class PingStatus {
        public String scheme;
        public int failTimes;
        public long fetchTime;

        /**
         * Fills s and reports success. A missing or non-numeric "time" makes Long.valueOf throw,
         * so the result is false, but scheme and failTimes are already set on s by then; a missing
         * "failTimes" becomes 0.
         */
        public static boolean parseInto(PingStatus s, JSONObject j) {
            try {
                s.scheme = j.optString("scheme");
                s.failTimes = j.optInt("failTimes");
                s.fetchTime = Long.valueOf(j.optString("time")).longValue();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

}
