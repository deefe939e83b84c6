/*
 * Binds a ConstraintLayout that holds two Banner views and a title text, and also requires a child
 * under the layout id. bind looks the four ids up one by one below the given root. It either
 * returns a binding or throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.mainpage.ranklist.banner.Banner;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class BannerPairBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Banner rankTotalUserBanner;
    @NonNull
    public final TextView rankTotalTitle;
    @NonNull
    public final Banner rankTotalTextBanner;

    public BannerPairBinding(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout layout,
        @NonNull Banner topBanner,
        @NonNull TextView titleText,
        @NonNull Banner bottomBanner
    ) {
        this.root = root;
        this.rankTotalUserBanner = topBanner;
        this.rankTotalTitle = titleText;
        this.rankTotalTextBanner = bottomBanner;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static BannerPairBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when the block is left early it
        // names the view that was missing.
        int id;
        // Each null result breaks out of this labeled block and skips the return, so falling out
        // of the block can only mean a lookup failed.
        missingId: {
            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.rank_total_user_banner;
            Banner topBanner = ViewBindings.findChildViewById(rootView, id);
            if (topBanner == null) {
                break missingId;
            }
            id = R.id.rank_total_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.rank_total_text_banner;
            Banner bottomBanner = ViewBindings.findChildViewById(rootView, id);
            if (bottomBanner == null) {
                break missingId;
            }
            // rootView must itself be a ConstraintLayout, otherwise this cast throws
            // ClassCastException even though every child was found.
            return new BannerPairBinding((ConstraintLayout) rootView, layout, topBanner, titleText, bottomBanner);
        }
        // getResourceName turns the int id into its package:type/entry name; e.g. a missing
        // rank_total_title gives a message ending in id/rank_total_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
