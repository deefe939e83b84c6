/*
 * Builds or wraps a ConstraintLayout that holds an ImageView and two LinearLayouts, exposed as
 * votePointer, voteUserRowTop and voteUserRowDown. Both inflate overloads create the tree and hand
 * it to bind. bind finds image_view, first_layout and second_layout in that order and throws on
 * the first one absent. The constructor maps its generically named arguments onto these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

/**
 * Root: ConstraintLayout
 * Children: first -> ImageView; second -> LinearLayout; third -> LinearLayout
 */
public final class ImageTwoLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView votePointer;

    @NonNull
    public final LinearLayout voteUserRowTop;

    @NonNull
    public final LinearLayout voteUserRowDown;

    public ImageTwoLayoutBinding(@NonNull final ConstraintLayout root,
                                 @NonNull final ImageView imageView,
                                 @NonNull final LinearLayout firstLayout,
                                 @NonNull final LinearLayout secondLayout) {
        this.root = root;
        // Field names differ from the resource IDs: image_view lands in votePointer, first_layout
        // in voteUserRowTop and second_layout in voteUserRowDown.
        this.votePointer = imageView;
        this.voteUserRowTop = firstLayout;
        this.voteUserRowDown = secondLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ImageTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no parent layout params are applied and the root stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTwoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params while attachToRoot stays false; the addView below attaches
        // the view only on request, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.image_two_layout_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTwoLayoutBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it identifies the child that was not
        // found.
        int id;
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.first_layout;
            LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }
            id = R.id.second_layout;
            LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }
            // The cast requires rootView to be a ConstraintLayout.
            return new ImageTwoLayoutBinding((ConstraintLayout) rootView, imageView, firstLayout, secondLayout);
        }
        // For example, if image_view and first_layout are found but second_layout is not, id
        // remains R.id.second_layout and the exception message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
