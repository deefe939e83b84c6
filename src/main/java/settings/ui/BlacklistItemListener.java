/*
 * Callbacks for a row's delete tap and content tap, each given the contact and its bound position.
 */
package settings.ui;

import com.yy.huanju.contacts.ContactInfoStruct;

public interface BlacklistItemListener {
    void onRemoveFromBlacklist(ContactInfoStruct contact, int position);
    void onClickContentView(ContactInfoStruct contact, int position);
}
