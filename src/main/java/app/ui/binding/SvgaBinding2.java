/*
 * Holds a ConstraintLayout root, two nested constraint layouts, an SVGA animation view, an image
 * and two text views as final fields, and returns the root from getRoot. Two further views passed
 * to the constructor are not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.image.HelloImageView;

public final class SvgaBinding2 implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout layoutOne;

    @NonNull
    public final ConstraintLayout layoutTwo;

    @NonNull
    public final BigoSvgaView svgaView;

    @NonNull
    public final HelloImageView image;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    /**
     * unusedBack and unusedTitle are accepted but not stored. contentLayout becomes layoutOne,
     * leftLayout layoutTwo, cpHeadimg image, cpMiddleText textOne and cpLevel textTwo.
     */
    public SvgaBinding2(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout leftLayout, @NonNull ImageView unusedBack,
            @NonNull TextView unusedTitle, @NonNull BigoSvgaView svgaView,
            @NonNull HelloImageView cpHeadimg, @NonNull TextView cpMiddleText,
            @NonNull TextView cpLevel) {
        this.rootLayout = rootLayout;
        this.layoutOne = contentLayout;
        this.layoutTwo = leftLayout;
        this.svgaView = svgaView;
        this.image = cpHeadimg;
        this.textOne = cpMiddleText;
        this.textTwo = cpLevel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
