/*
 * Holds a ConstraintLayout root with one HelloImageView and one TextView, and is built only
 * through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

public final class ImageTextBinding4 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    public final ConstraintLayout root;
    @NonNull
    public final HelloImageView imageView;
    @NonNull
    public final TextView textView;

    public ImageTextBinding4(@NonNull ConstraintLayout rootView, @NonNull HelloImageView imageView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.root = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
