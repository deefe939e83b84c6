/*
 * View binding for a ConstraintLayout with a divider, a photo image, and title and subtitle texts.
 * inflate creates the layout and passes its root to bind. bind finds the four children by id in a
 * fixed order and builds the binding, or throws naming the first id it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class ImageTextViewBinding implements ViewBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final HelloImageView photoImage;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    public ImageTextViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull HelloImageView helloImageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.divider = view;
        this.photoImage = helloImageView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ImageTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, with parent used only for layout parameters, and is
        // attached afterwards only when attachToParent is true. In that case parent must not be
        // null, or addView throws.
        View root = inflater.inflate(R.layout.image_text_view_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order divider, photo_image, title_text, subtitle_text. The first one
        // that returns null ends the block, and id then names that view for the error message.
        missingId: {
            id = R.id.divider;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            id = R.id.photo_image;
            // The typed assignment casts the found view, so a view with this id but another class
            // fails with ClassCastException here, not with the missing-view message.
            HelloImageView helloImageView = ViewBindings.findChildViewById(rootView, id);
            if (helloImageView == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }
            // Casting rootView requires the layout's root element to be a ConstraintLayout.
            return new ImageTextViewBinding((ConstraintLayout) rootView, view, helloImageView, textView, textView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required view fails when it is bound, not later when a field is
        // first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
