/*
 * Hides the given more-function panel as soon as any touch event reaches the watched view, whether
 * it is a press, a move or a release.
 */
package q.y.a.videocomment;

import android.view.MotionEvent;
import android.view.View;

import com.yy.huanju.video.view.VideoCommentMoreFunctionView;

public final class MoreFunctionTouchListener implements View.OnTouchListener {
    public final VideoCommentMoreFunctionView moreFunctionView;

    public MoreFunctionTouchListener(VideoCommentMoreFunctionView videoCommentMoreFunctionView) {
        this.moreFunctionView = videoCommentMoreFunctionView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        VideoCommentMoreFunctionView videoCommentMoreFunctionView = this.moreFunctionView;
        int state = VideoCommentMoreFunctionView.DEFAULT_STATE;
        videoCommentMoreFunctionView.setVisibility(View.GONE);
        // Returning false leaves the event unconsumed, so the touched view still receives and
        // handles it as it normally would, such as scrolling or clicking.
        return false;
    }
}
