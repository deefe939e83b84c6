/*
 * Builds and shows a small popup above a RalvoLorItem, then schedules it to close itself. It reads
 * the item's position in the window and decides from it whether the item is near the right screen
 * edge. That decision sets the popup's size and x position. It inflates layout t7 as content and
 * posts a PopupDismissRunnable for three seconds later. A PopupDismissListener cancels that
 * pending task if the popup closes first, so run must happen on a thread where views can be read
 * and the popup shown.
 */
package app.aldevia.moreFunc.v2.item;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import app.apm.util.AppUtils2;
import app.core.DensityUtils;
import app.core.MainThreadHandler;

import com.yy.huanju.component.moreFunc.v2.view.center.RalvoLorItem;

import dora.voice.changer.R;

public final class RalvoLorPopupRunnable implements Runnable {
    public final RalvoLorItem ralvoLorItem;

    public RalvoLorPopupRunnable(RalvoLorItem ralvoLorItem) {
        this.ralvoLorItem = ralvoLorItem;
    }

    @Override
    public final void run() {
        RalvoLorItem ralvoLorItem = this.ralvoLorItem;
        int ZERO = RalvoLorItem.ZERO;
        Intrinsics.checkNotNullParameter(ralvoLorItem, "this$0");
        int[] itemLocation = new int[2];
        ralvoLorItem.getBinding().root.getLocationInWindow(itemLocation);
        // Near the right screen edge the popup is pinned to that edge instead of centred on the item
        boolean canShowLeft = itemLocation[0] + ((ralvoLorItem.getBinding().root.getWidth() * 3) / 4) > DensityUtils.getScreenWidth();
        // Example: on a 1080 px screen an item at x 950 with width 200 gives 950 + 150 = 1100 >
        // 1080, so the popup is 127 by 66 dp. At x 900 the sum is 1050, so it stays 120 by 73 dp.
        int popupWidth = DensityUtils.dp2px(canShowLeft ? 127 : 120);
        PopupWindow popupWindow = new PopupWindow();
        popupWindow.setHeight(DensityUtils.dp2px(canShowLeft ? (float) 66 : 73));
        popupWindow.setWidth(popupWidth);
        // Outside touches and focus let the popup close early, before the timer fires.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        View inflate = LayoutInflater.from(ralvoLorItem.getContext()).inflate(R.layout.t7, null, false);
        // The content must contain child bg. If it is absent the method skips showing and throws
        // NullPointerException naming the missing resource.
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.bg);
        if (textView != null) {
            ConstraintLayout bind = (ConstraintLayout) inflate;
            popupWindow.setBackgroundDrawable(AppUtils2.getDrawable2(R.color.ru));
            popupWindow.setContentView(bind);
            View contentView = popupWindow.getContentView();
            if (contentView != null) {
                // measure(0, 0) passes unspecified specs, so the content reports its natural width
                // for centring.
                contentView.measure(0, 0);
            }
            View contentView2 = popupWindow.getContentView();
            // Centring uses this measured width, while pinning uses the fixed dp width; 0 if no
            // content view is set.
            int popupWidth2 = contentView2 != null ? contentView2.getMeasuredWidth() : 0;
            int[] itemLocation2 = new int[2];
            ralvoLorItem.getBinding().root.getLocationInWindow(itemLocation2);
            ConstraintLayout constraintLayout = ralvoLorItem.getBinding().root;
            // Pinned: screen width minus popup width minus 10 dp margin. Centred: item x plus half
            // of item width minus content width. Example: x 300, width 200, content 160 gives 300
            // + 20 = 320.
            int x = canShowLeft ? (DensityUtils.getScreenWidth() - popupWidth) - DensityUtils.dp2px(10) : itemLocation2[0] + ((ralvoLorItem.getBinding().root.getWidth() - popupWidth2) / 2);
            // Gravity 0 makes x and y plain window coordinates. Y is always 76 dp above the item's
            // top, even when the pinned popup is only 66 dp tall.
            popupWindow.showAtLocation(constraintLayout, 0, x, itemLocation2[1] - DensityUtils.dp2px(73) - DensityUtils.dp2px(3));
            PopupDismissRunnable dismissRunnable = new PopupDismissRunnable(popupWindow);
            // The listener is set before the task is posted, so any dismiss, manual or timed,
            // removes the pending task.
            popupWindow.setOnDismissListener(new PopupDismissListener(dismissRunnable));
            MainThreadHandler.handler.postDelayed(dismissRunnable, 3000L);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.bg)));
    }
}
