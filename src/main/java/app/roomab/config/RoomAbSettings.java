package app.roomab.config;

import java.util.Map;

/**
 * Room AB settings: typed lookups by key with a default, the room and SDK flag words and the
 * experiment ids.
 */
public interface RoomAbSettings {
    Map<String, String> getAllFlags();

    boolean getBoolValue(String key, boolean defaultValue);

    int getIntValue(String key, int defaultValue);

    String getStringValue(String key, String defaultValue);

    String getAbExtra();

    long getRoomAbFlags();

    void setRoomAbFlags(long flags);

    String getSdkAbFlags();

    boolean isDebug();

    boolean isEnabled();
}
