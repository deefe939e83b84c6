package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.MarqueeTextView;

/**
 * Root: ConstraintLayout
 * Children: first -> MarqueeTextView; second -> HelloImageView; third -> View; fourth -> MarqueeTextView
 */
public final class MarqueeBinding implements ViewBinding {

    /**
     * Root view that getRoot returns.
     */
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

    /**
     * Both MarqueeTextView arguments share a type. Order first then fourth, matching the header,
     * decides which becomes firstMarquee and which secondMarquee.
     */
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

}
