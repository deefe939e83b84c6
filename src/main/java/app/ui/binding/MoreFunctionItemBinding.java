/*
 * Inflates a list item layout holding an icon and a name text and binds both views in one step.
 * inflate inflates without attaching, optionally adds the result to parent, then looks up the icon
 * and the name in turn; if either is missing it throws a NullPointerException naming the id that
 * failed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dora.voice.changer.R;

public final class MoreFunctionItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView nameText;

    public MoreFunctionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.icon = icon;
        this.nameText = nameText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MoreFunctionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with parent but attachToRoot false lets the layout take parent's layout params
        // while still returning the inflated view itself; it is then added by hand, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.zt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id holds the view that was looked up last, for the error message
        int id;
        id = R.id.more_function_item_icon;
        ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.more_function_item_icon);
        if (icon != null) {
            id = R.id.more_function_item_name;
            TextView nameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.more_function_item_name);
            if (nameText != null) {
                // The root is cast to ConstraintLayout, so a layout with another root type fails
                // here with a ClassCastException.
                return new MoreFunctionItemBinding((ConstraintLayout) root, icon, nameText);
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
