package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.undercover.view.UndercoverGamerGroupView;

/**
 * Binding for a layout whose barrier, spaces and two frame layouts are passed in but not stored.
 * Those views exist only to be laid out and cannot be reached through this object.
 */
public final class UndercoverGamerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final HelloImageView leftAvatar;

    @NonNull
    public final HelloImageView rightAvatar;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final UndercoverGamerGroupView leftGamerGroup;

    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView roleText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final UndercoverGamerGroupView rightGamerGroup;

    /**
     * The barrier, one of the two spaces and both frame layouts are accepted and then dropped.
     * Only the space named spacer is kept, so the argument order decides which space is retained.
     */
    public UndercoverGamerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier,
            @NonNull Button actionButton,
            @NonNull ImageView closeImage,
            @NonNull HelloImageView leftAvatar,
            @NonNull HelloImageView rightAvatar,
            @NonNull ImageView arrowImage,
            @NonNull FrameLayout layout,
            @NonNull UndercoverGamerGroupView leftGamerGroup,
            @NonNull Space space,
            @NonNull Space spacer,
            @NonNull TextView nameText,
            @NonNull TextView roleText,
            @NonNull TextView scoreText,
            @NonNull TextView tipText,
            @NonNull ConstraintLayout contentLayout,
            @NonNull FrameLayout layout2,
            @NonNull UndercoverGamerGroupView rightGamerGroup) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.closeImage = closeImage;
        this.leftAvatar = leftAvatar;
        this.rightAvatar = rightAvatar;
        this.arrowImage = arrowImage;
        this.leftGamerGroup = leftGamerGroup;
        this.spacer = spacer;
        this.nameText = nameText;
        this.roleText = roleText;
        this.scoreText = scoreText;
        this.tipText = tipText;
        this.contentLayout = contentLayout;
        this.rightGamerGroup = rightGamerGroup;
    }

    /**
     * Returns the outer ConstraintLayout, not the inner contentLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
