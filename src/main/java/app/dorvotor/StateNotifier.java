/*
 * Runnable that reports a switch state to each live DorvotorUiListener in stateListeners through
 * onSwitchChanged, using the boolean fixed at construction.
 */
package app.dorvotor;

import com.yy.huanju.dorvotor.DorvoTorDataSource;

import app.dorvotor.callback.DorvotorUiListener;

import java.lang.ref.WeakReference;

public final class StateNotifier implements Runnable {
    public final DorvoTorDataSource dataSource;
    public final boolean enabled;

    public StateNotifier(DorvoTorDataSource dataSource, boolean enabled) {
        this.dataSource = dataSource;
        this.enabled = enabled;
    }


    @Override
    public final void run() {
        DorvoTorDataSource dataSource = this.dataSource;
        boolean enabled = this.enabled;
        for (WeakReference reference : dataSource.stateListeners) {
            // Null and collected references are skipped, so a listener that was garbage collected
            // gets no call.
            if (!(reference == null || reference.get() == null)) {
                ((DorvotorUiListener) reference.get()).onSwitchChanged(enabled);
            }
        }
    }
}
