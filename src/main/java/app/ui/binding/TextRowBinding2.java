/*
 * Wraps a ConstraintLayout root with a single TextView. bind finds it under text_view and throws
 * naming that id if it is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class TextRowBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textView;

    /**
     * titleViewText is exposed as textView.
     */
    public TextRowBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView titleViewText) {
        this.rootView = rootView;
        this.textView = titleViewText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TextRowBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.text_view;
            // findChildViewById skips the root itself, so the TextView must be a descendant, not
            // the root.
            TextView titleViewText = ViewBindings.findChildViewById(rootView, id);
            if (titleViewText == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new TextRowBinding2((ConstraintLayout) rootView, titleViewText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
