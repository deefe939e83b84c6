/*
 * Adapts IStatManager callbacks onto StatisManager. General events are filtered by event id and
 * either queued or sent at once, and binary records are wrapped together with their uri into a
 * GeneralBaseStaticsInfo.
 */
package player.stats;

import android.text.TextUtils;

import java.util.HashMap;

import app.core.AppState;
import app.livestats.ReportCallback;
import app.livestats.StatisManager;
import app.push.util.PushHelper;
import sg.bigo.nerv.IStatManager;
import sg.bigo.sdk.blivestat.info.basestat.proto.GeneralBaseStaticsInfo;

/**
 * Provide stat manager for stat system.
 *
 */
public class PlayerStatManager extends IStatManager {

    /**
     * 统计通用事件
     */
    @Override
    public void reportGeneralEvent(String event, HashMap<String, String> params, boolean onNextUpload) {
        if (params == null) {
            return;
        }
        // Only these two event ids are forwarded; all others are dropped.
        if ("01000028".equals(event) || "01000031".equals(event)) {
            if ("01000031".equals(event) &&
                    (TextUtils.equals(params.get("errStage"), "0")) &&
                    TextUtils.equals(params.get("downType"), "3")) {
                // errStage为0且downType为3的错误不上报
                return;
            }
            // onNextUpload queues the event; otherwise it is sent at once, through the delegate
            // when one is set.
            if (onNextUpload) {
                StatisManager.Holder.instance.reportEvent(event, params);
            } else {
                StatisManager manager = StatisManager.Holder.instance;
                final ReportCallback upload = manager.delegate;
                if (upload != null) {
                    upload.reportImmediately(event, params, 1);
                } else {
                    manager.reportEventImmediately(event, params, 1);
                }
            }
        }
    }

    @Override
    public void reportStatisBaseEvent(byte[] data, int uri, boolean onNextUpload) {
        PushHelper.logWarning("StatisticReporter", "reportStatisBaseEvent: data=" + data + " uri=" + uri + " delay=" + onNextUpload);
        GeneralBaseStaticsInfo baseStat = new GeneralBaseStaticsInfo(data, uri);
        // The flag is inverted on the way through, so the true passed by checkSendStat arrives as
        // false.
        StatisManager.Holder.instance.reportBaseEvent(AppState.getContext(), baseStat, !onNextUpload);
    }
}
