package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.chatroom.lockscreen.PullerDoorView;
import com.yy.huanju.image.HelloImageView;

/**
 * Holds the lock-screen door layout. The root is the PullerDoorView itself rather than a plain
 * container, and getRoot returns doorView.
 */
public final class PullerDoorBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final PullerDoorView doorView;

    @NonNull
    public final HelloImageView avatarView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final PullerDoorView secondDoorView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView idText;

    @NonNull
    public final ImageView badgeView;

    @NonNull
    public final HelloImageView coverView;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView descText;

    /**
     * The leadingImage, text and trailingImage arguments are accepted but not stored.
     * secondDoorView is a separate PullerDoorView from the root doorView.
     */
    public PullerDoorBinding(@NonNull PullerDoorView doorView, @NonNull ImageView leadingImage,
            @NonNull HelloImageView avatarView, @NonNull ConstraintLayout contentLayout,
            @NonNull PullerDoorView secondDoorView, @NonNull TextView nameText,
            @NonNull TextView idText, @NonNull ImageView badgeView,
            @NonNull HelloImageView coverView, @NonNull TextView levelText,
            @NonNull ImageView iconView, @NonNull TextView countText,
            @NonNull TextView text, @NonNull TextView tipText,
            @NonNull TextView descText, @NonNull ImageView trailingImage) {
        this.doorView = doorView;
        this.avatarView = avatarView;
        this.contentLayout = contentLayout;
        this.secondDoorView = secondDoorView;
        this.nameText = nameText;
        this.idText = idText;
        this.badgeView = badgeView;
        this.coverView = coverView;
        this.levelText = levelText;
        this.iconView = iconView;
        this.countText = countText;
        this.tipText = tipText;
        this.descText = descText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return doorView;
    }
}
