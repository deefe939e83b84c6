/*
 * Holds a title and a subtitle text inside a ConstraintLayout root and is built only through its
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

public final class NestedTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * frameLayout and nestedScrollView are taken but not stored; only the two texts and the root
     * stay reachable through fields.
     */
    public NestedTextBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout frameLayout,
            @NonNull NestedScrollView nestedScrollView, @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
