/*
 * Runnable that calls onSimpleConfigRefresh on every refresh listener of the manager that is still
 * reachable, passing no data.
 */
package q.y.a.l2.a.refresh;

import com.yy.huanju.feature.sydatec.gamedata.GameProfileConfigManager;

import java.lang.ref.WeakReference;

public final class SimpleConfigNotifier implements Runnable {
    public final GameProfileConfigManager manager;

    public SimpleConfigNotifier(GameProfileConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        // A reference whose listener has been collected is skipped, but it stays in the list.
        for (WeakReference<GameProfileConfigManager.ConfigRefreshListener> listenerRef : manager.listeners) {
            GameProfileConfigManager.ConfigRefreshListener listener = listenerRef.get();
            if (listener == null) {
                continue;
            }
            listener.onSimpleConfigRefresh();
        }
    }
}
