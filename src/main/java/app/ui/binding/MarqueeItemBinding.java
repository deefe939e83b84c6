/*
 * Holds the views of a list item on a ConstraintLayout root and is built only through the
 * constructor. The constructor renames several parameters and stores the cover image under two
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;

public final class MarqueeItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final HelloImageView avatarImage;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final HelloImageView badgeImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView countText;
    /** The left image again, under the name the image placeholder callbacks set. */
    public final HelloImageView animationImage;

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
        // coverImage is stored both as avatarImage and as animationImage, so loading an image
        // through either name replaces what the other shows.
        this.avatarImage = coverImage;
        this.tagLayout = tagLayout;
        this.badgeImage = titleBadge;
        this.iconImage = titleIcon;
        // titleBadge, titleIcon and titleLabel become badgeImage, iconImage and countText
        // respectively.
        this.countText = titleLabel;
        this.animationImage = coverImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
