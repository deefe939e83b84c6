/*
 * Gives each signed-in user a separate preferences file, g_hello_<prefKey>_<uid>, and returns null
 * while the owner reports no uid, so wrappers built on it read defaults and drop writes. The owner
 * must also implement UserIdProvider, because it is cast to that type.
 */
package app.prefs.store;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import app.AppUtils;
import app.pref.Preferences.UserIdProvider;
import app.core.AppState;

/**
 * 支持用户切换动态变更的sp，无用户id时不提供sp
 */
public class SwitchPrefs implements StorageFile {

    public ConfigEntry owner;
    public String prefKey;

    public SwitchPrefs(ConfigEntry owner, String prefKey) {
        this.owner = owner;
        this.prefKey = prefKey;
    }

    @Override
    @Nullable
    public SharedPreferences getPrefs() {
        if (((UserIdProvider) owner).getUid() == null) {
            return null;
        }

        //拼接文件名: g_hello_prefKey_uid
        String s = new StringBuilder("g_")
                .append("hello")
                .append("_")
                .append(prefKey)
                .append("_")
                .append(((UserIdProvider) owner).getUid())
                .toString();

        return AppUtils.getSharedPreferences(AppState.getContext(), s, Context.MODE_PRIVATE);
    }
}
