/*
 * Relays a theme service reply to the manager's listeners, and ThemeManager2.selectTheme uses it.
 * Messages become onError, and a result goes to onThemeUpdated followed by onEnabledChanged, which
 * is true only for state 1.
 */
package app.theme;

import android.os.RemoteException;

import kotlin.Metadata;

import java.util.Iterator;

import q.y.a.theme.ThemeCallbackStub;
import q.y.a.theme.ThemeListener;

@Metadata
public final class ThemeCallbackForwarder extends ThemeCallbackStub {
    public final ThemeManager2 manager;

    public ThemeCallbackForwarder(ThemeManager2 themeManager2) {
        this.manager = themeManager2;
    }

    @Override
    public void onMessage(int code, String message) throws RemoteException {
        // Iterates the live listener list rather than a copy, so a listener must not add or remove
        // listeners from inside these calls.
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
