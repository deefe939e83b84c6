/*
 * Binds a ConstraintLayout root holding an icon, a RelativeLayout and name, time and count texts.
 * bind finds the five ids in order below the given root and stops at the first missing one with a
 * NullPointerException naming it. Otherwise it passes the views to the constructor, which keeps
 * all of them as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class RelativeInfoBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RelativeLayout infoLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView countText;

    /**
     * Every parameter after root has a field of the same name, so a binding built directly holds
     * exactly the views passed in.
     */
    public RelativeInfoBinding(
        @NonNull ConstraintLayout root,
        @NonNull ImageView iconView,
        @NonNull RelativeLayout infoLayout,
        @NonNull TextView nameText,
        @NonNull TextView timeText,
        @NonNull TextView countText
    ) {
        this.root = root;
        this.iconView = iconView;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.countText = countText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RelativeInfoBinding bind(@NonNull View rootView) {
        // id records which lookup is running, for the message after the block.
        int id;
        missingId: {
            id = R.id.icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.info_layout;
            RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }
            id = R.id.name_text;
            // name_text, time_text and count_text are three TextView lookups; their order here and
            // in the constructor call keeps each view in the right field.
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            return new RelativeInfoBinding((ConstraintLayout) rootView, iconView, infoLayout, nameText, timeText, countText);
        }
        // For example, with time_text missing, icon_view, info_layout and name_text are found and
        // the message ends in id/time_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
