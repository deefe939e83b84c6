/*
 * Inflates or binds a layout with a divider, an icon and a title text under a ConstraintLayout
 * root. inflate creates the tree and passes it to bind, which checks the three children in order
 * and throws naming the first one absent. bind needs the icon to succeed but does not keep it;
 * divider and titleText are the stored children.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class ViewTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    public ViewTextBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
                            @NonNull ImageView icon, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.divider = divider;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root that bind casts. The
        // parent still supplies layout params, and addView attaches the root only when asked.
        View root = inflater.inflate(R.layout.view_text_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTextBinding bind(@NonNull View rootView) {
        // id follows each lookup so the message names the failing child; e.g. a missing icon gives
        // R.id.icon.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // Reached only when divider, icon and title_text were all found. The cast requires a
            // ConstraintLayout root.
            return new ViewTextBinding((ConstraintLayout) rootView, divider, icon, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
