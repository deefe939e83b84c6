package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;

/**
 * Cover tile binding; censorIcon is accepted but not kept.
 */
public final class CoverItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final HelloImageView bgImage;
    @NonNull
    public final ImageView coverIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final HelloImageView tagImage;
    @NonNull
    public final TextView descText;

    /**
     * censorIcon and coverIcon are adjacent ImageView parameters, so their order decides which one
     * is stored.
     */
    public CoverItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull HelloImageView bgImage,
        @NonNull ImageView censorIcon,
        @NonNull ImageView coverIcon,
        @NonNull TextView titleText,
        @NonNull HelloImageView tagImage,
        @NonNull TextView descText
    ) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.coverIcon = coverIcon;
        this.titleText = titleText;
        this.tagImage = tagImage;
        this.descText = descText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
