/*
 * Runnable that passes the stored contact to onResult of the object reached through
 * owner.this$1.val$d, on whichever thread runs the task.
 */
package q.y.a.v1.sourcetag;

import com.yy.huanju.contacts.ContactInfoStruct;

public class ContactSelectTask implements Runnable {
    public final ContactInfoStruct contact;
    public final ContactSelector.SelectTask.ContactSelectCallback owner;

    public ContactSelectTask(ContactSelector.SelectTask.ContactSelectCallback owner, ContactInfoStruct contact) {
        this.owner = owner;
        this.contact = contact;
    }

    public void run() {
        this.owner.this$1.val$d.onResult(this.contact);
    }
}
