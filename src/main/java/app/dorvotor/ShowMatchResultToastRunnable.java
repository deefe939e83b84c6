/*
 * Shows a short toast from a resource string formatted with the GangUpResult's result code, which
 * String.valueOf turns into text. The result's message field is not read here.
 */
package app.dorvotor;

import app.client.main.gangup.state.data.GangUpResult;

import app.core.AppState;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

public final class ShowMatchResultToastRunnable implements Runnable {
    public final GangUpResult result;

    public ShowMatchResultToastRunnable(GangUpResult dorvoTorResult) {
        this.result = dorvoTorResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HelloToast.showTextToastShort(AppState.getContext().getString(R.string.atc, String.valueOf(this.result.resCode)));
    }
}
