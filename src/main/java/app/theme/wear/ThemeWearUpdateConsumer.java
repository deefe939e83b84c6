package app.theme.wear;

import io.reactivex.functions.Consumer;

import app.jaldevik.JaldeVikView;

import com.yy.sdk.module.theme.ThemeConfig;
import com.yy.sdk.module.theme.ThemeStatus;

/**
 * Forwards the captured theme config, status and wearing flag to each JaldeVikView emitted.
 */
public final class ThemeWearUpdateConsumer implements Consumer {
    public final ThemeConfig themeConfig;
    public final ThemeStatus themeStatus;
    public final boolean wearing;

    public ThemeWearUpdateConsumer(ThemeConfig themeConfig, ThemeStatus themeStatus, boolean wearing) {
        this.themeConfig = themeConfig;
        this.themeStatus = themeStatus;
        this.wearing = wearing;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Fields are copied to locals first; the emitted object must be a JaldeVikView.
        ThemeConfig themeConfig = this.themeConfig;
        ThemeStatus themeStatus = this.themeStatus;
        boolean wearing = this.wearing;
        ((JaldeVikView) obj).updateOwWearView(themeConfig, themeStatus, wearing);
    }
}
