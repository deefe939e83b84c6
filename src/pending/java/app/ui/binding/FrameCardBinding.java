package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.yy.huanju.image.HelloImageView;

/**
 * Only some of the constructor's views are kept as fields.
 */
public final class FrameCardBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayoutCompat tabLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final HelloImageView coverImage;

    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView actionText;

    /**
     * The hint text, guideline and second text arguments are accepted but not stored, so callers
     * can reach them only through lookups on the root.
     */
    public FrameCardBinding(
        @NonNull FrameLayout root,
        @NonNull LinearLayoutCompat tabLayout,
        @NonNull TextView titleText,
        @NonNull ConstraintLayout contentLayout,
        @NonNull TextView hintText,
        @NonNull View divider,
        @NonNull Guideline guideline,
        @NonNull HelloImageView coverImage,
        @NonNull TextView doubleText,
        @NonNull TextView subtitleText,
        @NonNull TextView actionText
    ) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.coverImage = coverImage;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The frame layout passed in is what callers attach.
        return root;
    }

}
