package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;

/**
 * Root: ConstraintLayout
 * Children: first -> TextView; second -> TextView; third -> HelloImageView; fourth -> TextView; fifth -> TextView
 */
public final class AvatarTextsQuadBinding implements ViewBinding {

    /**
     * Root view that getRoot returns.
     */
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
     * Five children follow in header order. The last TextView is not kept as a field. firstText,
     * secondText and thirdText share a type, so a swap compiles.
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

}
