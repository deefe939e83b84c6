/*
 * Supplies the stat SDK's app info, headers and extras from CommonParams, decides from
 * StatClientHelper.isEnabled at construction whether a V2 report client is created, and turns
 * kickoff or local logout broadcasts into a logout for the stat manager.
 */
package com.yy.sdk.bigostat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.yy.sdk.bigostat.v2.StatClientHelper;

import java.util.Map;

import app.stats.report2.CommonParams;
import app.stats.report2.StatConfig;
import app.stat.adapter.StatClientV2Hook;
import app.AppUtils;
import app.core.BroadcastUtils;
import app.log.Log2;
import app.livestats.LogoutTask;
import app.livestats.ReportCallback;
import app.livestats.StatisManager;
import app.info.AppInfo;
import app.info.BaseInfoProvider;
import app.message.ipc.TaskScheduler;

public class StatisParms extends BaseInfoProvider {
    public final boolean statEnabled;

    /**
     * The kickoffReceiver field initializer runs before this body, so the receiver passed to
     * register is already built; statEnabled is fixed here for the object's life.
     */
    public StatisParms() throws IllegalAccessException {
        IntentFilter intentFilter = new IntentFilter("dora.voice.changer.action.KICKOFF");
        AppUtils.addAction(intentFilter, "dora.voice.changer.action.LOCAL_LOGOUT");
        BroadcastUtils.register(kickoffReceiver, intentFilter);

        // V2-Stat enabled
        statEnabled = StatClientHelper.isEnabled;

        Log2.d("StatClient", "Stat enable V2: " + statEnabled);
    }

    @NonNull
    @Override
    public AppInfo getInfo() {
        return new StatConfig(this);
    }

    @Override
    public Map<String, String> getHeaders() {
        return CommonParams.getVersionParamsAlt();
    }

    @Override
    public Map<String, String> getExtras() {
        return CommonParams.getVersionParams();
    }

    /**
     * Returns null when V2 stats are off, so callers must cope with no client.
     */
    public ReportCallback createClient() {
        if (statEnabled) {
            return new StatClientV2Hook();
        }
        return null;
    }

    public BroadcastReceiver kickoffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("dora.voice.changer.action.KICKOFF".equals(action)
                    || "dora.voice.changer.action.LOCAL_LOGOUT".equals(action)) {
                // With a delegate client in place, logout goes to it directly; without one, a
                // LogoutTask for the manager is posted through TaskScheduler instead.
                StatisManager manager = StatisManager.Holder.instance;
                ReportCallback client = manager.delegate;
                if (client != null) {
                    client.onUserLogout();
                } else {
                    TaskScheduler.post(new LogoutTask(manager));
                }
            }
        }
    };
}
