package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;

/**
 * Root: ConstraintLayout
 * Children: first -> View; second -> TextView; third -> HelloImageView; fourth -> TextView; fifth -> TextView
 */
public final class AvatarTextsBinding implements ViewBinding {

    /**
     * Root view that getRoot returns.
     */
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

    /**
     * Order is divider, firstText, avatarImage, secondText, thirdText, matching the header. The
     * three TextView arguments can be swapped without a compile error.
     */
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

}
