/*
 * Contract for a theme manager. It holds theme configs and status, registers ThemeListener
 * callbacks, and loads, selects, removes and updates themes. It has start, stop, refresh, reload
 * and sync calls, and reports its readiness and theme count.
 */
package q.y.a.theme;

import com.yy.sdk.module.theme.ThemeConfig;
import com.yy.sdk.module.theme.ThemeStatus;

import java.util.List;

public interface ThemeManager2 {
    void addListener(ThemeListener themeListener);

    void clearThemes();

    ThemeConfig getCurrentTheme();

    ThemeStatus getStatus();

    ThemeConfig getThemeConfig(int id);

    List<ThemeConfig> getThemeConfigs();

    int getThemeCount();

    List<ThemeConfig> getThemes();

    boolean isReady();

    boolean isThemeEnabled(int seat);

    void loadTheme(long roomId);

    /**
     * Takes a ThemeCallbackStub, the no-op result callback, alongside the list.
     */
    void notifyThemes(List<?> list, ThemeCallbackStub themeCallbackStub);

    void refresh();

    void reload();

    void removeListener(ThemeListener themeListener);

    void removeTheme(int id);

    void requestThemes(List<?> list);

    void selectTheme(int id);

    void setThemeStatus(int id, ThemeStatus themeStatus);

    /**
     * Takes the theme id together with a room id of type long.
     */
    void setThemeVersion(int id, long targetRoomId);

    void start();

    void stop();

    void syncThemes();

    void updateThemeConfig(ThemeConfig themeConfig, int type);

    void updateThemeStatus(int uid, long targetRoomId, ThemeStatus themeStatus);

    /** The id of the room's current theme, 0 when none is set. */
    int getCurrentThemeId();
}
