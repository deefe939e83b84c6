/*
 * Pairs a root with two HelloImageView children, all set once through the constructor. The root is
 * typed as plain View rather than a layout class, so any view can serve as the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.yy.huanju.image.HelloImageView;

public final class DualImageBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final HelloImageView leftImage;

    @NonNull
    public final HelloImageView rightImage;

    public DualImageBinding(@NonNull View rootView, @NonNull HelloImageView leftImage,
            @NonNull HelloImageView rightImage) {
        this.root = rootView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
