package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.widget.MarqueeTextView;

/**
 * Feed item binding holding a nested RecyclerView, a divider, icons and texts; every argument is
 * kept.
 */
public final class FeedItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final MarqueeTextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final ImageView rightIcon;
    public final MarqueeTextView marqueeText;

    /**
     * Three ImageView parameters appear in the order iconImage, leftIcon, rightIcon; that order
     * fixes which field gets which view.
     */
    public FeedItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RecyclerView recyclerView,
        @NonNull View divider,
        @NonNull ImageView iconImage,
        @NonNull MarqueeTextView subtitleText,
        @NonNull TextView titleText,
        @NonNull ImageView leftIcon,
        @NonNull TextView extraText,
        @NonNull ImageView rightIcon
    ) {
        this.rootView = rootView;
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.extraText = extraText;
        this.rightIcon = rightIcon;
        this.marqueeText = this.subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
