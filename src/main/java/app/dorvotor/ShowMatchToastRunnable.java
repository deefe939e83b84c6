/*
 * Formats a GameDorvotorRes result code, as text, into its own resource string and shows it as a
 * short toast. It uses a different resource from ShowGameResultToastRunnable.
 */
package app.dorvotor;

import app.dorvotor.proto2.GameDorvotorRes;

import app.core.AppState;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

public final class ShowMatchToastRunnable implements Runnable {
    public final GameDorvotorRes info;

    public ShowMatchToastRunnable(GameDorvotorRes gameDorvotorRes) {
        this.info = gameDorvotorRes;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HelloToast.showTextToastShort(AppState.getContext().getString(R.string.a_r, String.valueOf(this.info.resCode)));
    }
}
