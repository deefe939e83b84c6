/*
 * Binds a ConstraintLayout root holding a CustomRotateView, exposed as loading, and a text view
 * that bind requires but the binding does not keep. bind checks rotate_view and then unused_text,
 * throwing with the name of the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.widget.CustomRotateView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class RotateViewBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CustomRotateView loading;

    public RotateViewBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull CustomRotateView rotateView, @NonNull TextView unusedText) {
        this.rootLayout = rootLayout;
        this.loading = rotateView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RotateViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rotate_view;
            CustomRotateView rotateView = ViewBindings.findChildViewById(rootView, id);
            if (rotateView == null) {
                break missingId;
            }
            // The text must be present for bind to succeed, though nothing from it is stored.
            id = R.id.unused_text;
            TextView unusedText = ViewBindings.findChildViewById(rootView, id);
            if (unusedText == null) {
                break missingId;
            }
            // Both children were found; the root cast requires a ConstraintLayout.
            return new RotateViewBinding((ConstraintLayout) rootView, rotateView, unusedText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
