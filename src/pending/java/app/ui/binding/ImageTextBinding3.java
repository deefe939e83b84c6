package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

/**
 * Holds the views of one layout whose root is a ConstraintLayout; the constructor keeps every
 * reference it is given.
 */
public final class ImageTextBinding3 implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final HelloImageView image;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Arguments map one to one onto the fields in declaration order, so callers must pass views in
     * this order.
     */
    public ImageTextBinding3(@NonNull ConstraintLayout rootLayout,
            @NonNull HelloImageView imageView,
            @NonNull TextView titleView, @NonNull TextView subtitleView) {
        this.rootLayout = rootLayout;
        this.image = imageView;
        this.titleText = titleView;
        this.subtitleText = subtitleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
