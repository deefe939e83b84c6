/*
 * Holds a ConstraintLayout root, two image views and a text view as final fields, and returns the
 * root from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

public final class DoubleImageBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final HelloImageView imageOne;

    @NonNull
    public final HelloImageView imageTwo;

    @NonNull
    public final TextView text;

    /**
     * avatarImg becomes imageOne, cardImg becomes imageTwo and daysText becomes text. All four
     * arguments are stored without checks.
     */
    public DoubleImageBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull HelloImageView avatarImg, @NonNull HelloImageView cardImg,
            @NonNull TextView daysText) {
        this.rootLayout = rootLayout;
        this.imageOne = avatarImg;
        this.imageTwo = cardImg;
        this.text = daysText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
