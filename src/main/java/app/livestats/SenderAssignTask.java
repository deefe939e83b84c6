/*
 * Installs the given listener as the reportListener of the app-wide BLiveStatisHttpSender. Running
 * it on a task queue orders it after earlier queued work; the manager argument is not stored.
 */
package app.livestats;

import app.core.AppState;
import sg.bigo.sdk.blivestat.sender.http.BLiveStatisHttpSender;

public class SenderAssignTask implements Runnable {

    public final EventReporter eventListener;

    public SenderAssignTask(StatisManager statManager, EventReporter listener) {
        this.eventListener = listener;
    }


    @Override
    public void run() {
        BLiveStatisHttpSender sender = BLiveStatisHttpSender.getInstance(AppState.getContext());
        sender.reportListener = eventListener;
    }
}
