/*
 * Binds an input screen with a ConstraintLayout root, keeping only the EditText and the Button out
 * of six children it looks up. bind searches each id in turn and leaves the labeled block on the
 * first miss, so the exception names the first missing view. Once all six are found, it builds the
 * binding, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class EditTextBinding2 implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText input;

    @NonNull
    public final Button button;

    /**
     * Four of the arguments are required by the signature but discarded, so their views can't be
     * reached through this binding.
     */
    public EditTextBinding2(@NonNull ConstraintLayout rootLayout, @NonNull EditText editText,
            @NonNull HelloImageView unusedIcon, @NonNull HelloImageView unusedLeftIcon,
            @NonNull TextView unusedCounter, @NonNull Button button,
            @NonNull TextView unusedAction) {
        this.rootLayout = rootLayout;
        this.input = editText;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EditTextBinding2 bind(@NonNull View rootView) {
        int id;
        // The labeled block stands in for nested ifs. Every break leaves id set to the view just
        // searched, and leaving the block by a break is the only path to the exception.
        missingId: {
            id = R.id.input;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.unused_icon;
            HelloImageView unusedIcon = ViewBindings.findChildViewById(rootView, id);
            if (unusedIcon == null) {
                break missingId;
            }
            id = R.id.unused_left_icon;
            HelloImageView unusedLeftIcon = ViewBindings.findChildViewById(rootView, id);
            if (unusedLeftIcon == null) {
                break missingId;
            }
            id = R.id.unused_counter;
            TextView unusedCounter = ViewBindings.findChildViewById(rootView, id);
            if (unusedCounter == null) {
                break missingId;
            }
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.unused_action;
            TextView unusedAction = ViewBindings.findChildViewById(rootView, id);
            if (unusedAction == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a root of another class throws
            // ClassCastException here, after every child was found.
            return new EditTextBinding2((ConstraintLayout) rootView, editText, unusedIcon, unusedLeftIcon, unusedCounter, button, unusedAction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
