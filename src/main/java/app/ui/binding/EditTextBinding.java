/*
 * View binding for a layout with a title, an editable input field and a second text view. inflate
 * creates the layout without a parent and hands the root to bind. bind looks the three views up in
 * order and builds the binding, or throws with the name of the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import dora.voice.changer.R;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EditTextBinding implements ViewBinding {
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;
    /** The second text view: the dialog's confirm button. */
    public final TextView confirmButton;

    public EditTextBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull EditText editText, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.titleText = textView;
        this.inputEdit = editText;
        this.confirmButton = textView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EditTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout parameters
        // until the caller attaches the root to a container.
        return bind(inflater.inflate(R.layout.edit_text_binding, null, false));
    }

    @NonNull
    public static EditTextBinding bind(@NonNull View rootView) {
        int id;
        // Each step overwrites id before it searches, so a break leaves id at the view that
        // failed. For example, if input_edit is missing, the message names input_edit even though
        // title_text was found.
        missingId: {
            id = R.id.title_text;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.input_edit;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            // The view stored as confirmButton is the one found under text_view2.
            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws.
            return new EditTextBinding((ConstraintLayout) rootView, textView, editText, textView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
