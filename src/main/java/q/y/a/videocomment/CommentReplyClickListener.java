/*
 * Starts a reply to a tapped comment. It builds the input hint from a format string and the
 * sender's nickname, publishes it through the view model's hint live data, records the replied
 * position, and then asks for the keyboard.
 */
package q.y.a.videocomment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.video.viewmodel.InputFieldStatus;
import com.yy.huanju.video.viewmodel.VideoCommentViewModel;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

public final class CommentReplyClickListener implements View.OnClickListener {
    public final int position;
    public final VideoCommentAdapter owner;

    public CommentReplyClickListener(VideoCommentAdapter videoCommentAdapter, int position) {
        this.owner = videoCommentAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        VideoCommentAdapter videoCommentAdapter = this.owner;
        int itemPosition = this.position;
        Intrinsics.checkNotNullParameter(videoCommentAdapter, "this$0");
        String formattedString = AppUtils2.getFormattedString(R.string.c6q, videoCommentAdapter.viewModel.getCommentItems().get(itemPosition).senderNickname);
        VideoCommentViewModel videoCommentViewModel = videoCommentAdapter.viewModel;
        Intrinsics.checkNotNullExpressionValue(formattedString, "hint");
        videoCommentViewModel.setLiveValue(videoCommentViewModel.hintLd, formattedString);
        // replyPosition is set before the input status changes, so anything reacting to
        // SHOW_KEYBOARD already sees the reply target.
        videoCommentAdapter.viewModel.replyPosition = itemPosition;
        videoCommentAdapter.viewModel.setInputFieldStatus(InputFieldStatus.SHOW_KEYBOARD);
    }
}
