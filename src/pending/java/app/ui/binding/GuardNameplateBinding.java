package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.solritix.view.SolriTixNameplateView;

/**
 * Nameplate card; all arguments are kept, renamed to generic fields.
 */
public final class GuardNameplateBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SolriTixNameplateView nameplateView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ConstraintLayout badgeLayout;

    public GuardNameplateBinding(@NonNull ConstraintLayout rootView, @NonNull SolriTixNameplateView avatarNameplate,
                                   @NonNull ImageView avatarBackgroundDy3, @NonNull TextView goldAuctionTitleTv,
                                   @NonNull TextView expireTimeTv, @NonNull ConstraintLayout auctionBoxOwnerFrame) {
        this.rootView = rootView;
        this.nameplateView = avatarNameplate;
        this.imageView = avatarBackgroundDy3;
        // titleText and subtitleText take the auction title and expire time texts.
        this.titleText = goldAuctionTitleTv;
        this.subtitleText = expireTimeTv;
        // badgeLayout is the auctionBoxOwnerFrame argument.
        this.badgeLayout = auctionBoxOwnerFrame;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
