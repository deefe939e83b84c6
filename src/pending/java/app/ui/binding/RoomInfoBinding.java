package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;

/**
 * Room info binding that keeps nine of fourteen views.
 */
public final class RoomInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final HelloImageView coverImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final HelloImageView avatarImage;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;

    /**
     * labelText, tagText, arrowImage, extraText and contentLayout are accepted but dropped; with
     * nine TextView parameters, order mistakes go unnoticed by the compiler.
     */
    public RoomInfoBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView iconImage,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull TextView labelText,
        @NonNull HelloImageView coverImage,
        @NonNull TextView countText,
        @NonNull TextView tagText,
        @NonNull HelloImageView avatarImage,
        @NonNull ImageView arrowImage,
        @NonNull TextView timeText,
        @NonNull TextView statusText,
        @NonNull TextView extraText,
        @NonNull ConstraintLayout contentLayout
    ) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.coverImage = coverImage;
        this.countText = countText;
        this.avatarImage = avatarImage;
        this.timeText = timeText;
        this.statusText = statusText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
