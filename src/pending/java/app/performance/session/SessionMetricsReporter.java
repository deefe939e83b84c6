/*
 * Implements a Session named AlmRoomSession that reports itself as always enabled and, on each
 * metrics update, pulls its own collected results from SessionApm.
 */
package app.performance.session;

import java.util.Map;

import app.room.pkstat.RoomStatManager;

import app.room.session.RoomSessionManager;

import plugin.LogSink;

import plugin.Session;

import session.SessionApm;

import sg.bigo.al.sessionalm.core.base.SystemMetrics;

import util.SessionLog;

/**
 * 房间会话指标，在房间内时把结果写入当前房间统计的 CPU 监控数据
 */
public final class SessionMetricsReporter implements Session {

    @Override
    public String getName() {
        return "AlmRoomSession";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public <T extends SystemMetrics> void onUpdate(T metrics) {
        String message = "onUpdate :" + metrics;
        SessionApm api;
        // Without an initialized SessionApm it warns through SessionLog.sink and result stays
        // null, so no stat is written.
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
        Map<String, String> result = api != null ? api.collectResults(this) : null;
        if (RoomSessionManager.getInstance().isInRoom() && result != null) {
            // Replaces the whole map on each update, so the current room stat keeps only the
            // latest results.
            RoomStatManager.getInstance().currentStat.stat.cpuMonitorMap = result;
        }
    }
}
