/*
 * Opens a single-picture preview when a feedback-reply message's image is tapped. The adapter is
 * held only for its context. The reply's issue image URL is passed as both URL arguments to
 * AlbumViewActivityNew.goSinglePicturePreView, along with fixed numeric arguments.
 */
package chat.message.inbox;

import android.app.Activity;
import android.view.View;

import com.draravik.contactinfo.preview.AlbumViewActivityNew;
import com.yy.huanju.chat.message.TimelineAdapter;
import com.yy.huanju.im.bean.UserFeedbackReplyBean;

public final class AlbumPreviewClickListener implements View.OnClickListener {
    public final TimelineAdapter adapter;
    public final UserFeedbackReplyBean message;

    public AlbumPreviewClickListener(TimelineAdapter timelineAdapter, UserFeedbackReplyBean userFeedbackReplyBean) {
        this.adapter = timelineAdapter;
        this.message = userFeedbackReplyBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TimelineAdapter timelineAdapter = this.adapter;
        UserFeedbackReplyBean userFeedbackReplyBean = this.message;
        // The cast requires the adapter's context to be an Activity. Any other context makes the
        // tap throw ClassCastException.
        AlbumViewActivityNew.goSinglePicturePreView((Activity) timelineAdapter.context, userFeedbackReplyBean.getIssueImageUrl(),
                userFeedbackReplyBean.getIssueImageUrl(), 8, -1, -1L, -1, -1, null);
    }
}
