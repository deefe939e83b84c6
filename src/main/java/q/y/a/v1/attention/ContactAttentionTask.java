/*
 * Runnable that writes an empty special-follow value for the contact's uid through
 * AppUtils.setSpecFollow. HasAttentionCheckTask reads that empty value as no attention.
 */
package q.y.a.v1.attention;

import com.draravik.MyApplication;
import com.yy.huanju.contacts.ContactInfoStruct;

import app.AppUtils;

public class ContactAttentionTask implements Runnable {
    public final ContactInfoStruct contact;

    public ContactAttentionTask(AttentionPresenter presenter, ContactInfoStruct contact) {
        this.contact = contact;
    }

    public void run() {
        AppUtils.setSpecFollow(MyApplication.appContext, this.contact.uid, "");
    }
}
