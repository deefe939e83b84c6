package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloAvatar;

/**
 * Holds the views of one inflated layout. Only some constructor arguments are kept as fields; the
 * rest are accepted and dropped.
 */
public final class AvatarInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView frameImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final Group group;
    @NonNull
    public final HelloAvatar avatar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView timeText;

    /**
     * contentLayout and extraText are taken but never stored, so callers cannot reach them through
     * this binding.
     */
    public AvatarInfoBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout contentLayout,
        @NonNull ImageView badgeImage,
        @NonNull ImageView frameImage,
        @NonNull ImageView iconImage,
        @NonNull Group group,
        @NonNull HelloAvatar avatar,
        @NonNull TextView nameText,
        @NonNull TextView levelText,
        @NonNull TextView timeText,
        @NonNull TextView extraText
    ) {
        this.rootView = rootView;
        this.badgeImage = badgeImage;
        this.frameImage = frameImage;
        this.iconImage = iconImage;
        this.group = group;
        this.avatar = avatar;
        this.nameText = nameText;
        this.levelText = levelText;
        this.timeText = timeText;
    }

    /**
     * Returns the same ConstraintLayout passed in as rootView, typed as View for the ViewBinding
     * contract.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
