package app.ui.gift;


import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.BaseAnimationListener;
import com.yy.huanju.widget.BrowserPhotoFragment;

/** An animated photo in the browser plays again when its animation stops, while its page is shown. */
public final class AnimationEndCallback extends BaseAnimationListener {
    public final BrowserPhotoFragment.PhotoItemHolder holder;

    public AnimationEndCallback(BrowserPhotoFragment.PhotoItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationStop(AnimatedDrawable2 drawable) {
        if (holder.itemView.isAttachedToWindow()) {
            drawable.start();
        }
    }
}
