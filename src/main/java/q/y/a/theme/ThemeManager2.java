package q.y.a.theme;

import com.yy.sdk.module.theme.ThemeConfig;
import com.yy.sdk.module.theme.ThemeStatus;

import java.util.List;

/**
 * Contract for the theme manager; listeners registered through addListener receive the
 * ThemeListener events, and notifyThemes reports through the given ThemeCallbackStub.
 */
public interface ThemeManager2 {
    void addListener(ThemeListener themeListener);

    void clearThemes();

    ThemeConfig getCurrentTheme();

    ThemeStatus getStatus();

    ThemeConfig getThemeConfig(int i);

    List<ThemeConfig> getThemeConfigs();

    int getThemeCount();

    List<ThemeConfig> getThemes();

    boolean isReady();

    boolean isThemeEnabled(int i);

    void loadTheme(long j);

    void notifyThemes(List<?> list, ThemeCallbackStub themeCallbackStub);

    void refresh();

    void reload();

    void removeListener(ThemeListener themeListener);

    void removeTheme(int i);

    void requestThemes(List<?> list);

    void selectTheme(int i);

    void setThemeStatus(int i, ThemeStatus themeStatus);

    void setThemeVersion(int i, long j);

    void start();

    void stop();

    void syncThemes();

    void updateThemeConfig(ThemeConfig themeConfig, int i);

    void updateThemeStatus(int i, long j, ThemeStatus themeStatus);

    /** The id of the room's current theme, 0 when none is set. */
    int getCurrentThemeId();
}
