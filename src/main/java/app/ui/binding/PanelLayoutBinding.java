/*
 * Binds a panel layout with a content section, a footer section and dividers. bind looks up ten
 * children of the ConstraintLayout root in a fixed order and stops at the first absent one,
 * throwing with its resource name; otherwise it builds the binding. The fields carry names
 * different from the lookup ids, and the constructor fixes the mapping between them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class PanelLayoutBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Holds the view found at content_layout.
     */
    @NonNull
    public final ConstraintLayout addressLayout;

    @NonNull
    public final View divider;

    /**
     * Holds the text view found at title_text.
     */
    @NonNull
    public final TextView definitionSelectBtn;

    /**
     * Holds the view found at footer_layout.
     */
    @NonNull
    public final ConstraintLayout shutdownLayout;

    /**
     * Holds the image view found at icon_view.
     */
    @NonNull
    public final ImageView switchOrientationBtn;

    @NonNull
    public final View bottomDivider;

    /**
     * itemSubTitle, justIconIv, itemIconIv and itemTitle are received without a field, yet bind
     * still fails if any of them is absent.
     */
    public PanelLayoutBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout contentLayout, @NonNull TextView itemSubTitle,
            @NonNull View divider, @NonNull TextView titleText,
            @NonNull ImageView justIconIv, @NonNull ImageView itemIconIv,
            @NonNull ConstraintLayout footerLayout, @NonNull TextView itemTitle,
            @NonNull ImageView iconView, @NonNull View bottomDivider) {
        this.root = root;
        this.addressLayout = contentLayout;
        this.divider = divider;
        this.definitionSelectBtn = titleText;
        this.shutdownLayout = footerLayout;
        this.switchOrientationBtn = iconView;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PanelLayoutBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup for the error message.
        int id;
        // Any break lands on the throw after the block; completing every check returns from inside
        // it.
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.item_sub_title;
            TextView itemSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemSubTitle == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.just_icon_iv;
            ImageView justIconIv = ViewBindings.findChildViewById(rootView, id);
            if (justIconIv == null) {
                break missingId;
            }
            id = R.id.item_icon_iv;
            ImageView itemIconIv = ViewBindings.findChildViewById(rootView, id);
            if (itemIconIv == null) {
                break missingId;
            }
            id = R.id.footer_layout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.item_title;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }
            id = R.id.icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }
            // The cast requires the root to be a ConstraintLayout, which no lookup above checks.
            return new PanelLayoutBinding((ConstraintLayout) rootView, contentLayout, itemSubTitle, divider, titleText, justIconIv, itemIconIv, footerLayout, itemTitle, iconView, bottomDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order is named; e.g. with divider and bottom_divider
        // both absent, the message names divider.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
