/*
 * Binds a ConstraintLayout that holds an inner panel layout, five ImageView icons and a label
 * text. inflate builds two_panel_image_binding, adds it to the parent when asked and passes the
 * root to bind. bind finds seven ids in a fixed order and throws on the first missing one;
 * otherwise it hands the views to the constructor. The constructor stores them under field names
 * that differ from the ids.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class TwoPanelImageBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * bg is the view bind finds under panel_layout. The other fields map chooseRelation to
     * left_icon, pkAddTime to right_icon, pkAddTimeTip to label_text, pkFreezing to top_icon,
     * roundFinish to bottom_icon and teamSuccess to close_icon.
     */
    @NonNull
    public final ConstraintLayout bg;

    @NonNull
    public final ImageView chooseRelation;

    @NonNull
    public final ImageView pkAddTime;

    @NonNull
    public final TextView pkAddTimeTip;

    @NonNull
    public final ImageView pkFreezing;
    @NonNull
    public final ImageView roundFinish;
    @NonNull
    public final ImageView teamSuccess;

    /**
     * Five parameters are ImageView, so their order alone decides which icon lands in which field;
     * bind passes them in lookup order.
     */
    public TwoPanelImageBinding(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout panelLayout,
        @NonNull ImageView leftIcon,
        @NonNull ImageView rightIcon,
        @NonNull TextView labelText,
        @NonNull ImageView topIcon,
        @NonNull ImageView bottomIcon,
        @NonNull ImageView closeIcon
    ) {
        this.root = root;
        this.bg = panelLayout;
        this.chooseRelation = leftIcon;
        this.pkAddTime = rightIcon;
        this.pkAddTimeTip = labelText;
        this.pkFreezing = topIcon;
        this.roundFinish = bottomIcon;
        this.teamSuccess = closeIcon;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static TwoPanelImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; the add below needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.two_panel_image_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoPanelImageBinding bind(@NonNull View rootView) {
        // id names the lookup in progress, so the message after the block can report it.
        int id;
        missingId: {
            id = R.id.panel_layout;
            ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
            if (panelLayout == null) {
                break missingId;
            }
            id = R.id.left_icon;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }
            id = R.id.right_icon;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }
            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.top_icon;
            ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
            if (topIcon == null) {
                break missingId;
            }
            id = R.id.bottom_icon;
            ImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
            if (bottomIcon == null) {
                break missingId;
            }
            id = R.id.close_icon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }
            return new TwoPanelImageBinding((ConstraintLayout) rootView, panelLayout, leftIcon, rightIcon, labelText, topIcon, bottomIcon, closeIcon);
        }
        // For example, with top_icon missing, four lookups succeed and the message ends in
        // id/top_icon. A root that is not a ConstraintLayout instead fails the cast in the return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
