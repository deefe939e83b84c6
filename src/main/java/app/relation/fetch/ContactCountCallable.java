/*
 * Background task that counts the cached contacts whose uid is not on the blacklist, returning 0
 * when the contact pool has no cache or no list yet. RelationFetcherKt runs the shared instance on
 * the IO executor, and FansCountConsumer stores its result.
 */
package app.relation.fetch;

import android.content.Context;

import com.yy.huanju.contacts.SimpleContactStruct;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.contact.db.BlackListDao;
import app.contact.loader.ContactCache;
import app.contact.loader.ContactPool;

public final class ContactCountCallable implements Callable {
    public static final ContactCountCallable instance;

    @Override  // java.util.concurrent.Callable
    public final Object call() {
        List filtered = null;
        ContactPool contactPool = ContactPool.getInstance();
        ContactCache contactCache = contactPool.contactCache;
        if(contactCache != null) {
            Context context = contactPool.context;
            List contacts = contactCache.contacts;
            if(contacts != null) {
                filtered = new ArrayList();
                List blackListUids = BlackListDao.getBlackListUids(context);
                for(Object item: contacts) {
                    SimpleContactStruct struct = (SimpleContactStruct)item;
                    // A null blacklist filters nothing, so every cached contact is counted.
                    if(!(blackListUids != null ? blackListUids.contains(struct.uid) : false)) {
                        filtered.add(item);
                    }
                }
            }
        }
        // The array is created only for a non-empty filtered list, so an empty or never-built list
        // gives a count of 0. Otherwise its length equals the filtered size: for example, 5
        // contacts with 2 blacklisted give 3.
        int[] uids = !(filtered instanceof ArrayList) || ((ArrayList)filtered).size() <= 0 ? null : new int[((ArrayList)filtered).size()];
        if(uids != null) {
            for(int index = 0; index < ((ArrayList)filtered).size(); ++index) {
                uids[index] = ((SimpleContactStruct)((ArrayList)filtered).get(index)).uid;
            }
        }
        return uids == null ? 0 : uids.length;
    }

    static {
        instance = new ContactCountCallable();
    }
}
