/*
 * Binds a ConstraintLayout-rooted layout with a barrier, an image view and three text views. bind
 * looks up barrier, image_view, name_text, value_text and third_text_view in that order and throws
 * on the first one missing. The constructor stores the root under three names and the image and
 * text views under one name each.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class.
 */
public final class ThreeTextImageBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Alias of rootView, assigned from the same argument.
     */
    public final ConstraintLayout root;

    /**
     * Filled from ID image_view.
     */
    @NonNull
    public final HelloImageView imageView;

    /**
     * Filled from ID name_text.
     */
    @NonNull
    public final TextView nameText;

    /**
     * Filled from ID value_text.
     */
    @NonNull
    public final TextView valueText;

    /**
     * Filled from ID third_text_view.
     */
    @NonNull
    public final TextView thirdTextView;
    /**
     * Third name for the root view; rootView, root and rootLayout all hold the object that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The three TextView parameters are positional: firstTextView becomes nameText, secondTextView
     * becomes valueText and thirdTextView keeps its name.
     */
    public ThreeTextImageBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier, @NonNull HelloImageView imageView, @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull TextView thirdTextView) {
        this.rootView = rootView;
        this.root = rootView;
        this.imageView = imageView;
        this.nameText = firstTextView;
        this.valueText = secondTextView;
        this.thirdTextView = thirdTextView;
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ThreeTextImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The barrier is looked up first and is required; without it, no later view is
            // checked.
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }
            id = R.id.image_view;
            HelloImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.name_text;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }
            id = R.id.value_text;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }
            id = R.id.third_text_view;
            TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }
            // Reached only when all five lookups succeed; the root must be a ConstraintLayout.
            return new ThreeTextImageBinding((ConstraintLayout) rootView, barrier, imageView, firstTextView, secondTextView, thirdTextView);
        }
        // If the barrier and image exist but name_text does not, id is R.id.name_text and its
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
