package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

/**
 * Keeps only the avatar image and the title out of seven arguments.
 */
public final class ImageTextPairBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final HelloImageView avatarImage;

    @NonNull
    public final TextView titleText;

    /**
     * The inner layout, the info and hint texts and the badge image are passed in but not stored.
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
        // Returns the root constraint layout.
        return root;
    }

}
