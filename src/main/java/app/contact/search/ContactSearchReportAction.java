/*
 * A no-argument callback that reports a statistics event with parameters built from the contact
 * search activity's page id, its class and its simple name.
 */
package app.contact.search;

import com.draravik.contact.search.view.ContactSearchActivity;

import kotlin.jvm.functions.Function0;

import app.livestats.StatisManager;
import app.navigation.page.PageNameRegistry;

public final class ContactSearchReportAction implements Function0 {
    public final ContactSearchActivity activity;

    public ContactSearchReportAction(ContactSearchActivity contactSearchActivity) {
        this.activity = contactSearchActivity;
    }

    @Override
    public final Object invoke() {
        // The report goes through the statistics manager's shared instance, and the page id is
        // read at invoke time.
        StatisManager.Holder.INSTANCE.report("0100080",
                PageNameRegistry.buildReportParams(activity.getPageId(), ContactSearchActivity.class,
                        ContactSearchActivity.class.getSimpleName(), "0"));
        // Returns null because Function0 requires an Object result.
        return null;
    }
}
