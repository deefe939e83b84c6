/*
 * Session-to-recorder map that plugin timer threads iterate while SessionManager removes entries.
 */
package measure;

import java.util.concurrent.ConcurrentHashMap;

import plugin.Session2;

/** 实现整体的会话数据收集 */
public final class SessionMeasureMap {
    public final ConcurrentHashMap<Session2, MetricsRecorder> measures;

    public SessionMeasureMap() {
        this.measures = new ConcurrentHashMap<>();
    }
}
