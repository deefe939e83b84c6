/*
 * Groups a ConstraintLayout root with its button, edit text and image view as final fields, filled
 * once by the constructor from views the caller has already located. getRoot returns the root, so
 * the binding can stand in for the whole tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.widget.compat.CompatEditText;

/**
 * Root: ConstraintLayout
 * Children: first -> Button; second -> ConstraintLayout; third -> CompatEditText; fourth -> TextView; fifth -> ImageView
 */
public final class EditBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button button;

    @NonNull
    public final CompatEditText editText;

    @NonNull
    public final ImageView imageView;

    /**
     * Arguments follow the child order listed in the class comment, with the root first, so
     * callers must pass views of these types in this exact sequence.
     */
    public EditBinding(@NonNull final ConstraintLayout root,
                       @NonNull final Button button,
                       @NonNull final ConstraintLayout unuseLayout,
                       @NonNull final CompatEditText editText,
                       @NonNull final TextView textView,
                       @NonNull final ImageView imageView) {
        this.root = root;
        this.button = button;
        this.editText = editText;
        this.imageView = imageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
