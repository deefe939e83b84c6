/*
 * Stateless shared task that sends one fixed-code AdEventReporter report with the current uid;
 * AdCallbackRunnable schedules it for the deeplink next-day stay.
 */
package app.ixretia;

import app.adreport.AdEventReporter;
import app.pref.Preferences;

public final class ReportRunnable implements Runnable {
    public static final ReportRunnable INSTANCE = new ReportRunnable();

    @Override
    public final void run() {
        AdEventReporter.getInstance().report(9, 110, null, null, Preferences.environment.uid.get());
    }
}
