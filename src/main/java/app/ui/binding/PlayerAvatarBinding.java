/*
 * Holds views under a ConstraintLayout root: an action button, an avatar, a badge image and two
 * text views. All are passed through the constructor and exposed as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;

import androidx.viewbinding.ViewBinding;

public final class PlayerAvatarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final HelloAvatar avatar;

    @NonNull
    public final HelloImageView badge;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Example: passing (root, b, a, i, x, y) stores x in subtitleText and y in titleText, even
     * though titleText is declared first.
     */
    public PlayerAvatarBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button actionButton,
            @NonNull HelloAvatar avatar,
            @NonNull HelloImageView badge,
            @NonNull TextView subtitle,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.avatar = avatar;
        this.badge = badge;
        // The two text fields are filled from the fifth and sixth arguments by name, so
        // callers must keep the parameter order unchanged.
        this.titleText = title;
        this.subtitleText = subtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
