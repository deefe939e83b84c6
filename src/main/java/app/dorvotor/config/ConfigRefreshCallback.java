/*
 * Keeps the manager's fetch bookkeeping: a successful fetch stamps lastFetchTime with the current
 * clock, while every result, success or failure, clears isFetching.
 */
package app.dorvotor.config;

import com.yy.huanju.dorvotor.config.data.GameConfigDataManager;

/**
 * 用于更新{@link GameConfigDataManager#lastFetchTime}和
 * 关闭{@link GameConfigDataManager#isFetching}
 **/
public final class ConfigRefreshCallback implements GameConfigDataManager.FetchCallback {
    public final GameConfigDataManager manager;

    @Override
    public final void onFetchResult(boolean success) {
        final GameConfigDataManager mgr = this.manager;
        // 只有拉取配置成功才更新lastFetchTime
        if (success) {
            mgr.lastFetchTime = System.currentTimeMillis();
        }
        // 置拉取标识为false
        mgr.isFetching = false;
    }

    public ConfigRefreshCallback(GameConfigDataManager mgr) {
        this.manager = mgr;
    }
}
