/*
 * Adapts a game config fetch result to a one-argument callback. On success it passes the manager's
 * game name at the stored index; on failure it passes an empty string, so the callback always gets
 * a string.
 */
package app.dorvotor.config;

import com.yy.huanju.dorvotor.config.data.GameConfigDataManager;

import kotlin.jvm.functions.Function1;

/**
 * 配置拉取结束后回调游戏名称，拉取失败时回调空字符串
 **/
public final class ConfigLoadCallback implements GameConfigDataManager.FetchCallback {
    public final GameConfigDataManager manager;
    public final Function1 callback;
    public final int configIndex;

    @Override
    public final void onFetchResult(boolean success) {
        GameConfigDataManager mgr = this.manager;
        Function1 c = this.callback;
        final int index = this.configIndex;
        if (success) {
            // 回调获取到的游戏名称
            c.invoke(mgr.getGameName(index));
        } else {
            // The empty string is the only failure signal, and no error detail reaches the
            // callback.
            c.invoke("");
        }
    }

    public ConfigLoadCallback(GameConfigDataManager mgr, Function1 c, int index) {
        this.manager = mgr;
        this.callback = c;
        this.configIndex = index;
    }
}
