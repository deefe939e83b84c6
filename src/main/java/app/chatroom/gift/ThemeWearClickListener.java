/*
 * Click handler for one wear slot. It makes the row the adapter's selected index and redraws the
 * whole list. Then, if the adapter has a callback, it passes that callback a slot number offset by
 * the current theme's wear index start.
 */
package app.chatroom.gift;

import android.view.View;

import q.y.a.theme.ThemeManager2;

import com.yy.sdk.module.theme.ThemeConfig;

import app.service.ServiceLocator;

public final class ThemeWearClickListener implements View.OnClickListener {
    public final WearAdapter.WearViewHolder adapterHolder;
    public final int position;

    public ThemeWearClickListener(WearAdapter.WearViewHolder wearViewHolder, int i) {
        this.adapterHolder = wearViewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        WearAdapter wearAdapter = this.adapterHolder.getOuter();
        int i = this.position;
        wearAdapter.selectedIndex = i;
        // notifyDataSetChanged rebinds every row, so the previously selected row is redrawn as
        // well as the clicked one.
        wearAdapter.notifyDataSetChanged();
        WearAdapter.WearCallback wearCallback = wearAdapter.listener;
        if (wearCallback != null) {
            // Slots are one-based when added to the theme's wear index start: position 0 with
            // start 10 gives 11. Without a current theme the start counts as 0.
            ThemeManager2 themeController = ServiceLocator.get(ThemeManager2.class);
            ThemeConfig currentTheme = themeController != null ? themeController.getCurrentTheme() : null;
            int start = currentTheme != null ? currentTheme.wearIndexStart : 0;
            wearCallback.onClickIndex(start + i + 1);
        }
    }
}
