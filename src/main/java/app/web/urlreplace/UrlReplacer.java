/*
 * Rewrites urls using a shared map from source strings to replacements. Nothing changes unless the
 * SDK enables host or query replacement. For each map entry, host mode replaces the key when the
 * parsed host equals it (accurate mode) or contains it, and query mode rewrites only the segments
 * after each '?'. Entries apply in map iteration order; host and query come from the original url,
 * while the url itself accumulates earlier rewrites.
 */
package app.web.urlreplace;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import sg.bigo.web.WebViewSDK;
import app.util.CommonUtils;

/**
 * 功能:
 * 配置原始host与替换后host的对应关系，提供host,query参数列表替换功能
 */
public final class UrlReplacer {
    /**
     * 存储需要替换的host和相应的替换值
     * key 原始域名或者query列表项 如：www.baidu.com
     * value 替换后的域名或者query列表项 如：www.google.com
     */
    public final ConcurrentHashMap<String, String> replacements;

    private UrlReplacer() {
        replacements = new ConcurrentHashMap<>();
    }

    public final String replaceUrl(@NonNull String url) {
        WebViewSDK sdk = WebViewSDK.INSTANC;
        // 不需要替换的url直接返回
        if (!sdk.isEnableHostReplace() && !sdk.isEnableQueryReplace()) {
            return url;
        }

        String host = Uri.parse(url).getHost();
        if (null == host) {
            // Placeholders keep host and query non-null for the checks below.
            host = "host-empty";
        }

        String query = Uri.parse(url).getQuery();
        if (null == query) {
            query = "query-empty";
        }

        // 根据配置的规则逐一对照替换
        for (Map.Entry<String, String> entry : replacements.entrySet()) {
            String key = entry.getKey();
            String target = entry.getValue();

            // 域名替换, 有两种模式, 严格模式：host完全一致才替换, 普通模式：原始host是url中的host子串就替换
            if (sdk.isEnableHostReplace()) {
                if (sdk.isHostReplaceAccurate()) {
                    if (host.equals(key)) {
                        // String.replace swaps every occurrence of the key in the whole url, not
                        // only in the host.
                        url = url.replace(key, target);
                    }
                } else {
                    if (host.contains(key)) {
                        url = url.replace(key, target);
                    }
                }
            }

            // 处理url中有query列表, 先按照delimiter字符串将原url切分成多份，仅对query部分做处理，其余部分不处理
            if (sdk.isEnableQueryReplace() && query.contains(key)) {
                String delimiter = "?";
                String[] split = url.split(Pattern.quote(delimiter), -1);
                StringBuilder sb = new StringBuilder();
                int i = 0;
                for (String s : split) {
                    String item = "";
                    if (i == 0) {
                        item = CommonUtils.concatStrChar(s, delimiter.charAt(0));
                    } else {
                        // Each segment after a '?' gets the key replaced and a '?' appended.
                        item = s.replace(key, target) + delimiter;
                    }
                    sb.append(item);
                    i++;
                }
                // Drops the last character, the '?' appended after the final segment.
                url = sb.toString().substring(0, sb.length() - 1);
            }
        }
        return url;
    }

    public static final class Companion {
        public static final Companion NONE = null;
        public static final UrlReplacer INSTANCE = new UrlReplacer();
    }
}
