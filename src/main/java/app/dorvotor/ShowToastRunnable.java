/*
 * Shows a short toast from one fixed string resource. The shared INSTANCE serves every caller.
 */
package app.dorvotor;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

public final class ShowToastRunnable implements Runnable {
    public static final ShowToastRunnable INSTANCE = new ShowToastRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        HelloToast.showResToastShort(R.string.atf);
    }
}
