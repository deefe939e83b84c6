/*
 * Implements ThemeListener with every method left empty. A subclass can override only the events
 * it handles, and every other event is ignored.
 */
package q.y.a.theme;

import com.yy.sdk.module.theme.ThemeConfig;
import com.yy.sdk.module.theme.ThemeStatus;

import java.util.List;
import java.util.Map;

public class ThemeEventAdapter implements ThemeListener {
    @Override
    public void onVersionsLoaded(Map<Long, Integer> map) {
    }

    @Override
    public void onThemeConfigsAdded(List<? extends ThemeConfig> list) {
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
    }

    @Override
    public void onThemeConfigChanged(ThemeConfig themeConfig) {
    }

    @Override
    public void onThemeConfigsLoaded(List<? extends ThemeConfig> list) {
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onThemeTaskDone(int code, int themeId, long roomId) {
    }

    @Override
    public void onThemeStatusChanged(int i, int i2, long j, int i3, ThemeStatus themeStatus) {
    }

    /**
     * The empty body means per-room theme updates are dropped unless a subclass overrides this
     * method.
     */
    @Override
    public void onThemeUpdated(int themeId, long roomId, int state, int extra) {
    }
}
