/*
 * Background task that sends one link-source report through AdEventReporter with the current uid
 * and the link source captured when the task was built.
 */
package app.ixretia;

import kotlin.jvm.internal.Intrinsics;

import app.adreport.AdEventReporter;
import app.pref.Preferences;

public final class LinkSourceRunnable implements Runnable {
    public final String linkSource;

    public LinkSourceRunnable(String linkSource) {
        this.linkSource = linkSource;
    }

    @Override
    public final void run() {
        String linkSource = this.linkSource;
        Intrinsics.checkNotNullParameter(linkSource, "$link_source");
        AdEventReporter.getInstance().reportWithLinkSource(8, 110, null, null, Preferences.environment.uid.get(), linkSource);
    }
}
