/*
 * Holds a constraint-layout root and a single image shown as photoView; root and rootView are the
 * same reference, and getRoot returns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;

public final class ImageOnlyBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    public final ConstraintLayout root;

    @NonNull
    public final HelloImageView photoView;

    public ImageOnlyBinding2(@NonNull ConstraintLayout rootView, @NonNull HelloImageView imageView) {
        this.rootView = rootView;
        this.root = rootView;
        this.photoView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
