/*
 * Runs the task held in ClientStateHelper.onComplete, but only while the current activity is
 * MainActivity and ClientStateHelper.popupShown is false. The shared instance can be posted
 * wherever a Runnable is accepted.
 */
package app.config3;

import android.app.Activity;

import app.core.AppState;
import com.draravik.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PendingTaskRunner implements Runnable {
    public static final PendingTaskRunner instance = new PendingTaskRunner();

    @Override
    public final void run() {
        ClientStateHelper helper = ClientStateHelper.INSTANCE;
        Activity activity = AppState.getCurrentActivity();
        // Only run the pending task while the main screen is in front.
        if (activity != null && activity instanceof MainActivity && !ClientStateHelper.popupShown) {
            // The task is read on each run and not cleared here, so a later run invokes it again.
            Function0<Unit> pendingTask = ClientStateHelper.onComplete;
            if (pendingTask != null) {
                pendingTask.invoke();
            }
        }
    }
}
