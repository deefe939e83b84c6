/*
 * Builds or wraps a ConstraintLayout view tree and resolves five required children, a plain
 * divider view, three text views and an image view, into final fields. inflate creates the tree
 * and passes it to bind. bind looks up each child by ID in a fixed order and either constructs the
 * binding or throws, naming the first ID it could not find. Callers then read the fields, or use
 * getRoot to place the tree.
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

/**
 * Root: ConstraintLayout
 * Children: first -> View; second -> TextView; third -> HelloImageView; fourth -> TextView; fifth -> TextView
 */
public final class AvatarTextsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final HelloImageView avatarImage;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    public AvatarTextsBinding(@NonNull final ConstraintLayout root,
                              @NonNull final View divider,
                              @NonNull final TextView firstText,
                              @NonNull final HelloImageView avatarImage,
                              @NonNull final TextView secondText,
                              @NonNull final TextView thirdText) {
        this.root = root;
        this.divider = divider;
        this.firstText = firstText;
        this.avatarImage = avatarImage;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static AvatarTextsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view; the addView below attaches it only when asked, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.avatar_texts_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvatarTextsBinding bind(@NonNull View rootView) {
        // Each step stores its ID here before the lookup, so when a lookup returns null and
        // control breaks out of the labelled block, id still holds the ID that was missing.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            id = R.id.avatar_image;
            HelloImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            id = R.id.third_text;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }
            // Reached only after all five lookups succeed; the cast needs rootView to be a
            // ConstraintLayout, and any other root type throws ClassCastException here.
            return new AvatarTextsBinding((ConstraintLayout) rootView, divider, firstText, avatarImage, secondText, thirdText);
        }
        // getResourceName turns the numeric ID into its full resource name. For example, if
        // divider is found but first_text is not, id is left at R.id.first_text and the message
        // ends with that resource's name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
