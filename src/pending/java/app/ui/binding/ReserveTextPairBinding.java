package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The player card binding and the inner layout are taken but not kept, so only the two texts stay
 * reachable here.
 */
public final class ReserveTextPairBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;

    public ReserveTextPairBinding(
        @NonNull ConstraintLayout root,
        @NonNull PlayerCardBinding playerCard,
        @NonNull ConstraintLayout layout,
        @NonNull TextView titleText,
        @NonNull TextView contentText
    ) {
        this.root = root;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the root given first.
        return root;
    }

}
