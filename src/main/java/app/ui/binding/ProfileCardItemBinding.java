/*
 * Holds a list item's root ConstraintLayout with an avatar, an image, a divider and name, time and
 * count texts. The caller hands all of them to the constructor, which keeps them as final fields.
 * Nothing is looked up here, so the caller has to pass views that belong to this root; getRoot
 * returns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloAvatar;

public final class ProfileCardItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final HelloAvatar avatar;

    @NonNull
    public final ImageView image;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView countText;

    public ProfileCardItemBinding(
        @NonNull ConstraintLayout root,
        @NonNull HelloAvatar avatar,
        @NonNull ImageView image,
        @NonNull View divider,
        @NonNull TextView nameText,
        @NonNull TextView timeText,
        @NonNull TextView countText
    ) {
        this.root = root;
        this.avatar = avatar;
        this.image = image;
        this.divider = divider;
        this.nameText = nameText;
        this.timeText = timeText;
        this.countText = countText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
