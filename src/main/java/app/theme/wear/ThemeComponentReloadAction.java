/*
 * Kotlin no-argument callback that calls onWearBackRequested on the ThemeComponent captured at
 * construction and returns null. ThemeComponentVoidAction calls onRecoverAllWearsRequested
 * instead.
 */
package app.theme.wear;

import kotlin.jvm.functions.Function0;

import com.yy.huanju.component.theme.ThemeComponent;

public final class ThemeComponentReloadAction implements Function0 {
    public final ThemeComponent themeComponent;

    public ThemeComponentReloadAction(ThemeComponent themeComponent) {
        this.themeComponent = themeComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.themeComponent.onWearBackRequested();
        return null;
    }
}
