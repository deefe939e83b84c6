/*
 * Holds a FrameLayout root and three of its views, a HelloImageView, an ImageView and a
 * MarqueeTextView2, assigned in the constructor; there is no lookup method, so the caller supplies
 * them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.MarqueeTextView2;

public final class MarqueeFrameBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final HelloImageView avatarImage;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final MarqueeTextView2 marqueeText;

    /**
     * The constructor takes thirteen arguments; the fields come from rootView, avatarImage,
     * ivFollowShadow and marqueeText.
     */
    public MarqueeFrameBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout avatarLayout,
                               @NonNull ImageView avatarBackgroundDy7, @NonNull ImageView avatarFrameFx7,
                               @NonNull ImageView ivFollowShadow, @NonNull ConstraintLayout jaldeVikBottomLayout,
                               @NonNull FrameLayout asIndicatorLayout, @NonNull ImageView asIndicatorView,
                               @NonNull HelloImageView avatarImage, @NonNull ImageView bgParticleView,
                               @NonNull BigoSvgaView bigoSvgaView, @NonNull TextView gameNameText,
                               @NonNull MarqueeTextView2 marqueeText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        // imageView is ivFollowShadow, the fifth argument. avatarBackgroundDy7, avatarFrameFx7,
        // asIndicatorView and bgParticleView share its type, so arguments passed out of order
        // would compile and store a different ImageView.
        this.imageView = ivFollowShadow;
        this.marqueeText = marqueeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
