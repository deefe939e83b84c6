/*
 * Owns the plugin set and the session-to-recorder map. getSessionResultMap returns a session's
 * merged results, and removeSession drops a session's recorder and stops plugins once no sessions
 * remain.
 */
package session;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Map;
import java.util.Set;

import measure.MetricsRecorder;
import measure.SessionMeasureMap;
import plugin.Plugin;
import plugin.Session2;

import sg.bigo.al.sessionalm.core.base.PluginState;

public final class SessionManager {
    public static volatile SessionManager instance;
    public static volatile boolean initialized;
    public final Set<Plugin> plugins;

    public final SessionMeasureMap sessionMeasures;

    public final Map<String, String> getSessionResultMap(Session2 session) {
        SessionMeasureMap measureMap = this.sessionMeasures;
        MetricsRecorder recorder = measureMap.measures.get(session);
        if (recorder != null) {
            Map<String, String> results = recorder.getResults();
            if (results != null) {
                return results;
            }
        }

        // Unknown sessions get Kotlin's read-only empty map, so callers must not write to it.
        return MapsKt.emptyMap();
    }

    public final void removeSession(Session2 session) {
        SessionMeasureMap measureMap = this.sessionMeasures;
        measureMap.measures.remove(session);
        // Size is read after the removal, so removing the last session, or removing an absent one
        // from an empty map, stops every plugin still in STARTED; plugins in other states are left
        // alone.
        boolean hasSessions = this.sessionMeasures.measures.size() > 0;
        // 没有会话时停止所有已启动的插件
        if (!hasSessions) {
            for (Plugin p : this.plugins) {
                if (p.getState() == PluginState.STARTED) {
                    p.stop();
                }
            }
        }

    }

    public SessionManager(Set newPlugins, DefaultConstructorMarker marker) {
        this.plugins = newPlugins;
        this.sessionMeasures = new SessionMeasureMap();
    }
}
