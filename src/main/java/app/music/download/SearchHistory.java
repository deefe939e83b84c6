/*
 * Keeps one search keyword history per historyId in the search_music_keyword_history preferences,
 * stored under historyId written as text. getHistory parses the stored JSON object once and caches
 * its non-empty values, and notifyHistory hands that list to the listener. toJson turns a list
 * into an object keyed by index, and saveKeyword writes a string as given, or removes the key when
 * the string is empty.
 */
package app.music.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.AppUtils;
import app.threading.SdkHelper;

import com.yy.sdk.jsoncheck.JsonStrNullException;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchHistory {
    public List<String> cachedHistory;
    public int historyId;
    public Listener2 listener;
    public SharedPreferences prefs;

    public interface Listener2 {
        void onHistoryChanged(List<String> history);
    }

    public SearchHistory(Context context, int historyId) {
        this.historyId = historyId;
        this.prefs = AppUtils.getSharedPreferences(context, "search_music_keyword_history", 0);
    }

    /**
     * Returns null for an empty list or when put throws; for example, ["a","b"] becomes
     * {"0":"a","1":"b"}.
     */
    public final String toJson(List<String> list) {
        if (list.size() != 0) {
            try {
                JSONObject jSONObject = new JSONObject();
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    jSONObject.put(i + "", list.get(i));
                }
                return jSONObject.toString();
            } catch (JSONException unused) {
            }
        }
        return null;
    }

    public List<String> getHistory() {
        if (this.cachedHistory == null) {
            // With historyId 7 this reads the key "7"; a missing entry gives null and leaves the
            // history empty.
            String string = this.prefs.getString(this.historyId + "", null);
            LinkedList linkedList = new LinkedList();
            if (!TextUtils.isEmpty(string)) {
                try {
                    JSONObject stringToJsonObject2 = SdkHelper.stringToJsonObject2("search_history_key_list", string);
                    Iterator<String> keys = stringToJsonObject2.keys();
                    while (keys.hasNext()) {
                        String optString = stringToJsonObject2.optString(keys.next(), "");
                        // Values that are empty or not strings are skipped, so they never appear
                        // in the history.
                        if (!TextUtils.isEmpty(optString)) {
                            linkedList.add(optString);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (JsonStrNullException unused) {
                }
            }
            // Once cached, later calls return this same list and do not read preferences again.
            this.cachedHistory = linkedList;
        }
        return this.cachedHistory;
    }

    public final void notifyHistory() {
        if (this.listener != null) {
            List<String> history = getHistory();
            this.listener.onHistoryChanged(history);
        }
    }

    public final void saveKeyword(String value) {
        String key = this.historyId + "";
        SharedPreferences.Editor edit = this.prefs.edit();
        if (TextUtils.isEmpty(value)) {
            edit.remove(key);
        } else {
            edit.putString(key, value);
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        edit.apply();
    }
}
