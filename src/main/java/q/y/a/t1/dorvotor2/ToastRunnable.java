/*
 * Stateless Runnable that shows a fixed string resource as a toast, using the application context
 * from AppState.
 */
package q.y.a.t1.dorvotor2;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.core.AppState;

public final class ToastRunnable implements Runnable {
    public static final ToastRunnable INSTANCE = new ToastRunnable();

    @Override
    public final void run() {
        HelloToast.showToast(AppState.getContext().getString(R.string.aa2));
    }
}
