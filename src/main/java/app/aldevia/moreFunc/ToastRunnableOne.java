/*
 * Shared singleton task that, when run, shows the string resource agj as a toast through
 * HelloToast with argument 0.
 */
package app.aldevia.moreFunc;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

public final class ToastRunnableOne implements Runnable {
    public static final ToastRunnableOne INSTANCE = new ToastRunnableOne();

    @Override
    public final void run() {
        HelloToast.showResToastAt(R.string.agj, 0);
    }
}
