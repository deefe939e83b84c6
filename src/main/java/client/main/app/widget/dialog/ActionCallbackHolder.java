package client.main.app.widget.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A menu popup built from a layout and shown above or below an anchor view. Set the content and
 * outsideTouchable, call build(), then showAt() as often as needed.
 */
public class ActionCallbackHolder implements ActionCallback {
    /** showAt location: above the anchor. */
    public static final int LOCATION_ABOVE = 1;
    /** showAt location: below the anchor. */
    public static final int LOCATION_BELOW = 2;

    public boolean outsideTouchable;
    public int popupWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    private View contentView;
    private PopupWindow window;

    public void setContentLayout(Context context, int layoutId) {
        this.contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
    }

    public View getContentView() {
        return contentView;
    }

    public void build() {
        window = new PopupWindow(contentView, popupWidth, popupHeight, true);
        window.setOutsideTouchable(outsideTouchable);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Shows the popup at [location] (1 above, 2 below) of [anchor]; [gravity] 0 centres it on the
     * anchor horizontally, any other value aligns it to the anchor's left edge.
     */
    public void showAt(View anchor, int location, int gravity, int xOffset, int yOffset) {
        if (window == null) {
            build();
        }
        window.setWidth(popupWidth);
        window.setHeight(popupHeight);
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        contentView.measure(unspecified, unspecified);
        int width = popupWidth > 0 ? popupWidth : contentView.getMeasuredWidth();
        int height = popupHeight > 0 ? popupHeight : contentView.getMeasuredHeight();
        int x = gravity == 0 ? loc[0] + (anchor.getWidth() - width) / 2 : loc[0];
        int y = location == LOCATION_ABOVE ? loc[1] - height : loc[1] + anchor.getHeight();
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, x + xOffset, y + yOffset);
    }

    @Override
    public void dismiss() {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }
}
