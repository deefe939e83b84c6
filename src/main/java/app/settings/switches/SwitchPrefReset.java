/*
 * Removes a fixed set of switch keys from the "setting_pref" store and clears the pendingReset
 * flag.
 */
package app.settings.switches;

import android.content.SharedPreferences;

import com.draravik.MyApplication;
import com.draravik.core.pref.MultiprocessSharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class SwitchPrefReset {
    public static boolean pendingReset;

    public static void clearSwitchPrefs() {
        Map<Byte, String> map = SettingSwitchManager.keyMap;

        // Only these four keys are removed; other keyMap entries such as online or gift-related
        // guard switches keep their stored values.
        ArrayList arrayList = new ArrayList();
        arrayList.add("gift_notify");
        arrayList.add("offline_contact");
        arrayList.add("nearby_disable");
        arrayList.add("em_close_personal_recommend");

        MyApplication instance = MyApplication.instance;
        if (!arrayList.isEmpty()) {
            SharedPreferences.Editor edit = MultiprocessSharedPreferences.openPreferences("setting_pref").edit();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                edit.remove(key);
                // The companion flag written alongside nearby_disable by setSwitch is removed with
                // it, so no stale pull flag remains.
                if ("nearby_disable".equals(key)) {
                    edit.remove("pull_nearby_disable");
                }
            }
            edit.apply();
        }
        // Cleared after the edit is applied, including when the key list is empty.
        pendingReset = false;
    }
}
