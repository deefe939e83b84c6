/*
 * Binds a layout with a ConstraintLayout root that holds four nested constraint layouts, an avatar
 * image, eight icons, a marquee text, a seek bar and two texts. inflate builds the tree from the
 * marquee_seek_binding resource and passes the root to bind. bind looks up eighteen children in a
 * fixed order and throws, naming the first missing id. Only when all exist is the binding built,
 * storing every child except the unused_icon view, and callers then reach the views through final
 * fields and the root through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.MarqueeTextView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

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
     * Nineteen views are accepted, and unusedIcon is the only argument not stored. cpImage is
     * stored as avatarImage; every other argument is stored under its own name.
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
        this.seekBar = seekBar;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * There is no one-argument inflate here, so callers must pass parent and attachToParent
     * explicitly.
     */
    @NonNull
    public static MarqueeSeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return the layout's root for bind, while a
        // given parent still supplies layout params. Attaching happens in the next step.
        View root = inflater.inflate(R.layout.marquee_seek_binding, parent, false);
        // A true attachToParent requires a non-null parent; with null, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches in this order: the four layouts, unused icon, avatar image, images one to six,
     * marquee text, images seven and eight, seek bar, then the two texts. The order decides which
     * id is reported when several are missing. For example, with image_two and seek_bar both
     * absent, image_two is reported, because the search stops there.
     */
    @NonNull
    public static MarqueeSeekBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_one;
            ConstraintLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
            if (layoutOne == null) {
                break missingId;
            }
            id = R.id.layout_two;
            ConstraintLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
            if (layoutTwo == null) {
                break missingId;
            }
            id = R.id.layout_three;
            ConstraintLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
            if (layoutThree == null) {
                break missingId;
            }
            id = R.id.layout_four;
            ConstraintLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
            if (layoutFour == null) {
                break missingId;
            }
            id = R.id.unused_icon;
            // This view must exist for bind to succeed, even though the binding drops it after
            // construction.
            ImageView unusedIcon = ViewBindings.findChildViewById(rootView, id);
            if (unusedIcon == null) {
                break missingId;
            }
            id = R.id.avatar_image;
            HelloImageView cpImage = ViewBindings.findChildViewById(rootView, id);
            if (cpImage == null) {
                break missingId;
            }
            id = R.id.image_one;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }
            id = R.id.image_two;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }
            id = R.id.image_three;
            ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }
            id = R.id.image_four;
            ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
            if (imageFour == null) {
                break missingId;
            }
            id = R.id.image_five;
            ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
            if (imageFive == null) {
                break missingId;
            }
            id = R.id.image_six;
            ImageView imageSix = ViewBindings.findChildViewById(rootView, id);
            if (imageSix == null) {
                break missingId;
            }
            id = R.id.marquee_text;
            MarqueeTextView marqueeText = ViewBindings.findChildViewById(rootView, id);
            if (marqueeText == null) {
                break missingId;
            }
            id = R.id.image_seven;
            ImageView imageSeven = ViewBindings.findChildViewById(rootView, id);
            if (imageSeven == null) {
                break missingId;
            }
            id = R.id.image_eight;
            ImageView imageEight = ViewBindings.findChildViewById(rootView, id);
            if (imageEight == null) {
                break missingId;
            }
            id = R.id.seek_bar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }
            id = R.id.text_one;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }
            id = R.id.text_two;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }
            // All eighteen children were found. The root cast requires a ConstraintLayout and
            // throws ClassCastException otherwise.
            return new MarqueeSeekBinding((ConstraintLayout) rootView, layoutOne, layoutTwo, layoutThree, layoutFour, unusedIcon, cpImage, imageOne, imageTwo, imageThree, imageFour, imageFive, imageSix, marqueeText, imageSeven, imageEight, seekBar, textOne, textTwo);
        }
        // Reached only by a break. getResourceName turns the remembered id into its full resource
        // name for the message, and it throws Resources.NotFoundException if the id is not a
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
