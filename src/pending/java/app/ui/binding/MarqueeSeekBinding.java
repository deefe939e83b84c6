package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.MarqueeTextView;

/**
 * Holds four inner layouts, eight icons, a marquee title, a seek bar and two texts.
 */
public final class MarqueeSeekBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout layoutOne;

    @NonNull
    public final ConstraintLayout layoutTwo;

    @NonNull
    public final ConstraintLayout layoutThree;

    @NonNull
    public final ConstraintLayout layoutFour;

    @NonNull
    public final HelloImageView avatarImage;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageFour;

    @NonNull
    public final ImageView imageFive;

    @NonNull
    public final ImageView imageSix;

    @NonNull
    public final MarqueeTextView marqueeText;

    @NonNull
    public final ImageView imageSeven;

    @NonNull
    public final ImageView imageEight;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    /**
     * The sixth argument, an ImageView, is unused. All others are stored under the same or
     * positional names.
     */
    public MarqueeSeekBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout layoutOne, @NonNull ConstraintLayout layoutTwo,
            @NonNull ConstraintLayout layoutThree, @NonNull ConstraintLayout layoutFour,
            @NonNull ImageView unusedIcon, @NonNull HelloImageView cpImage,
            @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
            @NonNull ImageView imageThree, @NonNull ImageView imageFour,
            @NonNull ImageView imageFive, @NonNull ImageView imageSix,
            @NonNull MarqueeTextView marqueeText, @NonNull ImageView imageSeven,
            @NonNull ImageView imageEight, @NonNull SeekBar seekBar,
            @NonNull TextView textOne, @NonNull TextView textTwo) {
        this.rootLayout = rootLayout;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        // The HelloImageView argument goes to avatarImage, keeping it apart from the plain
        // ImageView fields.
        this.avatarImage = cpImage;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.marqueeText = marqueeText;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        // The seek bar and the two texts follow the icons; order must match the argument list.
        this.seekBar = seekBar;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
