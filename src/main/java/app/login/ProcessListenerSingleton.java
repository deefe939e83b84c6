/*
 * Offers one shared SessionStatManager.SessionHost, with no fields or methods of its own, through
 * INSTANCE.
 */
package app.login;

import k0.a.x.session.stat.SessionStatManager;

public final class ProcessListenerSingleton implements SessionStatManager.SessionHost {
    public static final ProcessListenerSingleton INSTANCE = new ProcessListenerSingleton();
}
