/*
 * Holds a ConstraintLayout root with one ImageView and two TextViews. All are fixed at
 * construction and read through public fields; there is no lookup method, so the caller passes
 * views already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextBinding5 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public ImageTextBinding5(@NonNull ConstraintLayout rootView, @NonNull ImageView jaldeVikBottomIcon,
                               @NonNull TextView jaldeVikTop1Text, @NonNull TextView jaldeVikTop1ClearText) {
        this.rootView = rootView;
        // imageView is jaldeVikBottomIcon.
        this.imageView = jaldeVikBottomIcon;
        // jaldeVikTop1Text is exposed as titleText and jaldeVikTop1ClearText as subtitleText, so
        // the argument order decides which text is which.
        this.titleText = jaldeVikTop1Text;
        this.subtitleText = jaldeVikTop1ClearText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
