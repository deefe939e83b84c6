package q.y.a.theme;

import com.yy.sdk.module.theme.ThemeConfig;
import com.yy.sdk.module.theme.ThemeStatus;

import java.util.List;
import java.util.Map;

/**
 * Receives theme manager events; extend ThemeEventAdapter to avoid implementing every method.
 */
public interface ThemeListener {
    void onEnabledChanged(boolean z2);

    void onError(int i, String str);

    void onThemeConfigChanged(ThemeConfig themeConfig);

    void onThemeConfigsAdded(List<? extends ThemeConfig> list);

    void onThemeConfigsLoaded(List<? extends ThemeConfig> list);

    void onThemeStatusChanged(int i, int i2, long j, int i3, ThemeStatus themeStatus);

    void onThemeTaskDone(int i, int i2, long j);

    void onThemeUpdated(int i, long j, int i2, int i3);

    void onVersionsLoaded(Map<Long, Integer> map);
}
