/*
 * Holds typed references to the views of a layout with a ConstraintLayout root: a background
 * image, two count-down views, texts, icons, a divider, frames, an operate view, a nested binding
 * and a top bar. There is no lookup code here. A caller builds the object through the
 * nineteen-argument constructor and reads the public final fields, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.torveVia.matchedroom.view.AnonymousOperateView;
import com.yy.huanju.torveVia.matchedroom.view.CountDownView;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import androidx.viewbinding.ViewBinding;

public final class AnonymousMatchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HelloImageView backgroundImage;

    @NonNull
    public final CountDownView countDownView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final CountDownView secondCountDown;

    @NonNull
    public final FrameLayout middleFrame;

    @NonNull
    public final AnonymousOperateView operateView;

    @NonNull
    public final FrameLayout rightFrame;

    @NonNull
    public final FrameLayout bottomFrame;

    /**
     * A whole binding object for a sub-layout, stored as passed rather than rebuilt here.
     */
    @NonNull
    public final TopBarAnonymousBinding includedBinding;

    @NonNull
    public final DefaultRightTopBar topBar;

    /**
     * Fields are filled by parameter name, not by declaration order. counting2 becomes
     * countDownView and counting1 becomes secondCountDown; subtitle becomes titleText and title
     * becomes subtitleText. button1, button2 and frame are not stored. Callers must pass each view
     * in its declared slot.
     */
    public AnonymousMatchBinding(@NonNull ConstraintLayout root, @NonNull HelloImageView background,
            @NonNull CountDownView counting2, @NonNull ImageView button1, @NonNull TextView subtitle, @NonNull ImageView icon1,
            @NonNull ImageView button2, @NonNull TextView title, @NonNull ImageView icon2, @NonNull View divider,
            @NonNull ConstraintLayout frame, @NonNull FrameLayout frameOne, @NonNull CountDownView counting1,
            @NonNull FrameLayout frameTwo, @NonNull AnonymousOperateView operateView, @NonNull FrameLayout frameThree,
            @NonNull FrameLayout frameFour, @NonNull TopBarAnonymousBinding includedBinding, @NonNull DefaultRightTopBar topBar) {
        this.rootView = root;
        this.backgroundImage = background;
        this.countDownView = counting2;
        this.titleText = subtitle;
        this.leftIcon = icon1;
        this.subtitleText = title;
        this.rightIcon = icon2;
        this.divider = divider;
        this.leftFrame = frameOne;
        this.secondCountDown = counting1;
        this.middleFrame = frameTwo;
        this.operateView = operateView;
        this.rightFrame = frameThree;
        this.bottomFrame = frameFour;
        this.includedBinding = includedBinding;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
