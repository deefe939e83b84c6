/*
 * Holds typed references to a card layout rooted in a ConstraintLayout. It has title, subtitle,
 * name, level, count, age, info, time and tag texts, plus an avatar, badge and gender icons and a
 * divider view. Instances come only from the constructor, which stores the views it is given
 * without lookup or null checks. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.widget.CircledImageView;

public final class UserCardBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * A CircledImageView, a different class from the plain ImageView icons in this card.
     */
    @NonNull
    public final CircledImageView avatarView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView genderIcon;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView tagText;

    /**
     * Takes twenty-three views in a fixed order that mixes ImageViews, TextViews and
     * ConstraintLayouts. Because many share a type, a caller passing them out of order still
     * compiles but fills the wrong fields. For example, swapping nameText and levelText exchanges
     * those two fields.
     */
    public UserCardBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView,
            @NonNull ImageView imageView2,
            @NonNull View dividerView,
            @NonNull TextView titleText,
            @NonNull ImageView imageView3,
            @NonNull ImageView imageView4,
            @NonNull TextView subtitleText,
            @NonNull ImageView imageView5,
            @NonNull CircledImageView avatarView,
            @NonNull TextView nameText,
            @NonNull TextView levelText,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull ImageView badgeIcon,
            @NonNull TextView countText,
            @NonNull ImageView imageView6,
            @NonNull ImageView genderIcon,
            @NonNull TextView ageText,
            @NonNull TextView infoText,
            @NonNull ConstraintLayout constraintLayout2,
            @NonNull TextView timeText,
            @NonNull ConstraintLayout constraintLayout3,
            @NonNull TextView tagText) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.levelText = levelText;
        this.badgeIcon = badgeIcon;
        this.countText = countText;
        this.genderIcon = genderIcon;
        this.ageText = ageText;
        this.infoText = infoText;
        this.timeText = timeText;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
