/*
 * Holds a ConstraintLayout root with an avatar, badge and background images, dividers, icons, name
 * and count texts, a ReserveEndText and a nested LevelInfoBinding footer. The caller finds every
 * view, along with a Space and a FrameLayout, and passes them to the constructor. The constructor
 * stores them as final fields; nothing is looked up here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.solritix.view.ReserveEndText;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;

public final class RoomDetailBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View topDivider;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final HelloAvatar avatar;

    @NonNull
    public final HelloImageView badgeImage;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ReserveEndText reserveEndText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final HelloImageView bgImage;

    /**
     * footer is a nested binding rather than a view, so its own views are reached through it.
     */
    @NonNull
    public final LevelInfoBinding footer;

    /**
     * Parameters must be given in this order. topDivider, bottomDivider and separator are all
     * View, and nameView and countView are both TextView, so a swap compiles without error.
     */
    public RoomDetailBinding2(
        @NonNull ConstraintLayout root,
        @NonNull View topDivider,
        @NonNull ConstraintLayout infoLayout,
        @NonNull HelloAvatar avatar,
        @NonNull HelloImageView badgeImage,
        @NonNull View bottomDivider,
        @NonNull Space spacer,
        @NonNull FrameLayout frameLayout,
        @NonNull ImageView iconView,
        @NonNull View separator,
        @NonNull TextView nameView,
        @NonNull ImageView arrowIcon,
        @NonNull ReserveEndText reserveEndText,
        @NonNull TextView countView,
        @NonNull HelloImageView bgImage,
        @NonNull LevelInfoBinding footer
    ) {
        this.root = root;
        this.topDivider = topDivider;
        this.infoLayout = infoLayout;
        this.avatar = avatar;
        this.badgeImage = badgeImage;
        this.bottomDivider = bottomDivider;
        this.iconView = iconView;
        this.separator = separator;
        // The fields nameText and countText are filled from the parameters nameView and countView.
        this.nameText = nameView;
        this.arrowIcon = arrowIcon;
        this.reserveEndText = reserveEndText;
        this.countText = countView;
        this.bgImage = bgImage;
        this.footer = footer;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
