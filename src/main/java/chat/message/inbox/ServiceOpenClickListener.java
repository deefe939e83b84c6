/*
 * Opens the gift screen for a shared contact's uid through GiftRouter, with
 * ChatJumpIntentInitializer tagging the launch intent.
 */
package chat.message.inbox;

import android.app.Activity;
import android.view.View;

import q.y.a.msg.share.ShareContact;
import q.y.a.w1.gift.GiftRouter;
import com.yy.huanju.chat.message.TimelineAdapter;
import app.service.ServiceLocator;

public final class ServiceOpenClickListener implements View.OnClickListener {
    public final TimelineAdapter adapter;
    public final ShareContact info;

    public ServiceOpenClickListener(final TimelineAdapter adapter, final ShareContact info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public final void onClick(final View view) {
        TimelineAdapter timelineAdapter = this.adapter;
        ShareContact labelInfo = this.info;
        // A non-Activity context or a missing GiftRouter service makes the tap a no-op. Unlike the
        // broadcast gift listener, no click is reported either way.
        if (timelineAdapter.context instanceof Activity) {
            GiftRouter service = ServiceLocator.get(GiftRouter.class);
            if (service != null) {
                service.openActivityForResult((Activity) timelineAdapter.context, labelInfo.uid, new ChatJumpIntentInitializer(timelineAdapter));
            }
        }
    }
}
