/*
 * Listens for connectivity-change broadcasts and, for each one, schedules a task on the main
 * thread one second later; other actions are ignored.
 */
package sg.bigo.mobile.android.aab.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

import app.core.MainThreadHandler;

public final class NetworkManager$NetworkBroadcastReceiver extends BroadcastReceiver {
    public static final int ZERO = 0;

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // A null intent gives a null action, so equals returns false instead of throwing.
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent != null ? intent.getAction() : null)) {
            MainThreadHandler.getMainHandler().postDelayed(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    Objects.requireNonNull(NetworkManager$NetworkBroadcastReceiver.this);
                }
            }, 1000L);
        }
    }
}
