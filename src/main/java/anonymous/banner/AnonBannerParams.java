/*
 * Holds what one anonymous banner display needs: a display view model, the fragment manager that
 * hosts it, a cancel listener and a mutable lastShownTime.
 */
package anonymous.banner;

import androidx.fragment.app.FragmentManager;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.torveVia.banner.AnonymousBannerDisplayViewModel;

@Metadata
public final class AnonBannerParams {
    public final AnonymousBannerDisplayViewModel viewModel;
    public final FragmentManager fragmentManager;
    public final OnBannerCanceledListener canceledListener;

    /**
     * This is the only mutable field, and the constructor does not set it, so it starts at 0.
     */
    public long lastShownTime;

    public AnonBannerParams(AnonymousBannerDisplayViewModel viewModel, FragmentManager fragmentManager, OnBannerCanceledListener canceledListener) {
        // Only canceledListener is null-checked; viewModel and fragmentManager are stored as
        // given, even if null.
        Intrinsics.checkNotNullParameter(canceledListener, "canceledListener");
        this.viewModel = viewModel;
        this.fragmentManager = fragmentManager;
        this.canceledListener = canceledListener;
    }
}
