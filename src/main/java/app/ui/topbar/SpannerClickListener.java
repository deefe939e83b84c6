/*
 * Click handler that opens the gift board top bar's spanner popup.
 */
package app.ui.topbar;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.widget.topbar.GiftBoardTopBar;

public final class SpannerClickListener implements View.OnClickListener {
    public final GiftBoardTopBar topBar;

    @Override
    public final void onClick(View v) {
        GiftBoardTopBar topBar = this.topBar;
        int placeholderId = GiftBoardTopBar.placeholderId;
        // Throws if topBar is null, before any popup is shown.
        Intrinsics.checkNotNullParameter(topBar, "this$0");
        topBar.showSpannerPopup();
    }

    public SpannerClickListener(GiftBoardTopBar topBar_) {
        topBar = topBar_;
    }
}
