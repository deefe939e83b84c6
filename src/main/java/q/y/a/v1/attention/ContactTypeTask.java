/*
 * Runnable that stores type, as its decimal string, as the contact's special-follow value through
 * AppUtils.setSpecFollow. That string is never empty, so HasAttentionCheckTask counts it as
 * attention.
 */
package q.y.a.v1.attention;

import com.draravik.MyApplication;
import com.yy.huanju.contacts.ContactInfoStruct;

import app.AppUtils;

public class ContactTypeTask implements Runnable {
    public final int type;
    public final ContactInfoStruct contact;

    public ContactTypeTask(AttentionPresenter presenter, ContactInfoStruct contact, int type) {
        this.contact = contact;
        this.type = type;
    }

    public void run() {
        AppUtils.setSpecFollow(MyApplication.appContext, this.contact.uid, String.valueOf(this.type));
    }
}
