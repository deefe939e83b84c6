/*
 * Binds a ConstraintLayout-rooted layout with one image view and one text view. inflate builds the
 * tree from R.layout.image_text_binding6 and then calls bind. bind finds image_view and then
 * text_view by ID and throws if either is absent.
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

/**
 * A view binding class.
 */
public final class ImageTextBinding6 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from ID image_view.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * Filled from ID text_view.
     */
    @NonNull
    public final TextView textView;

    public ImageTextBinding6(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, supplies layout params for the root even though attachToRoot is
        // false.
        View root = inflater.inflate(R.layout.image_text_binding6, parent, false);
        // Attaching by hand keeps root pointing at the inflated layout, which is what bind needs;
        // parent must be non-null here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextBinding6 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If image_view is missing, text_view is never checked and the message names
            // image_view.
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
            return new ImageTextBinding6((ConstraintLayout) rootView, imageView, textView);
        }
        // id holds the ID of whichever lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
