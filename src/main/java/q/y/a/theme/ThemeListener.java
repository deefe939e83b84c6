/*
 * Callback contract for theme events: enabled-state changes, errors, config loads, additions and
 * changes, status changes, finished tasks, per-room updates, and loaded version maps.
 */
package q.y.a.theme;

import com.yy.sdk.module.theme.ThemeConfig;
import com.yy.sdk.module.theme.ThemeStatus;

import java.util.List;
import java.util.Map;

public interface ThemeListener {
    void onEnabledChanged(boolean enabled);

    void onError(int code, String message);

    void onThemeConfigChanged(ThemeConfig themeConfig);

    void onThemeConfigsAdded(List<? extends ThemeConfig> list);

    void onThemeConfigsLoaded(List<? extends ThemeConfig> list);

    void onThemeStatusChanged(int i, int i2, long j, int i3, ThemeStatus themeStatus);

    void onThemeTaskDone(int code, int themeId, long roomId);

    void onThemeUpdated(int themeId, long roomId, int state, int extra);

    /**
     * Versions arrive in a map with Long keys and Integer values.
     */
    void onVersionsLoaded(Map<Long, Integer> map);
}
