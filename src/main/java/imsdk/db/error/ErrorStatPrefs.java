/*
 * Gives one SharedPreferences instance per uid for the error counters, opening it on first request
 * and caching it in a SparseArray.
 */
package imsdk.db.error;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import app.apm.util.AppUtils2;
import app.message.sync.MessageThreads;

public class ErrorStatPrefs {
    /**
     * SparseArray is not synchronized, so getPreferences locks on this array while reading and
     * storing entries.
     */
    public static final SparseArray<SharedPreferences> preferencesCache = new SparseArray<>();

    @NonNull
    public static SharedPreferences getPreferences(int uid) {
        synchronized (preferencesCache) {
            SharedPreferences preferences = preferencesCache.get(uid);
            if (preferences == null) {
                // The file name follows the process type at first use; later calls reuse the
                // cached instance, so the main process keeps counters apart from the others.
                boolean isMain = MessageThreads.processType == 1;
                String spName = (isMain ? "sp_im_db_error_main_" : "sp_im_db_error_service_") + uid;
                preferences = AppUtils2.getSharedPreferences(spName, Context.MODE_PRIVATE);
                preferencesCache.put(uid, preferences);
            }
            return preferences;
        }
    }
}
