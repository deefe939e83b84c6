package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a titled single text input.
 */
public final class EditTextBinding implements ViewBinding {
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;

    /**
     * Parameter order is root, title, input, then a second text view that is not kept.
     */
    public EditTextBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull EditText editText, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.titleText = textView;
        this.inputEdit = editText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Root of the layout containing the title and the input.
        return rootView;
    }
}
