/*
 * Holds a card's ConstraintLayout root and its child views: title, subtitle and name texts, a tag
 * FlowLayout, several image views, an oval frame, an SVGA view and a divider. Every view arrives
 * through the constructor, already found by the caller; there is no inflate or bind here.
 * avatarFlipper is a second name for the oval frame, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.CircledImageView;
import com.yy.huanju.widget.OvalFrameLayout;
import com.yy.huanju.widget.flowlayout.FlowLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for a card layout rooted in a ConstraintLayout.
 * Holds a FlowLayout together with text, image and SVGA views.
 */
public final class ProfileCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final FlowLayout tagsFlowLayout;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final View dividerView;

    /**
     * circleAvatar is taken from the second CircledImageView argument, not the first, which is
     * also a CircledImageView.
     */
    @NonNull
    public final CircledImageView circleAvatar;

    @NonNull
    public final OvalFrameLayout ovalFrame;

    @NonNull
    public final BigoSvgaView svgaView;

    @NonNull
    public final HelloImageView coverImage;

    @NonNull
    public final SimpleDraweeView draweeImage;

    @NonNull
    public final ImageView badgeImage;
    /** The oval frame under the name the ganguping tip reads: it holds the rolling avatars. */
    public final OvalFrameLayout avatarFlipper;

    /**
     * Views are matched by position, and several share a type, such as the four TextViews and the
     * two CircledImageViews, so a swapped pair still compiles but binds the wrong views.
     */
    public ProfileCardBinding(@NonNull ConstraintLayout root,
                               @NonNull TextView titleView,
                               @NonNull Barrier barrier,
                               @NonNull FlowLayout tagsFlowLayout,
                               @NonNull TextView countView,
                               @NonNull TextView subtitleView,
                               @NonNull ImageView avatarImage,
                               @NonNull TextView nameView,
                               @NonNull Space spacer,
                               @NonNull View dividerView,
                               @NonNull CircledImageView leftAvatar,
                               @NonNull CircledImageView circleAvatar,
                               @NonNull OvalFrameLayout ovalFrame,
                               @NonNull BigoSvgaView svgaView,
                               @NonNull HelloImageView coverImage,
                               @NonNull LinearLayout actionLayout,
                               @NonNull SimpleDraweeView draweeImage,
                               @NonNull ImageView badgeImage) {
        this.root = root;
        this.titleView = titleView;
        this.tagsFlowLayout = tagsFlowLayout;
        this.subtitleView = subtitleView;
        this.avatarImage = avatarImage;
        this.nameView = nameView;
        this.dividerView = dividerView;
        this.circleAvatar = circleAvatar;
        this.ovalFrame = ovalFrame;
        this.svgaView = svgaView;
        this.coverImage = coverImage;
        this.draweeImage = draweeImage;
        this.badgeImage = badgeImage;
        // ovalFrame and avatarFlipper get the same OvalFrameLayout, so a change made through one
        // is seen through the other.
        this.avatarFlipper = ovalFrame;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
