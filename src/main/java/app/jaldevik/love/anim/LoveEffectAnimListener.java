/*
 * Crops the player's padding off the effect video by pulling the video view up and toward the
 * start by exactly the reported padding. It then asks the owning effect view to realign both
 * avatars using the vertical padding. Child views are looked up by id on each call, and only the
 * effect view is held.
 */
package app.jaldevik.love.anim;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yy.huanju.R;
import com.yy.huanju.animation.player.VideoAnimationPlayer;
import com.yy.huanju.animation.video.VideoGiftView;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.jaldevik.template.love.anim.LoveEffectView;

// Shifts the effect video by the player's padding and realigns both avatars.
public final class LoveEffectAnimListener implements VideoAnimationPlayer.PaddingListener {
    public final LoveEffectView view;

    public LoveEffectAnimListener(LoveEffectView loveEffectView) {
        this.view = loveEffectView;
    }

    /**
     * A missing video view, or a parent that is not a FrameLayout, leaves layoutParams null
     * because instanceof is false for null. The avatars are still adjusted in that case.
     */
    @Override
    public void onPaddingChanged(int paddingHorizontal, int paddingVertical) {
        FrameLayout.LayoutParams layoutParams;
        int loveMp4Id = R.id.loveMp4;
        VideoGiftView videoGiftView = (VideoGiftView) this.view.findView(loveMp4Id);
        ViewGroup.LayoutParams currentParams = videoGiftView != null ? videoGiftView.getLayoutParams() : null;
        if (currentParams instanceof FrameLayout.LayoutParams) {
            layoutParams = (FrameLayout.LayoutParams) currentParams;
        } else {
            layoutParams = null;
        }
        if (layoutParams != null) {
            // Negative margins shift the view past its parent's edge. For example, padding (20,
            // 30) gives a start margin of -20 and a top margin of -30, hiding the padded strip.
            layoutParams.setMarginStart(-paddingHorizontal);
        }
        if (layoutParams != null) {
            layoutParams.topMargin = -paddingVertical;
        }
        // Setting the params back makes the changed margins take effect in the next layout pass.
        VideoGiftView videoGiftView2 = (VideoGiftView) this.view.findView(loveMp4Id);
        if (videoGiftView2 != null) {
            videoGiftView2.setLayoutParams(layoutParams);
        }
        this.view.adjustAvatarLayout((HelloAvatar) this.view.findView(R.id.avatar1), paddingVertical);
        this.view.adjustAvatarLayout((HelloAvatar) this.view.findView(R.id.avatar2), paddingVertical);
    }
}
