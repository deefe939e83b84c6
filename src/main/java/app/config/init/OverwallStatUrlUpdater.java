package app.config.init;

import android.content.Context;

import app.core.AppState;
import app.logupload.LogSender;
import java.util.List;

import com.yy.sdk.bigostat.v2.StatClientHelper;

import sg.bigo.sdk.blivestat.sender.http.BLiveStatisHttpSender;
import sg.bigo.sdk.network.overwall.OverwallManager;
import sg.bigo.sdk.stat.sender.http.HttpSender;
import sg.bigo.sdk.stat.sender.http.HttpSenderUrls;

/**
 * Rebuilds log and stat upload URLs whenever the overwall configuration changes.
 */
public class OverwallStatUrlUpdater implements OverwallManager.ManagerHook {
    public void updateStatUrl() {
        String logUrl = formatUrl(OverwallManager.getDomainConfig().log);
        StringBuilder sb = new StringBuilder();
        sb.append(logUrl);
        sb.append("?");
        // The log URL is cached with a trailing "?" so query parameters can be appended directly.
        if (logUrl != null) {
            LogSender.SenderHolder.instance.cachedUrl = sb.toString();
        }
        String statUrl = formatUrl(OverwallManager.getDomainConfig().statistics);
        Context context = AppState.getContext();
        // The literal address is the fallback report URL passed alongside the overwall one.
        BLiveStatisHttpSender.getInstance(context).setReportUrl(1, statUrl, "http://203.0.113.1:6890/stats");
        if (statUrl != null) {
            HttpSender httpSender = StatClientHelper.httpSender;
            if (httpSender != null) {
                // A null stat URL leaves the existing sender untouched; otherwise its YY url is
                // set here, the change logged first.
                HttpSenderUrls.setYYUrl(httpSender, statUrl);
            }
        }
    }

    /**
     * The address of a domain list to use: its first non-empty entry, or null when the list is
     * missing or empty.
     */
    public static String formatUrl(List<String> urls) {
        if (urls != null) {
            for (String url : urls) {
                if (url != null && !url.isEmpty()) {
                    return url;
                }
            }
        }
        return null;
    }
}
