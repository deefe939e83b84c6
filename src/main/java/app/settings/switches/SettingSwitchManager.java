/*
 * Maps byte switch ids to preference keys and reads or writes those boolean switches. isSwitchOn
 * looks up the key and reads it through SharePrefManager, while setSwitch writes it to the
 * "setting_pref" multiprocess store. Two switches have extra effects: id 6 sends a nearby-clear
 * request or requests location when it changes, and id 13 mirrors into the static
 * personalRecommendClosed flag.
 */
package app.settings.switches;

import android.text.TextUtils;

import com.draravik.MyApplication;
import com.draravik.core.pref.MultiprocessSharedPreferences;
import com.yy.huanju.location.LocationReportManager$3;
import com.yy.huanju.sharepreference.SharePrefManager;

import app.core.AppState;
import app.ipc.client.ProtoSourceHelper;
import app.location.LocationReportManager;
import app.nearby.ClearNearbyInfoReq;

import java.util.HashMap;
import java.util.Map;

public class SettingSwitchManager {
    /**
     * Cached in memory so reads avoid the preference store; setSwitch keeps it in step with writes
     * to switch 13.
     */
    public static boolean personalRecommendClosed;
    public static Map<Byte, String> keyMap;

    static {
        Map<Byte, String> map = new HashMap<>();
        keyMap = map;
        map.put((byte) 2, "gift_notify");
        keyMap.put((byte) 3, "offline_contact");
        keyMap.put((byte) 6, "nearby_disable");
        keyMap.put((byte) 12, "online");
        keyMap.put((byte) 13, "em_close_personal_recommend");
        keyMap.put((byte) 17, "guard_group_broadcast");
        keyMap.put((byte) 18, "guard_group_joined_entrance");
        keyMap.put((byte) 19, "setting_vip_card");
        keyMap.put((byte) 20, "setting_social_intimacy");
        // This must run after keyMap is filled; otherwise the lookup finds no key and isSwitchOn
        // returns false instead of the default true.
        personalRecommendClosed = isSwitchOn((byte) 13, true);
    }

    /**
     * An id missing from keyMap returns false, not defaultValue; for example isSwitchOn((byte) 5,
     * true) is false.
     */
    public static boolean isSwitchOn(byte switchId, boolean defaultValue) {
        String prefKey = keyMap.get(switchId);
        if (TextUtils.isEmpty(prefKey)) {
            return false;
        }
        return SharePrefManager.getMultiprocessBoolean(MyApplication.instance, prefKey, defaultValue);
    }

    /**
     * Ids without a key are ignored entirely, so neither the store nor personalRecommendClosed
     * changes for them.
     */
    public static void setSwitch(final byte switchId, boolean enabled) {
        LocationReportManager locationReportManager = LocationReportManager.Holder.INSTANCE;
        String prefKey = keyMap.get(switchId);
        if (TextUtils.isEmpty(prefKey)) return;
        // The nearby side effects fire only when the stored value differs from the requested one,
        // and the check runs before the new value is written below.
        if (switchId == 6 && isSwitchOn(switchId, false) != enabled) {
            // Turning nearby_disable on sends a ClearNearbyInfoReq with a fresh seq id; turning it
            // off requests location again instead.
            if (enabled) {
                ClearNearbyInfoReq clearNearbyInfoReq = new ClearNearbyInfoReq();
                clearNearbyInfoReq.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
                ProtoSourceHelper.getInstance().send(clearNearbyInfoReq, new LocationReportManager$3(locationReportManager));
            } else {
                locationReportManager.requestLocation(AppState.getContext(), false, null);
            }
        }
        if (switchId == 13) {
            personalRecommendClosed = enabled;
        }
        if ("nearby_disable".equals(prefKey)) {
            // Besides the switch itself, the nearby key also sets pull_nearby_disable to true in
            // the same edit.
            MultiprocessSharedPreferences.openPreferences("setting_pref").edit().putBoolean(prefKey, enabled)
                    .putBoolean("pull_nearby_disable", true).apply();
        } else {
            MultiprocessSharedPreferences.openPreferences("setting_pref").edit().putBoolean(prefKey, enabled).apply();
        }
    }
}
