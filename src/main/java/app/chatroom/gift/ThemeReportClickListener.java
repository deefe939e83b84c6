/*
 * Click handler on a theme row. When the network is available and ServiceLocator returns a
 * ThemeManager2, it reports a theme-apply stat for the current uid and then selects the current
 * theme id again. Without network it shows a toast and stops; without a manager it does nothing.
 */
package app.chatroom.gift;

import android.content.Context;
import android.view.View;

import app.callbacks.RennoRexUtils;
import app.net.info.NetworkUtils2;
import q.y.a.theme.ThemeManager2;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.service.ServiceLocator;

public final class ThemeReportClickListener implements View.OnClickListener {
    public final ThemeAdapter.ThemeViewHolder adapterHolder;

    public ThemeReportClickListener(ThemeAdapter.ThemeViewHolder themeViewHolder) {
        this.adapterHolder = themeViewHolder;
    }

    @Override
    public final void onClick(View view) {
        final ThemeAdapter.ThemeViewHolder themeViewHolder = this.adapterHolder;
        final Context context = themeViewHolder.getOuter().context;
        if (!NetworkUtils2.isNetworkAvailable()) {
            HelloToast.showResToastAt(R.string.bxc, 0);
            return;
        }
        final ThemeManager2 themeController = ServiceLocator.get(ThemeManager2.class);
        if (themeController == null) {
            return;
        }
        // The stat is sent before selectTheme runs.
        ChatRoomStatReport.reportThemeApply(RennoRexUtils.getUid(), -1, 0);
        themeController.selectTheme(themeController.getCurrentThemeId());
    }
}
