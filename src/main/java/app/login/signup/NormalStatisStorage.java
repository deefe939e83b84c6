/*
 * Keeps a numbered stack of report strings in a preferences file: a count under one key, and each
 * item under a key ending in its position, from 1 up to the count. Reads go through prefs and
 * writes through the single editor made at construction. isEmpty, removeLast and peekLast lock on
 * this object, and pushes are done by callers that hold the same lock.
 */
package app.login.signup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.AppUtils;

public class NormalStatisStorage {
    public Context context;
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;
    /**
     * Mirrors the stored count, so the newest item always sits under the key ending in this
     * number.
     */
    public int savedCount;

    @SuppressLint({"CommitPrefEdits"})
    public NormalStatisStorage(Context context) {
        this.context = context;
        this.prefs = AppUtils.getSharedPreferences(context, "NormalStatisInfo", 0);
        this.editor = this.prefs.edit();
        this.savedCount = this.prefs.getInt("SavedInfoCount", 0);
    }

    public synchronized boolean isEmpty() {
        return this.savedCount == 0;
    }

    public synchronized void removeLast() {
        if (!isEmpty()) {
            this.editor.remove("StatisItemInfoJson" + this.savedCount);
            this.savedCount--;
            this.editor.putInt("SavedInfoCount", this.savedCount);
            this.editor.apply();
        }
    }

    public synchronized String peekLast() {
        if (!isEmpty()) {
            // An empty stored string is treated like a missing item, so the method returns null.
            String string = this.prefs.getString("StatisItemInfoJson" + this.savedCount, "");
            if (!TextUtils.isEmpty(string)) {
                return string;
            }
        }
        return null;
    }
}
