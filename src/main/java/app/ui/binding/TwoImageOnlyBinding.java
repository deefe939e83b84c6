/*
 * Holds two ImageView references, one returned by getRoot and one in imageView; the constructor
 * sets both once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Root: ImageView
 * Children: first -> ImageView
 */
public final class TwoImageOnlyBinding implements ViewBinding {

    @NonNull
    public final ImageView root;

    @NonNull
    public final ImageView imageView;

    /**
     * Both parameters share the ImageView type, so the first argument is always the one treated as
     * root.
     */
    public TwoImageOnlyBinding(@NonNull final ImageView root,
                               @NonNull final ImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
