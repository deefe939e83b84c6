/*
 * Handles a tap on a broadcast-gift message. It opens the gift screen for the gift's receiver
 * through the GiftRouter service, with GiftJumpIntentInitializer tagging the launch intent, and
 * then reports the receiver's uid to the adapter.
 */
package chat.message.inbox;

import android.app.Activity;
import android.view.View;

import q.y.a.w1.gift.GiftRouter;
import com.yy.huanju.chat.message.TimelineAdapter;
import com.yy.huanju.datatypes.YYExpandMessageEntityBroadcastGift;
import app.service.ServiceLocator;

public final class BroadcastGiftClickListener2 implements View.OnClickListener {
    public final TimelineAdapter adapter;
    public final YYExpandMessageEntityBroadcastGift gift;

    public BroadcastGiftClickListener2(final TimelineAdapter adapter, final YYExpandMessageEntityBroadcastGift gift) {
        this.adapter = adapter;
        this.gift = gift;
    }

    @Override
    public final void onClick(final View view) {
        TimelineAdapter timelineAdapter = this.adapter;
        YYExpandMessageEntityBroadcastGift broadcastGift = this.gift;
        // Nothing happens, not even the click report, unless the adapter's context is an Activity.
        // A missing GiftRouter skips only the screen, and the uid is still reported.
        if (timelineAdapter.context instanceof Activity) {
            GiftRouter service = ServiceLocator.get(GiftRouter.class);
            if (service != null) {
                service.openActivityForResult((Activity) timelineAdapter.context, broadcastGift.toUid, new GiftJumpIntentInitializer(timelineAdapter));
            }
            timelineAdapter.reportClickUid(broadcastGift.toUid);
        }
    }
}
