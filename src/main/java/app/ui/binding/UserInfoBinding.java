package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.ImageTextButton;

/**
 * All nine child views passed in are stored. Trust the declared types over the names.
 */
public final class UserInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    public final ConstraintLayout root;

    /**
     * addBtnLayout is a HelloAvatar, not a layout.
     */
    @NonNull
    public final HelloAvatar addBtnLayout;

    @NonNull
    public final HelloImageView backgroundBottomImageView;

    @NonNull
    public final HelloImageView reportButton;

    /**
     * solriTixBannerImageView and upImageView are TextViews.
     */
    @NonNull
    public final TextView solriTixBannerImageView;

    @NonNull
    public final HelloImageView countyIcon;

    @NonNull
    public final TextView countryText;

    /**
     * An ImageTextButton, despite the field's name.
     */
    @NonNull
    public final ImageTextButton profileInfoHeaderContainer;

    @NonNull
    public final HelloImageView mainPageBannerAppView;

    @NonNull
    public final TextView upImageView;

    /**
     * The five HelloImageView parameters share a type. Their order must match the constructor's
     * parameters exactly.
     */
    public UserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull HelloAvatar addBtnLayout, @NonNull HelloImageView backgroundBottomImageView, @NonNull HelloImageView reportButton, @NonNull TextView solriTixBannerImageView, @NonNull HelloImageView countyIcon, @NonNull TextView countryText, @NonNull ImageTextButton profileInfoHeaderContainer, @NonNull HelloImageView mainPageBannerAppView, @NonNull TextView upImageView) {
        this.rootView = rootView;
        this.root = rootView;
        this.addBtnLayout = addBtnLayout;
        this.backgroundBottomImageView = backgroundBottomImageView;
        this.reportButton = reportButton;
        this.solriTixBannerImageView = solriTixBannerImageView;
        this.countyIcon = countyIcon;
        this.countryText = countryText;
        this.profileInfoHeaderContainer = profileInfoHeaderContainer;
        this.mainPageBannerAppView = mainPageBannerAppView;
        this.upImageView = upImageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
