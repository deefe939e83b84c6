/*
 * Shows a short toast from a string resource formatted with the GameDorvotorRes result code.
 * String.valueOf turns the code into text first. The result is captured when the object is built
 * and read when it runs.
 */
package app.dorvotor;

import app.dorvotor.proto2.GameDorvotorRes;

import app.core.AppState;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

public final class ShowGameResultToastRunnable implements Runnable {
    public final GameDorvotorRes result;

    public ShowGameResultToastRunnable(GameDorvotorRes gameDorvotorRes) {
        this.result = gameDorvotorRes;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HelloToast.showTextToastShort(AppState.getContext().getString(R.string.ate, String.valueOf(this.result.resCode)));
    }
}
