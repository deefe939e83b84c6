/*
 * Source of the SharedPreferences that the preference wrappers read and write.
 */
package app.prefs.store;

import android.content.SharedPreferences;

public interface StorageFile {
    /**
     * 获取store的动态prefs
     *
     * @return 待使用prefs，null表示异常状态，不应该使用prefs！！！
     */
    SharedPreferences getPrefs();
}
