/*
 * Binds an already inflated ConstraintLayout that holds a title, content text, a nested card and a
 * positive text view. bind looks up each child by ID in order, turns the negative view into its
 * own PlayerCardBinding before going on, and builds the binding only when all four are found. Only
 * the root and title are kept as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class ConstraintTextBinding3 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    public ConstraintTextBinding3(@NonNull ConstraintLayout rootView, @NonNull TextView title,
                                   @NonNull TextView content, @NonNull PlayerCardBinding negative,
                                   @NonNull TextView positive) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintTextBinding3 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.negative;
            // Looked up as a plain View because it is handed to PlayerCardBinding.bind, which
            // takes a View and binds that card's children itself.
            View negativeView = ViewBindings.findChildViewById(rootView, id);
            if (negativeView == null) {
                break missingId;
            }
            // Runs before positive is looked up, so any failure inside PlayerCardBinding.bind
            // happens first, even when positive is also absent.
            PlayerCardBinding negative = PlayerCardBinding.bind(negativeView);
            id = R.id.positive;
            TextView positive = ViewBindings.findChildViewById(rootView, id);
            if (positive == null) {
                break missingId;
            }
            return new ConstraintTextBinding3((ConstraintLayout) rootView, title, content, negative, positive);
        }
        // Reached only through break missingId. At that point id holds the ID of the first child
        // not found, e.g. R.id.content when title exists but content does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
