/*
 * Holds a ConstraintLayout root and three of its text views as final fields, and returns the root
 * from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintTextBinding2 implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * The ImageView is accepted but not kept. The three text views are stored in argument order:
     * title as firstText, content as secondText and subtitle as thirdText.
     */
    public ConstraintTextBinding2(@NonNull ConstraintLayout rootLayout, @NonNull ImageView unusedImage,
            @NonNull TextView titleText, @NonNull TextView contentText,
            @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.firstText = titleText;
        this.secondText = contentText;
        this.thirdText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
