/*
 * Replaces the stored contacts with the buddy map collected by a finished fetch. It deletes every
 * row under the contacts URI, converts each uid and AppUserInfoMap entry into a ContactStruct, and
 * adds the list. It then posts onFetchDone to the main thread and clears the need-fetch flag.
 */
package app.friend;

import com.draravik.content.provider.ContactProvider;
import com.yy.huanju.contacts.ContactStruct;
import com.yy.huanju.content.report.DatabaseExReport;
import com.yy.sdk.protocol.userinfo.AppUserInfoMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.AppUtils;
import app.threading.SdkHelper;
import app.contact.storage.ContactStorage;
import app.contact.storage.IStorage;
import app.contact.storage.ServiceLocator;
import app.logging.Logger;

public class SaveContactsTask implements Runnable {
    public final BuddyListFetchCallback owner;
    public final HashMap contacts;

    public SaveContactsTask(BuddyListFetchCallback buddyListFetchCallback, HashMap hashMap) {
        this.owner = buddyListFetchCallback;
        this.contacts = hashMap;
    }

    public void run() {
        Logger.info(BuddyListManager.TAG, "run: op db");

        if (this.owner.manager.context != null) {
            // A failed delete is reported, and the insert below still runs.
            try {
                this.owner.manager.context.getContentResolver().delete(ContactProvider.ContactUris.contactsUri, null, null);
            } catch (Exception e) {
                Logger.error("ContactUtils", "deleteAll -> e:");
                DatabaseExReport.CONTACT_EXCEPTION.new ExceptionReport(e, "deleteAll", null).report();
            }
        }

        IStorage storage = ServiceLocator.getInstance(owner.manager.context);
        HashMap values = this.contacts;
        ContactStorage instance = (ContactStorage) storage;
        ArrayList<ContactStruct> list = new ArrayList<>();
        // Keys are Integer uids and values are AppUserInfoMap, as put into buddyMap from each
        // AppGetBuddyRes page.
        for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            list.add(SdkHelper.buildContact(((Integer) entry.getKey()).intValue(), (AppUserInfoMap) entry.getValue()));
        }
        AppUtils.addContacts(instance.context, list);
        this.owner.manager.handler.post(new Runnable() {
            public void run() {
                // This runs on the main handler; the listener is called once and then cleared, so
                // a later fetch reports to whatever listener is set next.
                BuddyListManager.FetchListener fetchListener = SaveContactsTask.this.owner.manager.listener;
                if (fetchListener != null) {
                    fetchListener.onFetchDone();
                    SaveContactsTask.this.owner.manager.listener = null;
                }
            }
        });
        // With the flag false, startFetchBuddyList returns early until forceRefreshBuddyList sets
        // the flag again.
        this.owner.manager.setNeedFetchBuddyList(false);
    }
}
