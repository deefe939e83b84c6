/*
 * Shows a short toast from one fixed string resource. It holds no state, so the single INSTANCE is
 * shared.
 */
package app.dorvotor;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

public final class ShowCancelToastRunnable implements Runnable {
    public static final ShowCancelToastRunnable INSTANCE = new ShowCancelToastRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        HelloToast.showResToastShort(R.string.a_t);
    }
}
