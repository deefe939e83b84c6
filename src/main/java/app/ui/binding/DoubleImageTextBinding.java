/*
 * Gives typed access to a layout split into a left and a right side, each pairing a HelloImageView
 * with a TextView, under one ConstraintLayout root. Instances come only from the constructor,
 * which stores each argument in the field of the same name, and getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

public final class DoubleImageTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final HelloImageView leftImage;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final HelloImageView rightImage;
    @NonNull
    public final TextView rightText;

    public DoubleImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull HelloImageView leftImage,
            @NonNull TextView leftText, @NonNull HelloImageView rightImage, @NonNull TextView rightText) {
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.leftText = leftText;
        this.rightImage = rightImage;
        this.rightText = rightText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
