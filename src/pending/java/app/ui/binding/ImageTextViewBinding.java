package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;

/**
 * View binding for a row with a photo, a title, a subtitle and a divider.
 */
public final class ImageTextViewBinding implements ViewBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final HelloImageView photoImage;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Order is root, divider, photo, title, subtitle.
     */
    public ImageTextViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull HelloImageView helloImageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.divider = view;
        this.photoImage = helloImageView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Root of the row layout.
        return this.rootView;
    }
}
