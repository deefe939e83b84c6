/*
 * Holds a ConstraintLayout root and nine of its views, all assigned once in the constructor: two
 * ImageViews, four HelloImageViews, one TextView and two nested ConstraintLayouts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

public final class HelloImageGridBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final HelloImageView avatarOne;

    @NonNull
    public final HelloImageView avatarTwo;

    @NonNull
    public final HelloImageView avatarThree;

    @NonNull
    public final HelloImageView avatarFour;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ConstraintLayout layoutOne;

    @NonNull
    public final ConstraintLayout layoutTwo;

    /**
     * imageView takes avatarBackgroundDy7, and imageView2 takes ivGridmicBorder7, the third view
     * argument. seat0, seat1, seat3 and seat4 fill avatarOne to avatarFour in that order, so
     * avatarThree holds seat3 and avatarFour holds seat4.
     */
    public HelloImageGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarBackgroundDy7,
                                   @NonNull ImageView avatarFrameFx7, @NonNull ImageView ivGridmicBorder7,
                                   @NonNull HelloImageView seat0, @NonNull HelloImageView seat1,
                                   @NonNull HelloImageView seat3, @NonNull HelloImageView seat4,
                                   @NonNull TextView tvUsername, @NonNull ConstraintLayout layout,
                                   @NonNull ConstraintLayout layout2) {
        this.rootView = rootView;
        this.imageView = avatarBackgroundDy7;
        this.imageView2 = ivGridmicBorder7;
        this.avatarOne = seat0;
        this.avatarTwo = seat1;
        this.avatarThree = seat3;
        this.avatarFour = seat4;
        // tvUsername becomes nameText, and layout and layout2 become layoutOne and layoutTwo, so
        // the argument order decides which nested layout is which.
        this.nameText = tvUsername;
        this.layoutOne = layout;
        this.layoutTwo = layout2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
