/*
 * Starts the gift toast entry animations when a view holder's view is attached to the window, and
 * clears the view's animation when it is detached. On attach, the view fades in over 400 ms while
 * the holder's gift image and count text both play the adapter's shared lightAnimation.
 */
package app.gift.toast;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import app.report.LoggerHolder;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class GiftNumAttachListener implements View.OnAttachStateChangeListener {
    public final GiftToastAdapter.GiftToastViewHolder viewHolder;

    public GiftNumAttachListener(GiftToastAdapter.GiftToastViewHolder viewHolder2) {
        this.viewHolder = viewHolder2;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        LoggerHolder.logger.info("OnAttachStateChangeListener", "onViewAttachedToWindow", null);
        if (view != null) {
            ViewPropertyAnimatorCompat animate = ViewCompat.animate(view);
            // alphaBy adds 1.0 to the current alpha, so a view that starts at 0 ends fully opaque.
            animate.alphaBy(1.0f);
            animate.setDuration(400);
            animate.start();
            GiftToastAdapter.GiftToastViewHolder giftToastViewHolder = this.viewHolder;
            ImageView imageView = giftToastViewHolder.giftImage;
            Animation animation = giftToastViewHolder.adapter.lightAnimation;
            if (animation != null) {
                imageView.startAnimation(animation);
            } else {
                // If lightAnimation is unset, this throws UninitializedPropertyAccessException
                // under the name giftNumAnimation, and the throw on the next line is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("giftNumAnimation");
                throw null;
            }
            TextView textView = giftToastViewHolder.countText;
            // The same Animation object drives both the image and the count text.
            Animation animation2 = giftToastViewHolder.adapter.lightAnimation;
            if (animation2 != null) {
                textView.startAnimation(animation2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("giftNumAnimation");
                throw null;
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        LoggerHolder.logger.info("OnAttachStateChangeListener", "onViewDetachedFromWindow", null);
        if (view != null) {
            // Clears the animation on the detached view itself.
            view.clearAnimation();
        }
    }
}
