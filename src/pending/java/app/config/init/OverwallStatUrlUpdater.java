package app.config.init;

import android.content.Context;

import app.core.AppState;
import app.logupload.LogSender;
import app.stat.core.thread.StatThreadUtils;
import app.support.NetworkUtil2;

import com.yy.sdk.bigostat.v2.StatClientHelper;

import sg.bigo.sdk.blivestat.sender.http.BLiveStatisHttpSender;
import sg.bigo.sdk.network.overwall.OverwallManager;
import sg.bigo.sdk.stat.sender.http.HttpSender;
import sg.bigo.sdk.stat.sender.http.HttpSender$setYYUrl$1;

/**
 * Rebuilds log and stat upload URLs whenever the overwall configuration changes.
 */
public class OverwallStatUrlUpdater implements OverwallManager.ManagerHook {
    public void updateStatUrl() {
        String logUrl = NetworkUtil2.formatUrl(OverwallManager.getInstance().logUrl);
        StringBuilder sb = new StringBuilder();
        sb.append(logUrl);
        sb.append("?");
        // The log URL is cached with a trailing "?" so query parameters can be appended directly.
        LogSender.SenderHolder.instance.cachedUrl = sb.toString();
        String statUrl = NetworkUtil2.formatUrl(OverwallManager.getInstance().statUrl);
        Context context = AppState.getContext();
        // The literal address is the fallback report URL passed alongside the overwall one.
        BLiveStatisHttpSender.getInstance(context).setReportUrl(1, statUrl, "http://203.0.113.1:6890/stats");
        if (statUrl != null) {
            HttpSender httpSender = StatClientHelper.httpSender;
            if (httpSender != null) {
                // A null stat URL leaves the existing sender untouched; otherwise it is updated on
                // the stat thread and also set here directly.
                StatThreadUtils.post(new HttpSender$setYYUrl$1(httpSender, statUrl));
                httpSender.statUrl = statUrl;
            }
        }
    }
}
