package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.yy.huanju.image.HelloAvatar;

/**
 * The group field toggles the visibility of all its member views at once. Changing the visibility
 * of a single member directly may be overridden by the group.
 */
public final class AvatarInfoBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final Group infoGroup;

    @NonNull
    public final HelloAvatar avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView descText;

    /**
     * The last TextView argument is accepted but not stored, so that view cannot be reached
     * through this binding.
     */
    public AvatarInfoBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon,
            @NonNull Group infoGroup,
            @NonNull HelloAvatar avatarImage,
            @NonNull TextView nameText,
            @NonNull TextView descText,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.infoGroup = infoGroup;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.descText = descText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
