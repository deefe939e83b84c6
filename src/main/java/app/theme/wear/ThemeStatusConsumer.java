package app.theme.wear;

import io.reactivex.functions.Consumer;

import app.jaldevik.JaldeVikView;

import com.yy.sdk.module.theme.ThemeStatus;

/**
 * Applies the captured theme status to each emitted JaldeVikView; non-JaldeVikView items throw.
 */
public final class ThemeStatusConsumer implements Consumer {
    public final ThemeStatus themeStatus;

    public ThemeStatusConsumer(ThemeStatus themeStatus) {
        this.themeStatus = themeStatus;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ((JaldeVikView) obj).updateThemeStatus(this.themeStatus);
    }
}
