/*
 * Shows a short toast from one fixed string resource. It is stateless, so callers reuse the shared
 * INSTANCE.
 */
package app.dorvotor;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

public final class ShowRetryToastRunnable implements Runnable {
    public static final ShowRetryToastRunnable INSTANCE = new ShowRetryToastRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        HelloToast.showResToastShort(R.string.a_u);
    }
}
