/*
 * Holds a ConstraintLayout root and one ImageView from it, both fixed at construction and read
 * through public fields; there is no lookup method, so the caller supplies the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintImageBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * avatarBackgroundDy8 is exposed under the name imageView.
     */
    public ConstraintImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarBackgroundDy8,
                                    @NonNull FrameLayout headerLayout) {
        this.rootView = rootView;
        this.imageView = avatarBackgroundDy8;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
