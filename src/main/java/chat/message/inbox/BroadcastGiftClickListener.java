/*
 * Handles a tap on a broadcast-gift message by opening a page for the sender through the
 * GiftRouter service and reporting the sender uid to the adapter. Nothing happens unless the
 * adapter's context is an Activity. Only the routing call is guarded by the null check, so the uid
 * is still reported when no GiftRouter is registered.
 */
package chat.message.inbox;

import android.app.Activity;
import android.view.View;

import com.yy.huanju.chat.message.TimelineAdapter;
import com.yy.huanju.datatypes.YYExpandMessageEntityBroadcastGift;

import q.y.a.w1.gift.GiftRouter;
import app.service.ServiceLocator;

public final class BroadcastGiftClickListener implements View.OnClickListener {
    public final TimelineAdapter adapter;
    public final YYExpandMessageEntityBroadcastGift message;

    public BroadcastGiftClickListener(TimelineAdapter timelineAdapter, YYExpandMessageEntityBroadcastGift broadcastGift) {
        this.adapter = timelineAdapter;
        this.message = broadcastGift;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TimelineAdapter timelineAdapter = this.adapter;
        YYExpandMessageEntityBroadcastGift broadcastGift = this.message;
        if (timelineAdapter.context instanceof Activity) {
            // ServiceLocator may hand back null here, which is why the router is checked before
            // use.
            GiftRouter giftRouter = ServiceLocator.get(GiftRouter.class);
            if (giftRouter != null) {
                giftRouter.openActivityForResult((Activity) timelineAdapter.context, broadcastGift.fromUid, new ProfileJumpIntentInitializer(timelineAdapter));
            }
            timelineAdapter.reportClickUid(broadcastGift.fromUid);
        }
    }
}
