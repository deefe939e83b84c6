/*
 * Loads the cached match list from the setting_pref store into the manager, and treats a parse
 * failure or an empty game list as no config. It holds the manager's monitor for the whole run and
 * notifies listeners on the main thread only when a usable config was loaded. It then marks the
 * manager ready and runs any fetch that was requested while loading was still pending.
 */
package app.dorvotor.config;

import android.content.Context;

import app.main.common.json.JsonUtils;
import app.AppUtils;

import com.google.gson.Gson;
import com.yy.huanju.dorvotor.config.data.GameConfigDataManager;
import com.yy.huanju.dorvotor.config.data.PCS_SydaTecMatchListRes;

import app.core.AppState;
import app.util.CommonUtils;

/**
 * 从SharedPreferences读取缓存的开黑配置
 **/
public final class ConfigLoadTask implements Runnable {
    public final GameConfigDataManager manager;

    public ConfigLoadTask(GameConfigDataManager mgr) {
        this.manager = mgr;
    }

    @Override
    public final void run() {
        final GameConfigDataManager mgr = this.manager;
        // Locking on the manager keeps config, isReady and fetchPending from changing under any
        // other code that synchronizes on the same object.
        synchronized (mgr) {
            // 尝试从SharedPreferences中获取数据
            String cfg = AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", Context.MODE_PRIVATE)
                    .getString("gang_up_config_v2", "");
            mgr.config = JsonUtils.fromJsonOrNull(
                    new Gson(), cfg, PCS_SydaTecMatchListRes.class);

            // 游戏列表为空时视为无效配置
            if (mgr.config != null && CommonUtils.isCollectionEmpty(mgr.config.gameList)) {
                mgr.config = null;
            }
            // 配置有效时在主线程通知监听器
            if (mgr.config != null) {
                CommonUtils.runOnMainThread(mgr::notifyListeners);
            }

            // 标识已经尝试从SharedPreferences中获取数据
            mgr.isReady.set(true);
            // 执行等待中的拉取
            if (mgr.fetchPending.get()) {
                mgr.fetchIfExpired();
                // The pending flag is cleared only after fetchIfExpired has been called.
                mgr.fetchPending.set(false);
            }
        }
    }
}
