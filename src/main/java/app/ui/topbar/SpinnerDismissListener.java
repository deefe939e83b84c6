/*
 * When the top bar's popup is dismissed, clears the selected state of the spanner indicator image
 * so that it shows as unselected.
 */
package app.ui.topbar;

import android.widget.ImageView;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.R;
import com.yy.huanju.widget.topbar.GiftBoardTopBar;

public final class SpinnerDismissListener implements PopupWindow.OnDismissListener {
    public final GiftBoardTopBar topBar;

    @Override
    public final void onDismiss() {
        GiftBoardTopBar topBar = this.topBar;
        int placeholderId = GiftBoardTopBar.placeholderId;
        // The lookup result is cast to ImageView, so that id must name an ImageView or the cast
        // throws.
        Intrinsics.checkNotNullParameter(topBar, "this$0");
        ((ImageView)topBar.findViewCached(R.id.iv_spanner_indicator)).setSelected(false);
    }

    public SpinnerDismissListener(GiftBoardTopBar topBar_) {
        topBar = topBar_;
    }
}
