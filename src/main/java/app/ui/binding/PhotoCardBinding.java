/*
 * Binds a photo card whose ConstraintLayout root contains an icon, a photo, a badge, a name, a
 * time text and an inner card layout. inflate builds the tree from its layout resource and passes
 * it to bind. bind looks up the six children in order and either builds the binding with each one
 * stored or throws, naming the first that was missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

public final class PhotoCardBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final HelloImageView photoView;

    @NonNull
    public final ImageView badgeView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final TextView timeText;

    /**
     * Every argument is kept under the field of the same name, so each view bind finds stays
     * reachable.
     */
    public PhotoCardBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconView,
            @NonNull HelloImageView photoView, @NonNull ImageView badgeView,
            @NonNull TextView nameText, @NonNull ConstraintLayout cardLayout,
            @NonNull TextView timeText) {
        this.root = root;
        this.iconView = iconView;
        this.photoView = photoView;
        this.badgeView = badgeView;
        this.nameText = nameText;
        this.cardLayout = cardLayout;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /** Inflates res/layout/photo_card_binding.xml under parent (added to it when attachToParent) and binds it. */
    @NonNull
    public static PhotoCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout's root is returned rather than parent; parent must
        // be non-null when attachToParent is true or addView throws NullPointerException.
        View root = inflater.inflate(dora.voice.changer.R.layout.photo_card_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the views of a photo_card_binding.xml root; every view is required. */
    @NonNull
    public static PhotoCardBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; after a break it still names the view that was not
        // found.
        int id;
        // Every break exits to the throw after this block; passing all six checks returns from
        // inside it.
        missingId: {
            id = dora.voice.changer.R.id.icon_view;
            // Null means no view below rootView has this id; a view of another class fails the
            // implicit cast with ClassCastException.
            ImageView iconView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = dora.voice.changer.R.id.photo_view;
            HelloImageView photoView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }
            id = dora.voice.changer.R.id.badge_view;
            ImageView badgeView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }
            id = dora.voice.changer.R.id.name_text;
            TextView nameText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = dora.voice.changer.R.id.card_layout;
            ConstraintLayout cardLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }
            id = dora.voice.changer.R.id.time_text;
            TextView timeText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            // The root itself must be a ConstraintLayout; the lookups only check children.
            return new PhotoCardBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, iconView, photoView, badgeView, nameText, cardLayout, timeText);
        }
        // Only the first missing id in lookup order is reported; e.g. if badge_view and time_text
        // are both absent, the message names badge_view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
