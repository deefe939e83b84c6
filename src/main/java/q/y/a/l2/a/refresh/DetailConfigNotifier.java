/*
 * Runnable that hands one list of detail configs to every refresh listener of the manager that is
 * still reachable.
 */
package q.y.a.l2.a.refresh;

import com.yy.huanju.feature.sydatec.gamedata.GameProfileConfigManager;

import java.lang.ref.WeakReference;
import java.util.List;

public final class DetailConfigNotifier implements Runnable {
    public final GameProfileConfigManager manager;
    public final List configs;

    public DetailConfigNotifier(GameProfileConfigManager manager, List configs) {
        this.manager = manager;
        this.configs = configs;
    }

    @Override
    public final void run() {
        // Listeners are held weakly. One that has been collected reads as null and is skipped, but
        // it stays in the list.
        for (WeakReference<GameProfileConfigManager.ConfigRefreshListener> listenerRef : manager.listeners) {
            GameProfileConfigManager.ConfigRefreshListener listener = listenerRef.get();
            if (listener == null) {
                continue;
            }
            listener.onDetailConfigRefresh(configs);
        }
    }
}
