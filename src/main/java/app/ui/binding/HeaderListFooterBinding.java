/*
 * Binds a ConstraintLayout whose three looked-up children are each bound by another binding class.
 * For each id in turn, bind finds the child view and hands it straight to that class's own bind
 * before searching for the next id. The result holds the root and the three nested bindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class HeaderListFooterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BannerPairBinding includeRankTotal;

    @NonNull
    public final ProfileCardBinding2 content;

    @NonNull
    public final BannerListBinding includeRankGift;

    /**
     * headerImages is stored as includeRankTotal and footer as includeRankGift; content keeps its
     * name.
     */
    public HeaderListFooterBinding(@NonNull ConstraintLayout rootView,
            @NonNull BannerPairBinding headerImages,
            @NonNull ProfileCardBinding2 content,
            @NonNull BannerListBinding footer) {
        this.rootView = rootView;
        this.includeRankTotal = headerImages;
        this.content = content;
        this.includeRankGift = footer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderListFooterBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id set to the id just tried, so the message names the
        // first missing child.
        missingId: {
            id = R.id.include_rank_total;
            View headerImagesView = ViewBindings.findChildViewById(rootView, id);
            if (headerImagesView == null) {
                break missingId;
            }
            // The nested binding is built as soon as its view is found, so any exception from a
            // nested bind passes out before later ids are checked.
            BannerPairBinding headerImages = BannerPairBinding.bind(headerImagesView);
            id = R.id.content;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            ProfileCardBinding2 content = ProfileCardBinding2.bind(contentView);
            id = R.id.include_rank_gift;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            BannerListBinding footer = BannerListBinding.bind(footerView);
            // The root is cast rather than looked up, so the layout's root must be a
            // ConstraintLayout.
            return new HeaderListFooterBinding((ConstraintLayout) rootView, headerImages, content, footer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
