/*
 * Ties a SessionApm metrics session to the user's stay in a room. A successful, non-automatic path
 * change ends any session still held in sessionMetricsListener, creates a fresh
 * SessionMetricsReporter, registers it in the SessionApm measure map and starts any plugins not
 * yet started. Logout takes the held session, logs its collected results and ends it. Each
 * SessionApm use first checks that the instance exists and is initialized; otherwise it warns
 * through SessionLog.sink and skips that step.
 */
package app.performance.session;

import app.logging.Logger;

import app.room.session.RoomCreateCallback;

import app.util.CommonUtils;

import java.util.Map;

import measure.DefaultMetricsRecorder;

import measure.SessionMeasureMap;

import plugin.LogSink;

import plugin.Plugin;

import plugin.Session;

import session.SessionApm;

import sg.bigo.al.sessionalm.core.base.PluginState;
import sg.bigo.hello.room.impl.utils.LogoutReason;
import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

import util.SessionLog;

public final class RoomSessionCpuMonitor extends RoomCreateCallback {


    public static final RoomSessionCpuMonitor INSTANCE = new RoomSessionCpuMonitor();

    /**
     * Shared by both callbacks; holds the session started at login until logout or the next login
     * replaces it.
     */
    public static volatile Session sessionMetricsListener;

    @Override
    public void onLogout(long l, LogoutReason logoutReason) {
        Logger.e("RoomSessionCpuMonitor", "onLogoutRoom，logoutReason=" + logoutReason + ",roomId=" + l);
        Logger.e("RoomSessionCpuMonitor", "stopCpuMonitor");
        // Reading and then nulling the field means a repeated logout finds null and does nothing.
        Session tempListener = sessionMetricsListener;
        sessionMetricsListener = null;
        if (tempListener != null) {

            Map<String, String> result = null;
            {
                SessionApm api;
                if (SessionApm.instance != null && SessionApm.initialized) {
                    api = SessionApm.instance;
                } else {
                    String msg = "should call SessionAPM.init first";
                    LogSink logSink = SessionLog.sink;
                    if (logSink != null) {
                        logSink.w("SessionAPM-Metrics", msg);
                    }
                    api = null;
                }
                if (api != null) {
                    // Stays null when SessionApm is not ready, and the log line below then prints
                    // null.
                    result = api.collectResults(tempListener);
                }
            }
            StringBuilder stringBuilder = CommonUtils.newBuilderStr("onSessionEnded() with result:").append(result);
            Logger.e("RoomSessionCpuMonitor", stringBuilder.toString());
            // Looked up again, so the session is ended only if SessionApm is ready at this point.
            SessionApm api = null;
            if (SessionApm.instance != null && SessionApm.initialized) {
                api = SessionApm.instance;
            } else {
                String msg = "should call SessionAPM.init first";
                LogSink logSink = SessionLog.sink;
                if (logSink != null) {
                    logSink.w("SessionAPM-Metrics", msg);
                }
            }
            if (api != null) {
                api.endSession(tempListener);
            }
        }
    }

    @Override
    public void onPathChanged(int resCode, long roomId, boolean auto, PathFrom from, PathTo to, int stepUid) {
        Logger.e("RoomSessionCpuMonitor", "onLoginRoom,resCode=" + resCode + ",roomId=" + roomId + ",auto=" + auto + ",stepUid=" + stepUid);
        // Automatic path changes and failed ones (non-zero resCode) leave the current session
        // untouched.
        if (auto) {
            return;
        }
        if (resCode == 0) {
            Logger.e("RoomSessionCpuMonitor", "startCpuMonitor");
            {
                // A session still held here is ended first, so it is not left running when the
                // field is overwritten below.
                Session tempListener = sessionMetricsListener;
                if (tempListener != null) {
                    SessionApm api;
                    if (SessionApm.instance != null && SessionApm.initialized) {
                        api = SessionApm.instance;
                    } else {
                        String msg = "should call SessionAPM.init first";
                        LogSink logSink = SessionLog.sink;
                        if (logSink != null) {
                            logSink.w("SessionAPM-Metrics", msg);
                        }
                        api = null;
                    }
                    if (api != null) {
                        api.endSession(tempListener);
                    }
                }
            }
            sessionMetricsListener = new SessionMetricsReporter();
            Session sessionListener = sessionMetricsListener;
            if (sessionListener != null) {
                SessionApm api = null;
                if (SessionApm.instance != null && SessionApm.initialized) {
                  api = SessionApm.instance;
                } else {
                String msg = "should call SessionAPM.init first";
                LogSink logSink = SessionLog.sink;
                if (logSink != null) {
                    logSink.w("SessionAPM-Metrics", msg);
                }
            }
                if (api != null) {
                    // 注册会话，并启动尚未启动的插件
                    SessionMeasureMap measureMap = api.measureMap;
                    // Each session gets one DefaultMetricsRecorder; a session already in the map
                    // keeps its existing recorder.
                    if (!measureMap.sessions.containsKey(sessionListener)) {
                        measureMap.sessions.put(sessionListener, new DefaultMetricsRecorder(sessionListener));
                    }
                    if (api.measureMap.sessions.size() > 0) {
                        for (Plugin plugin : api.plugins) {
                            // Plugins already in the STARTED state are skipped, so repeated logins
                            // do not start them twice.
                            if (plugin.getState() != PluginState.STARTED) {
                                plugin.start();
                            }
                        }
                    }
                }
            }
        }
    }
}
