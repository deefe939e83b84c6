/*
 * Moves the loveMp4 video view by the offsets the video animation player reports. Each offset pair
 * becomes negative start and top margins, shifting the video up and toward the start.
 */
package app.ralvolor.listener;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.Metadata;

import com.yy.huanju.R;
import com.yy.huanju.animation.player.VideoAnimationPlayer;
import com.yy.huanju.animation.video.VideoGiftView;
import com.yy.huanju.ralvolor.view.RalvolorEffectView;

@Metadata
public final class VideoPlayerListener implements VideoAnimationPlayer.OffsetListener {
    public final RalvolorEffectView effectView;

    public VideoPlayerListener(RalvolorEffectView ralvolorEffectView) {
        this.effectView = ralvolorEffectView;
    }

    @Override
    public void onOffset(int i, int i2) {
        RalvolorEffectView ralvolorEffectView = this.effectView;
        int i3 = R.id.loveMp4;
        Object obj = null;
        // Margins change only when the layout params are FrameLayout.LayoutParams.
        ViewGroup.LayoutParams layoutParams = ((VideoGiftView) ralvolorEffectView.findCachedView(i3)) != null ? ((VideoGiftView) this.effectView.findCachedView(i3)).getLayoutParams() : null;
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            obj = layoutParams;
        }
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) obj;
        if (layoutParams2 != null) {
            // Offsets become negative margins: for example, onOffset(30, 40) sets marginStart to
            // -30 and topMargin to -40.
            layoutParams2.setMarginStart(-i);
        }
        if (layoutParams2 != null) {
            layoutParams2.topMargin = -i2;
        }
        // Reassigning the params makes the view apply the changed margins on its next layout.
        if (((VideoGiftView) this.effectView.findCachedView(i3)) != null) {
            ((VideoGiftView) this.effectView.findCachedView(i3)).setLayoutParams(layoutParams2);
        }
    }
}
