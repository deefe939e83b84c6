package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.mainpage.ranklist.banner.Banner;

/**
 * Two banner fields sit on either side of a title. The container argument is not stored.
 */
public final class BannerListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Banner leftBanner;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Banner rightBanner;

    /**
     * Both banners have the same type, so the order of leftBanner and rightBanner in calls must
     * match the layout. Swapping them compiles without error.
     */
    public BannerListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull Banner leftBanner,
            @NonNull TextView titleText,
            @NonNull Banner rightBanner) {
        this.rootView = rootView;
        this.leftBanner = leftBanner;
        this.titleText = titleText;
        this.rightBanner = rightBanner;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
