/*
 * Click handler on a shared contact card: it opens, through the GiftRouter service, a screen for
 * the shared contact's uid, then reports a share-skip statistic. Navigation happens only when the
 * adapter's context is an Activity and the service is found; the report is sent either way.
 */
package chat.message.inbox;

import android.app.Activity;
import android.view.View;

import com.yy.huanju.chat.message.TimelineAdapter;
import com.yy.huanju.component.share.ShareStatReport;
import com.yy.huanju.datatypes.YYHistoryItem;
import com.yy.huanju.datatypes.YYMessage;

import app.config.uidcache.ConfigUidCache;
import q.y.a.msg.share.ShareContact;
import q.y.a.w1.gift.GiftRouter;
import app.service.ServiceLocator;

public final class ShareSkipClickListener implements View.OnClickListener {
    public final TimelineAdapter adapter;
    public final ShareContact item;
    public final YYMessage message;

    public ShareSkipClickListener(TimelineAdapter adapter, ShareContact item, YYMessage message) {
        this.adapter = adapter;
        this.item = item;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        TimelineAdapter timelineAdapter = adapter;
        ShareContact contact = item;
        YYHistoryItem historyItem = message;
        if (timelineAdapter.context instanceof Activity) {
            GiftRouter giftRouter = ServiceLocator.get(GiftRouter.class);
            if (giftRouter != null) {
                giftRouter.openActivityForResult((Activity) timelineAdapter.context, contact.uid, JumpSourceIntentAction.INSTANCE);
            }
        }
        // The fourth report argument is 2 with no uid when the shared contact is the current user,
        // and 3 with the contact's uid otherwise; both carry the chat id narrowed to int, which
        // keeps its low 32 bits.
        if (contact.uid == ConfigUidCache.getInstance().getUid()) {
            ShareStatReport.SHARE_INSIDE_SKIP_TO.new ReportParams(null, null, null, 2, null, Integer.valueOf((int) historyItem.chatId)).report();
        } else {
            ShareStatReport.SHARE_INSIDE_SKIP_TO.new ReportParams(null, Integer.valueOf(contact.uid), null, 3, null, Integer.valueOf((int) historyItem.chatId)).report();
        }
    }
}
