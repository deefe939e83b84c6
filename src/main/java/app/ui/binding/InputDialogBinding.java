package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of a text input dialog layout.
 */
public final class InputDialogBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final View divider;

    /**
     * The container, confirm and cancel parameters are accepted but only cancelButton is kept,
     * stored as hintText.
     */
    public InputDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText,
            @NonNull ConstraintLayout container, @NonNull EditText inputField,
            @NonNull TextView confirmButton, @NonNull TextView cancelButton,
            @NonNull View divider) {
        this.root = rootView;
        this.titleText = titleText;
        this.inputField = inputField;
        // hintText refers to the view passed as cancelButton.
        this.hintText = cancelButton;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
