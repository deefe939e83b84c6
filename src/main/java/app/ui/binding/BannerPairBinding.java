package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.mainpage.ranklist.banner.Banner;

/**
 * Holds two banners with a title between them, matching the constructor order.
 */
public final class BannerPairBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Banner topBanner;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Banner bottomBanner;

    /**
     * The inner layout argument is not stored. Only the banners and the title are kept.
     */
    public BannerPairBinding(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout layout,
        @NonNull Banner topBanner,
        @NonNull TextView titleText,
        @NonNull Banner bottomBanner
    ) {
        this.root = root;
        this.topBanner = topBanner;
        this.titleText = titleText;
        this.bottomBanner = bottomBanner;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the root constraint layout.
        return root;
    }

}
