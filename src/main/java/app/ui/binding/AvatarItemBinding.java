/*
 * Wraps a ConstraintLayout row and the HelloImageView inside it for typed access; there is no bind
 * or inflate method, so a caller must find the views and pass them to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

public final class AvatarItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final HelloImageView avatarImage;

    public AvatarItemBinding(@NonNull ConstraintLayout rootView, @NonNull HelloImageView avatarImage, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
