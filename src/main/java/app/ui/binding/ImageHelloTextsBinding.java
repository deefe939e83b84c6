/*
 * Holds a ConstraintLayout root, a plain image view, a HelloImageView and three text views as
 * final fields, assigned once from views passed to the constructor. getRoot exposes the root for
 * attaching the tree to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;

/**
 * Root: ConstraintLayout
 * Children: first -> ImageView; second -> HelloImageView; third -> ConstraintLayout; fourth -> TextView; fifth -> TextView; sixth -> TextView; seventh -> TextView
 */
public final class ImageHelloTextsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final HelloImageView avatarImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * Arguments follow the child order in the class comment. The nested ConstraintLayout comes
     * between the two images and the text views, and the argument spelled thirdTet feeds the
     * thirdText field.
     */
    public ImageHelloTextsBinding(@NonNull final ConstraintLayout root,
                                  @NonNull final ImageView imageView,
                                  @NonNull final HelloImageView avatarImage,
                                  @NonNull final ConstraintLayout textLayout,
                                  @NonNull final TextView firstText,
                                  @NonNull final TextView secondText,
                                  @NonNull final TextView thirdTet,
                                  @NonNull final TextView unuseTexView) {
        this.root = root;
        this.imageView = imageView;
        this.avatarImage = avatarImage;
        this.firstText = firstText;
        this.secondText = secondText;
        // thirdText receives the sixth child in the listed order, which is the third of the four
        // text views.
        this.thirdText = thirdTet;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
