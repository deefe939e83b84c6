/*
 * Routes a tap on a chat-history row. Positions 1 and 2 are fixed entries that open the
 * "momentReceiveLike" and "momentReceiveComment" Flutter pages, report an exposure and cancel
 * matching notifications. Any other row opens the timeline for the YYHistoryItem stored in the
 * view's tag. In every case it then reports a click event when the main activity is currently
 * showing the history fragment.
 */
package app.chat.history;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.draravik.MainActivity;
import com.draravik.chat.TimelineActivity;
import com.yy.huanju.chat.ChatHistoryFragment;
import com.yy.huanju.datatypes.YYHistoryItem;
import com.yy.huanju.moment.MomentStatReport;

import app.bridge.FlutterRouter;
import app.core.AppState;
import app.livestats.StatisManager;
import app.navigation.page.PageNameRegistry;
import app.notification2.NotifyUtil;

public final class HistoryItemClickListener implements View.OnClickListener {
    public final HistoryListAdapter.ItemViewHolder holder;
    public final int position;

    public HistoryItemClickListener(HistoryListAdapter.ItemViewHolder itemViewHolder, int position) {
        this.holder = itemViewHolder;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FlutterRouter router = FlutterRouter.INSTANCE;
        if (this.position == 1) {
            router.openPage("flutter://page/momentReceiveLike", null);
            // The reporter argument is 1 for the like page here and 0 for the comment page below.
            MomentStatReport.EXPOSE_LIKE_COMMENT_PAGE.new Reporter(Integer.valueOf(1)).report();
            NotifyUtil.cancel(AppState.getContext(), 107);
        } else if (this.position == 2) {
            router.openPage("flutter://page/momentReceiveComment", null);
            MomentStatReport.EXPOSE_LIKE_COMMENT_PAGE.new Reporter(Integer.valueOf(0)).report();
            NotifyUtil.cancel(AppState.getContext(), 102);
            NotifyUtil.cancel(AppState.getContext(), 103);
        } else {
            // Requires the row view's tag to hold its item and the adapter's context to be an
            // Activity.
            YYHistoryItem item = (YYHistoryItem) view.getTag();
            TimelineActivity.startTimeLineActivity((Activity) this.holder.this$0.context, item.chatId);
        }
        // Casts the adapter context to MainActivity, so this listener works only inside that
        // activity.
        Fragment currentContentFragment = ((MainActivity) this.holder.this$0.context).getCurrentContentFragment();
        if (currentContentFragment instanceof ChatHistoryFragment) {
            String pageId = ((ChatHistoryFragment) currentContentFragment).getPageId();
            StatisManager.INSTANCE.reportEvent("0100054",
                    PageNameRegistry.buildReportParams(pageId, ChatHistoryFragment.class, TimelineActivity.class.getSimpleName(), null));
        }
    }
}
