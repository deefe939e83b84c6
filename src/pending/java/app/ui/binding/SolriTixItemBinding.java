package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.solritix.view.ColorChangeTextView;
import com.yy.huanju.image.HelloImageView;

/**
 * View holder for one list item. The footerBarrier argument is taken by the constructor but kept
 * in no field.
 */
public final class SolriTixItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HelloImageView avatarImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ColorChangeTextView colorText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView countText;

    /**
     * Argument order must match the call sites exactly, since several parameters share the
     * TextView type and a swap would still compile.
     */
    public SolriTixItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier footerBarrier, @NonNull HelloImageView avatarImage, @NonNull ProgressBar progressBar, @NonNull TextView titleText, @NonNull ColorChangeTextView colorText, @NonNull TextView subtitleText, @NonNull TextView countText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.colorText = colorText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
