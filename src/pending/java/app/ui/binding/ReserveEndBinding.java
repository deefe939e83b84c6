package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.solritix.view.ReserveEndText;
import com.yy.huanju.image.HelloImageView;

/**
 * Wraps an included LevelInfoBinding alongside the avatar, icon and end text.
 */
public final class ReserveEndBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final LevelInfoBinding includedBinding;

    @NonNull
    public final HelloImageView avatarImage;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final ReserveEndText endText;

    /**
     * Ten arguments are taken. The frame, inner layout and two trailing image views are required
     * but not stored.
     */
    public ReserveEndBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout unusedFrame,
            @NonNull ImageView iconOne, @NonNull LevelInfoBinding levelBinding,
            @NonNull ConstraintLayout unusedLayout, @NonNull HelloImageView avatarImage,
            @NonNull TextView textOne, @NonNull ReserveEndText endText,
            @NonNull ImageView unusedIcon, @NonNull ImageView unusedArrow) {
        this.rootLayout = rootLayout;
        this.iconOne = iconOne;
        // The included layout is kept as its own binding, not as a raw view.
        this.includedBinding = levelBinding;
        this.avatarImage = avatarImage;
        this.textOne = textOne;
        this.endText = endText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
