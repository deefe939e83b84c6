package app.livestats;

import android.content.Context;

import java.util.Map;

import sg.bigo.sdk.blivestat.info.basestat.proto.BaseStaticsInfo;

/**
 * @see StatisManager
 */
public interface ReportCallback {

    /**
     * This is the delegate StatisManager uses when one is set: each of its entry points then goes
     * through the method of the same meaning here instead of the manager's own reporting.
     */
    void reportDefer(String eventId, Map<String, String> events);

    void reportDefer(String eventId, Map<String, String> events, boolean isHighPri, int type);

    void reportDeferWithFlag(String eventId, Map<String, String> events, boolean isHighPri);

    void reportImmediately(String eventId, Map<String, String> events);

    void reportImmediately(String eventId, Map<String, String> events, int type);

    void setAppLifeChange(boolean foreground);

    void setAppLifeTime(boolean foreground);

    void reportInstall(Context context);

    void reportRegister(Context context, String registerType);

    void reportLogin(Context context, String loginType);

    void reportCustom(Context context, BaseStaticsInfo info, boolean isHighPri);

    void reportInfo(Context context, BaseStaticsInfo info, boolean isHighPri);

    void reportInfo(Context context, BaseStaticsInfo info);

    void setEventExtra(Map<String, String> extra, boolean isHighPri);

    void setEventExtraWithCallback(Map<String, String> extra, boolean isHighPri, StatCallback statCallback);

    String getSessionId();

    void onPageResume(String pageName);

    void onPause();

    boolean isNewSession();

    int getState();

    void refreshCache();

    void reportDau(Context context);

    void onUserLogout();
}
