package app.chatroom.gift;

import android.view.View;

import q.y.a.theme.ThemeManager2;

import com.yy.huanju.component.theme.ThemeComponent$WearSelectCallback;
import com.yy.sdk.module.theme.ThemeConfig;

import app.service.ServiceLocator;

/**
 * Selects a wear slot in the adapter and updates the theme component's wear position and view.
 */
public final class ThemeWearClickListener implements View.OnClickListener {
    public final WearAdapter.WearViewHolder adapterHolder;
    public final int position;

    public ThemeWearClickListener(WearAdapter.WearViewHolder wearViewHolder, int i) {
        this.adapterHolder = wearViewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        WearAdapter.WearViewHolder wearViewHolder = this.adapterHolder;
        int i = this.position;
        WearAdapter wearAdapter = wearViewHolder.wearAdapter;
        wearAdapter.selectedIndex = i;
        wearAdapter.notifyDataSetChanged();
        WearAdapter.WearCallback wearCallback = wearViewHolder.wearAdapter.listener;
        if (wearCallback != null) {
            // Slots are one-based when added to the theme's wear index start: position 0 with
            // start 10 gives 11.
            int wearIndex = i + 1;
            ThemeComponent$WearSelectCallback callback = (ThemeComponent$WearSelectCallback) wearCallback;
            ThemeManager2 themeController = ServiceLocator.get(ThemeManager2.class);
            if (themeController != null) {
                ThemeConfig currentTheme = themeController.getCurrentTheme();
                if (currentTheme != null) {
                    callback.themeComponent.mWearPosition = currentTheme.wearIndexStart + wearIndex;
                }
                // The recover status, when set, takes precedence over the theme status.
                if (callback.themeComponent.recoverStatus != null) {
                    callback.themeComponent.updateOwWearView(themeController.getCurrentTheme(), callback.themeComponent.recoverStatus);
                } else {
                    callback.themeComponent.updateOwWearView(themeController.getCurrentTheme(), callback.themeComponent.themeStatus);
                }
            }
            if (!callback.themeComponent.mUpdateWearSetting) {
                callback.themeComponent.mUpdateWearSetting = true;
            }
        }
    }
}
