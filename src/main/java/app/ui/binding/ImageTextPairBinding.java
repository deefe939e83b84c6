/*
 * Binds a ConstraintLayout row holding HelloImageView images and several texts. bind looks up six
 * ids below the root in a fixed order and throws at the first one missing, naming it; otherwise it
 * builds the binding. The avatar image and the title text are kept as fields next to the root, and
 * they are what callers reach.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class ImageTextPairBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final HelloImageView avatarImage;

    @NonNull
    public final TextView titleText;

    /**
     * The constructor takes all six found views in the order bind finds them. Two TextView or two
     * HelloImageView arguments can be swapped without a compile error, so position alone decides
     * which view becomes avatarImage and which becomes titleText.
     */
    public ImageTextPairBinding(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout layout,
        @NonNull TextView infoText,
        @NonNull HelloImageView avatarImage,
        @NonNull TextView hintText,
        @NonNull TextView titleText,
        @NonNull HelloImageView badgeImage
    ) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ImageTextPairBinding bind(@NonNull View rootView) {
        // id holds the id being looked up, which is what the message after the block reports.
        int id;
        missingId: {
            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.info_text;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }
            id = R.id.avatar_image;
            HelloImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.badge_image;
            HelloImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout, or it throws
            // ClassCastException after all six lookups passed.
            return new ImageTextPairBinding((ConstraintLayout) rootView, layout, infoText, avatarImage, hintText, titleText, badgeImage);
        }
        // For example, if badge_image is absent, the five earlier lookups succeed and the
        // exception message ends in id/badge_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
