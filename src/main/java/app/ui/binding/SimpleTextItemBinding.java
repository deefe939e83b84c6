/*
 * Stores the root ConstraintLayout of an item and its title TextView. There is no lookup code, so
 * the views come from whoever calls the constructor, and getRoot returns the stored root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleTextItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    public SimpleTextItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftIconImage, @NonNull TextView titleText, @NonNull ConstraintLayout container, @NonNull TextView subtitleText, @NonNull TextView trailingText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
