/*
 * Asks StatSenderFactory to flush all senders for the app context with the flag false; the
 * StatisManager passed in is ignored.
 */
package app.livestats;

import android.content.Context;

import app.core.AppState;
import sender.api.StatSenderFactory;

public class ReportTriggerTask implements Runnable {

    public ReportTriggerTask(StatisManager statisManager) {
    }

    @Override
    public void run() {
        Context context = AppState.getContext();
        StatSenderFactory.triggerSendAll(context, false);
    }
}
