/*
 * Holds a ConstraintLayout root and its input EditText. Each of the two is reachable under two
 * field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class InputBoxBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Same object as rootView, because the constructor assigns the root to both fields.
     */
    public final ConstraintLayout root;

    @NonNull
    public final EditText inputBox;
    /**
     * Same object as inputBox, so changes made through either field affect one EditText.
     */
    public final EditText etTopicEdit;

    public InputBoxBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull EditText inputBox,
            @NonNull TextView textView,
            @NonNull TextView textView2) {
        this.rootView = rootView;
        this.root = rootView;
        this.inputBox = inputBox;
        this.etTopicEdit = inputBox;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
