package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloAvatar;

/**
 * Holds an avatar profile layout with an icon, name, avatar inside its frame, title, subtitle and
 * top and bottom dividers.
 */
public final class AvatarProfileBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final HelloAvatar avatar;

    @NonNull
    public final FrameLayout avatarFrame;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * layoutAvatar is the only argument left unstored. Several parameters share the types TextView
     * and View, so callers must keep the exact positional order.
     */
    public AvatarProfileBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView iconView,
            @NonNull TextView nameText,
            @NonNull HelloAvatar avatar,
            @NonNull FrameLayout avatarFrame,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull View topDivider,
            @NonNull ConstraintLayout layoutAvatar,
            @NonNull View bottomDivider) {
        this.root = root;
        this.iconView = iconView;
        this.nameText = nameText;
        this.avatar = avatar;
        this.avatarFrame = avatarFrame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
