/*
 * Builds or wraps a ConstraintLayout view tree and resolves its text views and image view into
 * final fields. Both inflate overloads end in bind, which looks up five IDs in a fixed order. bind
 * constructs the binding only when every lookup returns a view; otherwise it throws a
 * NullPointerException naming the first absent ID. The constructor takes the root first and then
 * the children in the same order bind finds them.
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
 * Children: first -> TextView; second -> TextView; third -> HelloImageView; fourth -> TextView; fifth -> TextView
 */
public final class AvatarTextsQuadBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final HelloImageView avatarImage;

    @NonNull
    public final TextView thirdText;

    /**
     * Arguments follow the child order in the class comment: two text views, the image view, then
     * two more text views.
     */
    public AvatarTextsQuadBinding(@NonNull final ConstraintLayout root,
                                  @NonNull final TextView firstText,
                                  @NonNull final TextView secondText,
                                  @NonNull final HelloImageView avatarImage,
                                  @NonNull final TextView thirdText,
                                  @NonNull final TextView unuseTexView) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.avatarImage = avatarImage;
        this.thirdText = thirdText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static AvatarTextsQuadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup to derive layout params from, and the root
        // is not attached anywhere; the caller adds it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvatarTextsQuadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but with attachToRoot false gives the root layout params suited
        // to parent; the view is added only when attachToParent is true, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.avatar_texts_quad_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvatarTextsQuadBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so that after a break it names exactly the child that was
        // absent.
        int id;
        missingId: {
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
            id = R.id.avatar_image;
            HelloImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.third_text;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }
            // This lookup is required like the others: a layout lacking this ID makes bind throw.
            id = R.id.unuse_tex_view;
            TextView unuseTexView = ViewBindings.findChildViewById(rootView, id);
            if (unuseTexView == null) {
                break missingId;
            }
            // The cast requires the inflated or supplied root to be a ConstraintLayout.
            return new AvatarTextsQuadBinding((ConstraintLayout) rootView, firstText, secondText, avatarImage, thirdText, unuseTexView);
        }
        // For example, if first_text, second_text and avatar_image are found but third_text is
        // not, id is R.id.third_text and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
