/*
 * Binds a ConstraintLayout root that holds a nested container, two rank_gift banners and a title
 * text. bind resolves container, rank_gift_user_banner, rank_gift_title and rank_gift_text_banner
 * in that order. The constructor puts leftBanner, titleText and rightBanner into
 * rankGiftUserBanner, rankGiftTitle and rankGiftTextBanner.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.mainpage.ranklist.banner.Banner;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class BannerListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Banner rankGiftUserBanner;

    @NonNull
    public final TextView rankGiftTitle;

    @NonNull
    public final Banner rankGiftTextBanner;

    public BannerListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull Banner leftBanner,
            @NonNull TextView titleText,
            @NonNull Banner rightBanner) {
        this.rootView = rootView;
        this.rankGiftUserBanner = leftBanner;
        this.rankGiftTitle = titleText;
        this.rankGiftTextBanner = rightBanner;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // container is required like the other views, so if it is absent, binding stops here
            // before any banner is looked up.
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.rank_gift_user_banner;
            Banner leftBanner = ViewBindings.findChildViewById(rootView, id);
            if (leftBanner == null) {
                break missingId;
            }
            id = R.id.rank_gift_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.rank_gift_text_banner;
            Banner rightBanner = ViewBindings.findChildViewById(rootView, id);
            if (rightBanner == null) {
                break missingId;
            }
            // The cast needs the root itself to be a ConstraintLayout, and it runs only after all
            // four lookups have succeeded.
            return new BannerListBinding((ConstraintLayout) rootView, container, leftBanner, titleText, rightBanner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // id is reassigned just before each lookup, so the message names the view that failed. For
        // example, a missing title reports the rank_gift_title resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
