package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A view binding class.
 */
public final class ImageTextBinding6 implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the bound layout, returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * Stores the three views as given; no lookup or checks happen here.
     */
    public ImageTextBinding6(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
