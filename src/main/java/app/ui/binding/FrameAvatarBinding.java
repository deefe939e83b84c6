/*
 * Keeps references to a FrameLayout root, an image view and a title text view, all set once in the
 * constructor. getRoot exposes the FrameLayout as the binding's root view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;

/**
 * Root: FrameLayout
 * Children: first -> HelloImageView; second -> TextView; third -> TextView
 */
public final class FrameAvatarBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final HelloImageView avatarImage;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters follow the child order in the class comment: the image view first, then the two
     * text views, of which the first becomes titleText.
     */
    public FrameAvatarBinding(@NonNull final FrameLayout root,
                              @NonNull final HelloImageView avatarImage,
                              @NonNull final TextView titleText,
                              @NonNull final TextView unuseTexTextView) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
