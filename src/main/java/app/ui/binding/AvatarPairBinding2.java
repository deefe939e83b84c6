/*
 * Groups a ConstraintLayout root with an avatar view and two image views as public final fields.
 * The type declares no bind or inflate method, so it is built only through the public constructor,
 * and getRoot returns the root for the ViewBinding contract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloAvatar;

public final class AvatarPairBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final HelloAvatar avatar;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;

    public AvatarPairBinding2(
        @NonNull ConstraintLayout rootView,
        @NonNull HelloAvatar avatar,
        @NonNull ImageView leftImage,
        @NonNull ImageView rightImage
    ) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
