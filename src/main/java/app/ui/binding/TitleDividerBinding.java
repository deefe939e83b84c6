/*
 * Binds a ConstraintLayout-rooted title layout that must contain a FrameLayout, a Space, two
 * ImageViews, a title text and a divider. Of these, titleText and divider are exposed as fields.
 * inflate builds the layout and calls bind. bind checks all six ids in order and builds the
 * binding, or throws a NullPointerException naming the first one that is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class TitleDividerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    public TitleDividerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout layout,
            @NonNull Space space,
            @NonNull ImageView imageView,
            @NonNull ImageView imageView2,
            @NonNull TextView titleText,
            @NonNull View divider) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root instead of parent. That root
        // is what bind receives, whether or not it is added below.
        View root = inflater.inflate(R.layout.title_divider_binding, parent, false);
        // parent is used here, so it must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleDividerBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, and a null result breaks out to the throw. For
        // example, with layout and space present but image_view absent, the exception names
        // image_view and the later three ids are never checked.
        missingId: {
            id = R.id.layout;
            FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.image_view2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            // The cast needs a ConstraintLayout root and runs only after all six lookups succeed.
            return new TitleDividerBinding((ConstraintLayout) rootView, layout, space, imageView, imageView2, titleText, divider);
        }
        // getResourceName gives the package:id/name form and throws Resources.NotFoundException
        // for an id these resources lack.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
