/*
 * On click, opens an activity through the gift router for the sender uid of the comment at the
 * captured position, using the current top activity as the starting context.
 */
package q.y.a.videocomment;

import android.app.Activity;
import android.view.View;

import app.service.ServiceLocator;
import app.core.AppState;

import q.y.a.w1.gift.GiftRouter;

public final class ProfileClickListener implements View.OnClickListener {
    public final VideoCommentAdapter adapter;
    public final int position;

    public ProfileClickListener(VideoCommentAdapter videoCommentAdapter, int position) {
        this.adapter = videoCommentAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoCommentAdapter videoCommentAdapter = this.adapter;
        int itemPosition = this.position;
        Activity topActivity = AppState.getTopActivity();
        // Nothing happens when there is no top activity or the service locator has no router
        // registered.
        if (topActivity != null) {
            GiftRouter giftRouter = ServiceLocator.get(GiftRouter.class);
            if (giftRouter != null) {
                // The list is read at click time with the position fixed at bind, so whichever
                // comment then sits at that index is used.
                giftRouter.openActivity(topActivity, videoCommentAdapter.viewModel.getCommentList().get(itemPosition).senderUid);
            }
        }
    }
}
