package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Single title text under a ConstraintLayout root.
 */
public final class TextRowBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textView;

    public TextRowBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView titleViewText) {
        this.rootView = rootView;
        // textView is the titleViewText argument.
        this.textView = titleViewText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
