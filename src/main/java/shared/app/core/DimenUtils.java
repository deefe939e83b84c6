package shared.app.core;

import java.util.LinkedHashMap;
import java.util.Map;

import app.livestats.StatisManager;

/**
 * Click report of the room restrict switches (RestrictBaseFragment): which switch was tapped (0 mic,
 * 1 chat) and the state asked for (1 on, 0 off), under the room stats event with action 98.
 */
public final class DimenUtils {
    private DimenUtils() {
    }

    public static void reportRestrictSwitchClick(int switchType, int switchStatus) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("operation", String.valueOf(switchType));
        map.put("switch_status", String.valueOf(switchStatus));
        map.put("action", "98");
        StatisManager.InstanceHolder.INSTANCE.reportEvent("0103003", map);
    }
}
