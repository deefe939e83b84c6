/*
 * Pairs a ConstraintLayout root with one HelloImageView for typed access. There is no inflate or
 * bind here; the caller supplies both views to the constructor, and getRoot returns the layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

public final class ImageOnlyBinding3 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final HelloImageView imageView;

    public ImageOnlyBinding3(@NonNull ConstraintLayout rootView, @NonNull HelloImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
