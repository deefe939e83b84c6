package q.y.a.videocomment;

import android.view.View;

import com.yy.huanju.video.view.VideoCommentMoreFunctionView;

/**
 * Hides the more-function panel when the watched view is clicked; GONE means the panel takes no
 * space while hidden.
 */
public final class MoreFunctionHideListener implements View.OnClickListener {
    public final VideoCommentMoreFunctionView moreFunctionView;

    public MoreFunctionHideListener(VideoCommentMoreFunctionView videoCommentMoreFunctionView) {
        this.moreFunctionView = videoCommentMoreFunctionView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoCommentMoreFunctionView videoCommentMoreFunctionView = this.moreFunctionView;
        int state = VideoCommentMoreFunctionView.DEFAULT_STATE;
        videoCommentMoreFunctionView.setVisibility(View.GONE);
    }
}
