/*
 * Opens the contact-info screen for the captured position when tapped, then reports the click
 * through the view holder. Both steps run only if the captured context is an Activity, and any
 * other context ignores the tap. The intent callback given to launchFromActivity adds nothing and
 * just returns Unit.
 */
package chat.message.inbox;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;

public final class ContactInfoClickListener implements View.OnClickListener {
    public final Context context;
    public final int position;
    public final InboxMessageViewHolder viewHolder;

    public ContactInfoClickListener(Context context, int position, InboxMessageViewHolder inboxMessageViewHolder) {
        this.context = context;
        this.position = position;
        this.viewHolder = inboxMessageViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context ctx = this.context;
        int clickedPosition = this.position;
        final InboxMessageViewHolder inboxMessageViewHolder = this.viewHolder;
        if (ctx instanceof Activity) {
            ContactInfoActivityNew.launchFromActivity((Activity) ctx, clickedPosition, intent -> kotlin.Unit.INSTANCE, null);
            inboxMessageViewHolder.reportUserClick(clickedPosition);
        }
    }
}
