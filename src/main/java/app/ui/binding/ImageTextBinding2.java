/*
 * Binds a small layout holding an image and a hint text: bind requires both children by id, then
 * exposes only the hint text and the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvHint;

    /**
     * imageView is accepted so bind can require it, but only text is stored, as tvHint.
     */
    public ImageTextBinding2(@NonNull ConstraintLayout root,
            @NonNull ImageView imageView,
            @NonNull TextView text) {
        this.root = root;
        this.tvHint = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ImageTextBinding2 bind(@NonNull View rootView) {
        // Holds the id being looked up so the throw can name the view that was missing.
        int id;
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.tv_hint;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout throws ClassCastException here even when both
            // children exist.
            return new ImageTextBinding2((ConstraintLayout) rootView, imageView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
