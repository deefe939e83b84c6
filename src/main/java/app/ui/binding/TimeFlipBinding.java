/*
 * Holds a ConstraintLayout root and three TimeViewFlipper views as public final fields, created
 * only through the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.jaldevik.template.love.TimeViewFlipper;

public final class TimeFlipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TimeViewFlipper flipper0;
    @NonNull
    public final TimeViewFlipper flipper1;
    @NonNull
    public final TimeViewFlipper flipper2;

    public TimeFlipBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TimeViewFlipper flipper0,
        @NonNull TimeViewFlipper flipper1,
        @NonNull TimeViewFlipper flipper2
    ) {
        this.rootView = rootView;
        // Arguments map to fields by position, so swapping two flippers at the call site swaps
        // them here as well.
        this.flipper0 = flipper0;
        this.flipper1 = flipper1;
        this.flipper2 = flipper2;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
