/*
 * Holds a ConstraintLayout root, a divider view and an icon image as final fields, and returns the
 * root from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewImageBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView iconImage;

    /**
     * textView is accepted but not stored. lineView becomes divider and imageView becomes
     * iconImage.
     */
    public ViewImageBinding(@NonNull ConstraintLayout rootLayout, @NonNull View lineView,
            @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.divider = lineView;
        this.iconImage = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
