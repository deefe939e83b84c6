package app.livestats;

import android.content.Context;

import java.util.Map;

import sg.bigo.sdk.blivestat.info.basestat.proto.BaseStaticsInfo;

/**
 * @see StatisManager
 */
public interface ReportCallback {

    /**
     * This is the delegate StatisManager uses when one is set. Session start and sendEvent then go
     * through it instead of the manager's own reporting.
     */
    void startSession(Context context);

    void stopSession();

    void setUserId(Context context, String userId);



    /**
     * Used for page-list, use-time and non-immediate IPC events, taking the event code and its
     * field map.
     */
    void sendEvent(String event, Map<String, String> map);


    boolean isReady();


    void onPause();


    void onStart(Context context);

    void flush();


    void queueEvent(String event, Map<String, String> map, boolean immediate);


    void sendWithCallback(Map<String, String> map, boolean isEnd, StatCallback statCallback);


    void sendGeneral(Context context, BaseStaticsInfo info, boolean flushNow);

    void sendAsync(String event, Map<String, String> map);


    void setCommonParams(Map<String, String> params, boolean clearFirst);

    void setBackground(boolean background);


    void setChannel(Context context, String channel);



    void setDebugMode(boolean enabled);

    int getCacheSize();

    String getSessionId();

    void sendNow(Context context, BaseStaticsInfo info);

    void sendInfo(Context ctx, BaseStaticsInfo info, boolean flushNow);

    void sendStat(String event, Map<String, String> map, int eventValue);


    void cancelEvent(String reportId);


    void sendWithPriority(String event, Map<String, String> map, boolean forceOkhttp, int priority);

}
