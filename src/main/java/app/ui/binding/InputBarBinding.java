/*
 * Finds the views of an input bar under a given root and exposes four of them: a divider, an edit
 * field, a confirm text and a clear image. bind looks up seven child ids in a fixed order, stops
 * at the first one missing and throws with that id's resource name; only when all seven are found
 * does it build the binding. The root passed to bind must be a ConstraintLayout, or the cast in
 * the final step fails.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.widget.compat.CompatEditText;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class InputBarBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final CompatEditText editPrizeName;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final ImageView clear;

    /**
     * Views are mapped by position, not by name: the view found under R.id.image_view becomes
     * clear and the one under R.id.title_text becomes confirm, so changing the argument order in
     * bind changes which view each field holds.
     */
    public InputBarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSend, @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull View divider, @NonNull CompatEditText inputEdit, @NonNull TextView textView, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.clear = iconImage;
        this.confirm = titleText;
        this.divider = divider;
        this.editPrizeName = inputEdit;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InputBarBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so on failure it names the first missing view; for
        // example, if btn_send exists but image_view does not, the message ends with the resource
        // name of image_view, in the form package:id/image_view.
        int id;
        missingId: {
            id = R.id.btn_send;
            TextView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }
            id = R.id.image_view;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.input_edit;
            CompatEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            return new InputBarBinding((ConstraintLayout) rootView, btnSend, iconImage, titleText, divider, inputEdit, textView, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
