/*
 * Holds a root ConstraintLayout with one HelloImageView and one ImageView, reached through final
 * fields. The caller finds both views and passes them to the constructor, and getRoot returns the
 * stored root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

public final class ImageAvatarRowBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final HelloImageView avatarImage;

    @NonNull
    public final ImageView iconView;

    public ImageAvatarRowBinding(
        @NonNull ConstraintLayout root,
        @NonNull HelloImageView avatarImage,
        @NonNull ImageView iconView
    ) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.iconView = iconView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
