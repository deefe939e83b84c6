/*
 * Click handler for a blacklist row's delete button. It keeps the holder, contact and position
 * from bind time and on click passes the contact and position to onRemoveFromBlacklist.
 */
package settings.ui;

import android.view.View;

import com.yy.huanju.contacts.ContactInfoStruct;

public class BlacklistRemoveClickListener implements View.OnClickListener {
    public final ContactInfoStruct contact;
    public final BlacklistAdapter.BlacklistViewHolder holder;
    public final int position;

    public BlacklistRemoveClickListener(BlacklistAdapter.BlacklistViewHolder holder, ContactInfoStruct contact, int position) {
        this.holder = holder;
        this.contact = contact;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        // With no listener set on the adapter, the tap does nothing.
        if (holder.adapter.listener != null) {
            holder.adapter.listener.onRemoveFromBlacklist(this.contact, this.position);
        }
    }
}
