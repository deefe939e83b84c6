/*
 * Holds direct references to a ConstraintLayout root and the image view and text view inside it,
 * so callers reach those children without repeated lookups. The constructor sets all three once,
 * and getRoot returns the stored root as the View the binding stands for.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;

/**
 * Root: ConstraintLayout
 * Children: first -> HelloImageView; second -> TextView
 */
public final class AvatarTextBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final HelloImageView avatarImage;

    @NonNull
    public final TextView textView;

    public AvatarTextBinding2(@NonNull final ConstraintLayout root,
                              @NonNull final HelloImageView avatarImage,
                              @NonNull final TextView textView) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
