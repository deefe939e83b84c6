/*
 * When the animation it listens to ends, restarts the chest notice text of the given
 * RoomPushComein scrolling from offset zero and attaches a new scroll-complete listener.
 */
package app.chatroom.effect;

import android.view.animation.Animation;

import com.yy.huanju.chatroom.view.RoomPushComein;
import com.yy.huanju.widget.HorizontalScrollTextView;

import app.ui.anim.AnimationAdapter;
import app.outline.Outlines;

public class HorizontalScrollStarter extends AnimationAdapter {

    public final RoomPushComein comein;

    public HorizontalScrollStarter(RoomPushComein comein) {
        this.comein = comein;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        HorizontalScrollTextView scrollView = comein.chestsNoticeView;
        String tag = HorizontalScrollTextView.TAG;
        // Logs isStarting before it is set below, so the log shows the state from before this
        // restart.
        Outlines.appendAndLog(Outlines.newBuilder("startScroll: mIsStarting = "), scrollView.isStarting, tag);
        // Restart the text scroll from its beginning
        scrollView.scrollEnabled = true;
        scrollView.scrollOffset = 0;
        scrollView.isStarting = true;
        scrollView.postInvalidate();
        scrollView.scrollTo(scrollView.scrollOffset, 0);

        // The anonymous listener overrides no methods.
        comein.chestsNoticeView.setOnScrollCompleteListener(new HorizontalScrollTextView.OnScrollCompleteListener() {});
    }
}
