/*
 * Inflates and binds the package_home_page_item layout: a ConstraintLayout with a title, an icon,
 * a badge image and a count label. inflate creates the view tree, optionally adds it to a parent
 * and passes it to bind. bind finds the four children by id and throws on the first one missing.
 * The finished binding exposes the title, icon and count as fields and the root through getRoot.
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

public final class TitleBadgeBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView packageHomePageItemTitle;

    @NonNull
    public final ImageView packageHomePageItemIcon;

    @NonNull
    public final TextView packageHomePageItemCount;

    public TitleBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
            @NonNull ImageView iconImage, @NonNull ImageView badge,
            @NonNull TextView countText) {
        this.root = rootView;
        this.packageHomePageItemTitle = titleText;
        this.packageHomePageItemIcon = iconImage;
        this.packageHomePageItemCount = countText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static TitleBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated layout as the return value; with true, inflate would
        // return the parent, and bind would search the wrong tree. A non-null parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.package_home_page_item, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing child throws after the view has
        // already been attached to parent.
        return bind(root);
    }

    @NonNull
    public static TitleBadgeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.package_home_page_item_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.package_home_page_item_icon;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            // The badge lookup sits between icon and count, so a layout missing both badge and
            // count reports badge.
            id = R.id.badge;
            ImageView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }
            id = R.id.package_home_page_item_count;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            return new TitleBadgeBinding((ConstraintLayout) rootView, titleText, iconImage, badge, countText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
