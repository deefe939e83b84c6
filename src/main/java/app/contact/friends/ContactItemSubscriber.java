/*
 * Click consumer for a contact row's room icon. Each instance captures the row's view holder, its
 * RoomInfo, the uid and the list position at bind time, so a click is handled with the values of
 * the row it was created for. Each emitted item is cast to Unit, which carries no data of its own.
 */
package app.contact.friends;

import com.yy.sdk.module.chatroom.RoomInfo;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public class ContactItemSubscriber implements Consumer
{
    public final int uidIndex;
    public final int position;
    public final ContactListAdapter.ViewHolder viewHolder;
    public final RoomInfo roomInfo;
    
    public ContactItemSubscriber(final ContactListAdapter.ViewHolder viewHolder, final RoomInfo roomInfo, final int uidIndex, final int position) {
        this.viewHolder = viewHolder;
        this.roomInfo = roomInfo;
        this.uidIndex = uidIndex;
        this.position = position;
    }
    
    @Override
    public void accept(final Object o) throws Exception {
        final Unit unit = (Unit)o;
        final ContactListAdapter adapter = this.viewHolder.adapter;
        final int defaultValue = ContactListAdapter.DEFAULT_VALUE;
        throw null;
    }
}
