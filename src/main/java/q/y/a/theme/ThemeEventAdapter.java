package q.y.a.theme;

import com.yy.sdk.module.theme.ThemeConfig;
import com.yy.sdk.module.theme.ThemeStatus;

import java.util.List;
import java.util.Map;

/**
 * Implements every ThemeListener callback as a no-op, so a subclass overrides only the events it
 * needs and the rest are silently ignored.
 */
public class ThemeEventAdapter implements ThemeListener {
    @Override
    public void onVersionsLoaded(Map<Long, Integer> map) {
    }

    @Override
    public void onThemeConfigsAdded(List<? extends ThemeConfig> list) {
    }

    @Override
    public void onEnabledChanged(boolean z2) {
    }

    @Override
    public void onThemeConfigChanged(ThemeConfig themeConfig) {
    }

    @Override
    public void onThemeConfigsLoaded(List<? extends ThemeConfig> list) {
    }

    @Override
    public void onError(int i, String str) {
    }

    @Override
    public void onThemeTaskDone(int i, int i2, long j) {
    }

    @Override
    public void onThemeStatusChanged(int i, int i2, long j, int i3, ThemeStatus themeStatus) {
    }

    @Override
    public void onThemeUpdated(int i, long j, int i2, int i3) {
    }
}
