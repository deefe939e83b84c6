/*
 * Click handler for a blacklist row's content area. It keeps the holder, contact and position from
 * bind time and on click passes the contact and position to onClickContentView.
 */
package settings.ui;

import android.view.View;

import com.yy.huanju.contacts.ContactInfoStruct;

public class ContactContentClickListener implements View.OnClickListener {
    public final BlacklistAdapter.BlacklistViewHolder holder;
    public final ContactInfoStruct contact;
    public final int position;

    public ContactContentClickListener(BlacklistAdapter.BlacklistViewHolder holder, ContactInfoStruct contact, int position) {
        this.holder = holder;
        this.contact = contact;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no listener set on the adapter, the tap does nothing.
        if (holder.adapter.listener != null) {
            holder.adapter.listener.onClickContentView(this.contact, this.position);
        }
    }
}
