/*
 * Binds a layout whose constraint-layout root holds one save-delay text button. bind finds the
 * button by id and wraps it with the root, or throws if it is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dora.voice.changer.R;

public final class SaveDelayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvSaveDelayButton;

    public SaveDelayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSaveDelayButton) {
        this.rootView = rootView;
        this.tvSaveDelayButton = tvSaveDelayButton;
    }

    @NonNull
    public static SaveDelayBinding bind(@NonNull View rootView) {
        // With only one child there is no running id variable; the same constant is used again in
        // the message when the lookup returns null.
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvSaveDelayButton);
        if (textView != null) {
            return new SaveDelayBinding((ConstraintLayout) rootView, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvSaveDelayButton)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
