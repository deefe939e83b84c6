/*
 * Click handler that applies a theme from a theme list row. In template mode it only shows a
 * toast. Without network it shows one of two toasts, depending on whether a theme is already
 * current. Otherwise a valid, open-enabled theme is selected through the theme manager, unless it
 * is already the current one.
 */
package app.chatroom.gift;

import android.content.Context;
import android.view.View;

import app.net.info.NetworkUtils2;
import q.y.a.theme.ThemeManager2;

import com.yy.huanju.jaldevik.TemplateManager;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.module.theme.ThemeConfig;

import dora.voice.changer.R;

import java.util.Objects;

import app.apm.util.AppUtils2;

public final class ThemeApplyClickListener implements View.OnClickListener {
    public final ThemeAdapter.ThemeViewHolder adapterHolder;
    public final ThemeConfig themeConfig;
    public final ThemeManager2 themeController;

    public ThemeApplyClickListener(ThemeAdapter.ThemeViewHolder themeViewHolder, ThemeManager2 themeManager2, ThemeConfig themeConfig) {
        this.adapterHolder = themeViewHolder;
        this.themeController = themeManager2;
        this.themeConfig = themeConfig;
    }

    @Override
    public final void onClick(View view) {
        ThemeAdapter.ThemeViewHolder themeViewHolder = this.adapterHolder;
        ThemeManager2 themeManager2 = this.themeController;
        ThemeConfig themeConfig = this.themeConfig;
        // Throws NullPointerException at once if the holder is missing, before any toast or theme
        // work.
        Objects.requireNonNull(themeViewHolder);
        if (TemplateManager.INSTANCE.isInTemplateMode()) {
            HelloToast.showToast(AppUtils2.getString2(R.string.xf));
        } else {
            Context context = themeViewHolder.getOuter().context;
            if (!NetworkUtils2.isNetworkAvailable()) {
                if (themeManager2 != null && themeManager2.getCurrentTheme() != null) {
                    HelloToast.showResToastAt(R.string.bxg, 0);
                } else {
                    HelloToast.showResToastAt(R.string.bxb, 0);
                }
            } else if (themeConfig.valid() && themeConfig.isOpenEnable() && themeManager2 != null) {
                ThemeConfig currentTheme = themeManager2.getCurrentTheme();
                // -1 stands for no current theme, so the selection then goes ahead unless
                // themeConfig.themeId is itself -1.
                int currentThemeId = currentTheme != null ? currentTheme.themeId : -1;
                int themeId = themeConfig.themeId;
                // Skips selectTheme when the clicked theme is already applied, e.g. current 5 and
                // clicked 5.
                if (currentThemeId != themeId) {
                    themeManager2.selectTheme(themeId);
                }
            }
        }
    }
}
