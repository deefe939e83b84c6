/*
 * Loads contact records for a list of uids from the contact database and stores each one in the
 * adapter's contactCache, keyed by uid. It then asks the adapter to redraw on the UI thread so
 * getView picks up the names, avatars and genders.
 */
package app.contact.friends;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.contacts.ContactInfoStruct;

import app.contact.db.ContactInfoDao;

import java.util.Iterator;
import java.util.List;

public class ContactListLoader implements Runnable {
    public final FriendRequestAdapter adapter;
    public final List contacts;

    public ContactListLoader(FriendRequestAdapter adapter, List contacts) {
        this.adapter = adapter;
        this.contacts = contacts;
    }

    @Override
    public void run() {
        Iterator iterator = ContactInfoDao.getContactInfosByUids(this.adapter.context, this.contacts).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }

            Object contact = iterator.next();
            this.adapter.contactCache.put(((ContactInfoStruct) contact).uid, (ContactInfoStruct) contact);
        }

        ((BaseActivity) this.adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ContactListLoader.this.adapter.notifyDataSetChanged();
            }
        });
    }
}
