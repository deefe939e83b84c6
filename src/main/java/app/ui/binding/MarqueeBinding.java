/*
 * Wraps an already inflated ConstraintLayout and resolves two marquee text views, an image view
 * and a divider view into final fields. bind is the only factory here. It looks up first_marquee,
 * avatar_image, divider and second_marquee in that order, builds the binding once all four exist,
 * and otherwise throws a NullPointerException naming the missing ID.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.MarqueeTextView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

/**
 * Root: ConstraintLayout
 * Children: first -> MarqueeTextView; second -> HelloImageView; third -> View; fourth -> MarqueeTextView
 */
public final class MarqueeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MarqueeTextView firstMarquee;

    @NonNull
    public final HelloImageView avatarImage;

    @NonNull
    public final View divider;

    @NonNull
    public final MarqueeTextView secondMarquee;

    public MarqueeBinding(@NonNull final ConstraintLayout root,
                          @NonNull final MarqueeTextView firstMarquee,
                          @NonNull final HelloImageView avatarImage,
                          @NonNull final View divider,
                          @NonNull final MarqueeTextView secondMarquee) {
        this.root = root;
        this.firstMarquee = firstMarquee;
        this.avatarImage = avatarImage;
        this.divider = divider;
        this.secondMarquee = secondMarquee;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Takes a view inflated elsewhere; all four children must be present under it.
     */
    @NonNull
    public static MarqueeBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break out of the labelled block, it names the
        // child that came back null.
        int id;
        missingId: {
            id = R.id.first_marquee;
            // findChildViewById searches below rootView and returns null when no view carries the
            // ID, which is what triggers the break.
            MarqueeTextView firstMarquee = ViewBindings.findChildViewById(rootView, id);
            if (firstMarquee == null) {
                break missingId;
            }
            id = R.id.avatar_image;
            HelloImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.second_marquee;
            MarqueeTextView secondMarquee = ViewBindings.findChildViewById(rootView, id);
            if (secondMarquee == null) {
                break missingId;
            }
            // Reached only after all four lookups succeed; rootView must be a ConstraintLayout or
            // the cast throws.
            return new MarqueeBinding((ConstraintLayout) rootView, firstMarquee, avatarImage, divider, secondMarquee);
        }
        // For example, if the two marquees are found but divider is not, the loop stops at the
        // third step with id at R.id.divider, and that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
