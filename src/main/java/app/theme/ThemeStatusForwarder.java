/*
 * Relays replies to ThemeManager2.removeTheme's request to the manager's listeners. Messages
 * become onError, and a result goes to onThemeUpdated and then onEnabledChanged, which is true
 * only when state is 1.
 */
package app.theme;

import android.os.RemoteException;

import kotlin.Metadata;

import java.util.Iterator;

import q.y.a.theme.ThemeCallbackStub;
import q.y.a.theme.ThemeListener;

@Metadata
public final class ThemeStatusForwarder extends ThemeCallbackStub {
    public final ThemeManager2 manager;

    public ThemeStatusForwarder(ThemeManager2 themeManager2) {
        this.manager = themeManager2;
    }

    @Override
    public void onMessage(int code, String message) throws RemoteException {
        // Walks the live listener list, not a snapshot, so listeners must not register or
        // unregister during these calls.
        Iterator<ThemeListener> it = this.manager.listeners.iterator();
        while (it.hasNext()) {
            it.next().onError(code, message);
        }
    }

    @Override
    public void onResult(int themeId, long roomId, int state, int extra) throws RemoteException {
        Iterator<ThemeListener> it = this.manager.listeners.iterator();
        while (it.hasNext()) {
            ThemeListener themeListener = it.next();
            themeListener.onThemeUpdated(themeId, roomId, state, extra);
            themeListener.onEnabledChanged(state == 1);
        }
    }
}
