/*
 * Builds or wraps the solri_tix_join_or_invite layout, a ConstraintLayout with twelve required
 * children. inflate creates the tree and passes it to bind. bind looks up each child by ID in a
 * fixed order, stops at the first absent one and throws a NullPointerException naming it. When
 * every lookup succeeds, it hands all twelve views to the constructor in the same order. The
 * fields then expose the image views, text views, ReserveEndText, RecyclerView and nested
 * containers directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.solritix.view.ReserveEndText;
import com.yy.huanju.image.HelloImageView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

/**
 * Root: ConstraintLayout
 * Children: first -> ImageView; second -> LinearLayout; third -> HelloImageView; fourth -> TextView; fifth -> TextView; sixth -> ReserveEndText; seventh -> ImageView; eighth -> TextView; ninth -> HelloImageView; tenth -> ImageView; eleventh -> RecyclerView; twelfth -> ConstraintLayout
 */
public final class ReserveListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * A HelloImageView located third in the child order, after the image view and the
     * LinearLayout.
     */
    @NonNull
    public final HelloImageView firstImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * Custom ReserveEndText view, the sixth child in the listed order, resolved by the end_text
     * ID.
     */
    @NonNull
    public final ReserveEndText endText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final HelloImageView secondImage;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A ConstraintLayout found by the ID layout below the root; it is a different view from root.
     */
    @NonNull
    public final ConstraintLayout layout;

    /**
     * Parameter order matches the child list in the class comment and the lookup order in bind;
     * views of the same type in the wrong position would still compile.
     */
    public ReserveListBinding(@NonNull final ConstraintLayout root,
                              @NonNull final ImageView imageView,
                              @NonNull final LinearLayout linearLayout,
                              @NonNull final HelloImageView firstImage,
                              @NonNull final TextView firstText,
                              @NonNull final TextView secondText,
                              @NonNull final ReserveEndText endText,
                              @NonNull final ImageView unuseImageView,
                              @NonNull final TextView thirdText,
                              @NonNull final HelloImageView secondImage,
                              @NonNull final ImageView unuseImageView2,
                              @NonNull final RecyclerView recyclerView,
                              @NonNull final ConstraintLayout layout) {
        this.root = root;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.firstImage = firstImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.endText = endText;
        this.thirdText = thirdText;
        this.secondImage = secondImage;
        this.recyclerView = recyclerView;
        this.layout = layout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * parent must be non-null whenever attachToParent is true, because addView is called on it
     * directly.
     */
    @NonNull
    public static ReserveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater only derives layout params from parent; the actual
        // attach happens below, and only on request.
        View root = inflater.inflate(R.layout.solri_tix_join_or_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReserveListBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the ID of the child that came back
        // null.
        int id;
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.first_image;
            HelloImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }
            id = R.id.first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            id = R.id.second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            id = R.id.end_text;
            ReserveEndText endText = ViewBindings.findChildViewById(rootView, id);
            if (endText == null) {
                break missingId;
            }
            // This lookup is required like every other one; a layout without this ID makes bind
            // throw.
            id = R.id.unuse_image_view;
            ImageView unuseImageView = ViewBindings.findChildViewById(rootView, id);
            if (unuseImageView == null) {
                break missingId;
            }
            id = R.id.third_text;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }
            id = R.id.second_image;
            HelloImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }
            id = R.id.unuse_image_view2;
            ImageView unuseImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (unuseImageView2 == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }
            // Reached only when all twelve lookups succeed; rootView must be a ConstraintLayout or
            // the cast throws.
            return new ReserveListBinding((ConstraintLayout) rootView, imageView, linearLayout, firstImage, firstText, secondText, endText, unuseImageView, thirdText, secondImage, unuseImageView2, recyclerView, layout);
        }
        // For example, if the first five views are found but end_text is not, bind stops at the
        // sixth step with id at R.id.end_text and the message ends with that resource name; the
        // remaining six lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
