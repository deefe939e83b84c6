/*
 * Holds an optional JSON object that maps original hosts to replacement hosts, and rewrites URLs
 * whose host is a key in it. A null mapping disables rewriting.
 */
package app.httpdns.service;

import android.text.TextUtils;
import android.util.Patterns;

import java.net.URI;

import org.json.JSONObject;

/**
 * 这是 HttpDns 的拓展，简单的把请求的 host 替换掉。
 */
public class HostReplacer {
    public static JSONObject hostMapping;

    /**
     * Null or empty input clears the mapping; invalid JSON only prints the error and keeps the
     * previous mapping, because the field is assigned only after parsing succeeds.
     */
    public static void setMappingJson(String json) {
        try {
            if (!TextUtils.isEmpty(json)) {
                hostMapping = new JSONObject(json);
            } else {
                hostMapping = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回的url已经被替换了真实的Host，请直接用此返回值更新请求的url
     */
    public static String replaceHost(String url) {
        try {
            if (hostMapping != null && !TextUtils.isEmpty(url)) {
                URI uri = new URI(url);
                String originalHost = uri.getHost();
                String host = hostMapping.optString(originalHost);
                if (!TextUtils.isEmpty(host)) {
                    int indexColon = host.indexOf(":");
                    if (indexColon != -1) {
                        host = host.substring(0, indexColon);
                    }
                    if (Patterns.DOMAIN_NAME.matcher(host).matches()){
                        // String.replace swaps every occurrence of the original host text anywhere
                        // in the URL, not only in the host part.
                        return url.replace(originalHost,  hostMapping.optString(originalHost));
                    }
                }
            }
        } catch (Exception e) {
            // ignore this request.
        }
        // Unmapped hosts (optString gives an empty value), values that fail the domain check and
        // URLs that fail to parse all come back unchanged.
        return url;
    }
}
