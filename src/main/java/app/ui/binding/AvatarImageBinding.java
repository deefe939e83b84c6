/*
 * Holds the views of an avatar image layout: a relative-layout root and one image view, each
 * reachable under two field names that hold the same reference, with getRoot returning the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;

public final class AvatarImageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    public final RelativeLayout root;

    @NonNull
    public final HelloImageView imageView;
    public final HelloImageView avatarView;

    public AvatarImageBinding(@NonNull RelativeLayout rootView, @NonNull HelloImageView imageView) {
        this.rootView = rootView;
        this.root = rootView;
        this.imageView = imageView;
        this.avatarView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
