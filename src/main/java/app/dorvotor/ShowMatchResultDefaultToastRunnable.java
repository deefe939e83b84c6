/*
 * Shows the GangUpResult's message field as a short toast. ShowMatchResultToastRunnable instead
 * formats the result code into a resource string.
 */
package app.dorvotor;

import app.client.main.gangup.state.data.GangUpResult;

import com.yy.huanju.util.HelloToast;

public final class ShowMatchResultDefaultToastRunnable implements Runnable {
    public final GangUpResult result;

    public ShowMatchResultDefaultToastRunnable(GangUpResult dorvoTorResult) {
        this.result = dorvoTorResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HelloToast.showTextToastShort(this.result.message);
    }
}
