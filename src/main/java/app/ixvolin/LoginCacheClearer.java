/*
 * Singleton listener that empties the IPC cache on every login state change, whatever the new
 * state, locking the same array IpcCaches locks.
 */
package app.ixvolin;

import android.util.SparseArray;

import com.yy.huanju.util.LoginStateObserver;

public final class LoginCacheClearer implements LoginStateObserver.StateListener {
    public static final LoginCacheClearer INSTANCE;

    static {
        LoginCacheClearer loginCacheClearer = new LoginCacheClearer();
        INSTANCE = loginCacheClearer;
    }

    @Override
    public final void onLoginStateChanged(int i) {
        SparseArray<CacheEntry> array = IpcCaches.cache;
        synchronized (array) {
            array.clear();
        }
    }
}
