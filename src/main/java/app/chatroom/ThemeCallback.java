/*
 * Declares five callbacks a listener receives for a room, each carrying the room id: mic state,
 * room info, theme config, theme status and user list changes.
 */
package app.chatroom;

import com.yy.sdk.module.theme.ThemeConfig;
import com.yy.sdk.module.theme.ThemeStatus;

import java.util.List;

public interface ThemeCallback {
    void onMicStateChanged(int code, int type, int index, int state, int value, long roomId);

    void onRoomInfoChanged(int code, List list, int flag, long roomId, String name, String topic, String info, String extra);

    void onThemeConfigChanged(long roomId, int themeId, int version, ThemeStatus status, ThemeConfig config, int extra);

    void onThemeStatusChanged(long roomId, int themeId, ThemeStatus status);

    void onUserListChanged(int code, int type, long roomId, int count, List values, List extras);
}
