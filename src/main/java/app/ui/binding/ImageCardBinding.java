/*
 * Wraps a root ConstraintLayout and a single HelloImageView, both given to the constructor by the
 * caller; getRoot returns that root, the view to add to a parent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

public final class ImageCardBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final HelloImageView imageView;

    public ImageCardBinding(
        @NonNull ConstraintLayout root,
        @NonNull HelloImageView imageView
    ) {
        this.root = root;
        this.imageView = imageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
