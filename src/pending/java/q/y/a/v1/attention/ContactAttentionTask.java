package q.y.a.v1.attention;

import com.draravik.MyApplication;
import com.yy.huanju.contacts.ContactInfoStruct;

import q.main.app.RunningTaskHelper;

/**
 * Clears the special-follow mark for the contact by writing an empty value; the presenter argument
 * is not kept.
 */
public class ContactAttentionTask implements Runnable {
    public final ContactInfoStruct contact;

    public ContactAttentionTask(AttentionPresenter presenter, ContactInfoStruct contact) {
        this.contact = contact;
    }

    public void run() {
        RunningTaskHelper.setSpecFollow(MyApplication.appContext, this.contact.uid, "");
    }
}
