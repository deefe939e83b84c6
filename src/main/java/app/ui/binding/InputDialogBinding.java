/*
 * Binds a dialog layout rooted in a FrameLayout: a title, a ConstraintLayout container, an input
 * field, two text views and a divider. bind finds these six children in a fixed order and passes
 * them to the constructor. The first one absent stops the search and raises a NullPointerException
 * naming its id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class InputDialogBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final EditText etText;

    @NonNull
    public final TextView tvHintText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView btnOk;

    /**
     * Arguments don't follow field order: confirmButton fills btnOk and cancelButton fills
     * tvHintText, matching the ids bind looked them up under (btn_ok and tv_hint_text).
     */
    public InputDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText,
            @NonNull ConstraintLayout container, @NonNull EditText inputField,
            @NonNull TextView confirmButton, @NonNull TextView cancelButton,
            @NonNull View divider) {
        this.root = rootView;
        this.titleText = titleText;
        this.etText = inputField;
        this.tvHintText = cancelButton;
        this.divider = divider;
        this.btnOk = confirmButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static InputDialogBinding bind(@NonNull View rootView) {
        // When several views are missing, only the first in lookup order (title, container, input,
        // ok, hint, divider) is reported, because each break leaves id at that value.
        int id;
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.et_text;
            EditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }
            id = R.id.btn_ok;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.tv_hint_text;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.divider;
            // divider is fetched as a plain View, so a view of any type under that id is accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            // Argument order here is root, title, container, input, ok, hint, divider, matching
            // the constructor's parameter list.
            return new InputDialogBinding((FrameLayout) rootView, titleText, container, inputField, confirmButton, cancelButton, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
