/*
 * Keeps small per-type string maps in the "stat_dau_status_record" preferences, valid for the
 * current calendar day only. Both recordStatus and loadStatus first compare
 * "record_last_updated_ts" with now by era, year and day of year in the default time zone. When
 * the day differs they clear the whole file, every type included, before writing or reading. A
 * record that was never written has timestamp 0, which falls on a past day, so that first call
 * clears an already empty file.
 */
package app.livestats;

import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.AppState;
import log.util.LogDispatcher;
import app.AppUtils;

public final class DauStatusRecorder {

    /**
     * Replaces any earlier value for type rather than merging with it: the map is stored as a
     * one-element JSON array under that key, together with a fresh timestamp. Any failure is
     * logged verbosely and swallowed.
     */
    public static final void recordStatus(final String type,
                                          final Map<String, String> map) {
        String TAG = "DauStatusRecorder";
        try {
            JSONArray array = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                jsonObject.put(entry.getKey(), entry.getValue());
            }
            array.put(jsonObject);
            SharedPreferences sp = AppUtils.getSharedPreferences(AppState.getContext(), "stat_dau_status_record", 0);
            long lastUpdate = sp.getLong("record_last_updated_ts", 0);
            Calendar calendarOld = Calendar.getInstance();
            calendarOld.setTime(new Date(lastUpdate));
            Calendar calendarNow = Calendar.getInstance();
            boolean today;
            if (calendarNow == null) {
                today = false;
            } else {
                // Same-day test: 23:59 and 00:01 the next day differ in DAY_OF_YEAR, so the second
                // call clears the data.
                today = calendarNow.get(Calendar.ERA) == calendarOld.get(Calendar.ERA)
                        && calendarNow.get(Calendar.YEAR) == calendarOld.get(Calendar.YEAR)
                        && calendarNow.get(Calendar.DAY_OF_YEAR) == calendarOld.get(Calendar.DAY_OF_YEAR);
            }
            if (!today) {
                sp.edit().clear().apply();
            }

            // SharedPreferences.apply updates the in-memory copy immediately, so this edit lands
            // after the clear above even though both disk writes are asynchronous.
            sp.edit().putString(type, array.toString()).putLong("record_last_updated_ts", System.currentTimeMillis()).apply();
        } catch (Exception e) {
            LogDispatcher.verbose(TAG, e.toString());
        }
    }


    /**
     * Never returns null. With no record today it returns an empty map, and keys from every object
     * in the stored array are merged, later ones overwriting earlier ones. Any exception, not only
     * a JSON one, is reported as a single entry under the key "JSONException" holding the
     * exception text.
     */
    public static final Map<String, String> loadStatus(final String type) {
        Map<String, String> result = new HashMap<String, String>();
        try {

            SharedPreferences sp = AppUtils.getSharedPreferences(AppState.getContext(), "stat_dau_status_record", 0);
            long lastUpdate = sp.getLong("record_last_updated_ts", 0);
            Calendar calendarOld = Calendar.getInstance();
            calendarOld.setTime(new Date(lastUpdate));
            Calendar calendarNow = Calendar.getInstance();
            boolean today;
            if (calendarNow == null) {
                today = false;
            } else {
                today = calendarNow.get(Calendar.ERA) == calendarOld.get(Calendar.ERA)
                        && calendarNow.get(Calendar.YEAR) == calendarOld.get(Calendar.YEAR)
                        && calendarNow.get(Calendar.DAY_OF_YEAR) == calendarOld.get(Calendar.DAY_OF_YEAR);
            }
            // Reading on a new day also wipes yesterday's data for every type, not only the one
            // requested.
            if (!today) {
                sp.edit().clear().apply();
            }

            String jsonStr = sp.getString(type, null);
            if (jsonStr == null) {
                return result;
            }

            JSONArray jsonArray = new JSONArray(jsonStr);
            int arrLen = jsonArray.length();
            for (int i = 0; i < arrLen; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                JSONArray names = jsonObject.names();
                if (names != null) {
                    int length = names.length();

                    for (int k = 0; k < length; k++) {
                        String key = names.getString(k);
                        String value = jsonObject.getString(key);
                        result.put(key, value);
                    }
                }
            }

        } catch (Exception e) {
            result.put("JSONException", e.toString());
        }
        return result;
    }
}
