package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Groups three nested bindings under one ConstraintLayout root. Each child binding manages its own
 * views.
 */
public final class HeaderListFooterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BannerPairBinding header;

    @NonNull
    public final ProfileCardBinding2 content;

    @NonNull
    public final BannerListBinding footer;

    public HeaderListFooterBinding(@NonNull ConstraintLayout rootView,
            @NonNull BannerPairBinding headerImages,
            @NonNull ProfileCardBinding2 content,
            @NonNull BannerListBinding footer) {
        this.rootView = rootView;
        this.header = headerImages;
        this.content = content;
        this.footer = footer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
