package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;

/**
 * Marquee item binding; every argument is kept as a public field.
 */
public final class MarqueeItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final HelloImageView coverImage;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final HelloImageView titleBadge;
    @NonNull
    public final ImageView titleIcon;
    @NonNull
    public final TextView titleLabel;

    /**
     * titleText and titleLabel are both TextView, and coverImage and titleBadge both
     * HelloImageView, so swapping either pair still compiles.
     */
    public MarqueeItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView titleText,
        @NonNull HelloImageView coverImage,
        @NonNull LinearLayout tagLayout,
        @NonNull HelloImageView titleBadge,
        @NonNull ImageView titleIcon,
        @NonNull TextView titleLabel
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.tagLayout = tagLayout;
        this.titleBadge = titleBadge;
        this.titleIcon = titleIcon;
        this.titleLabel = titleLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
