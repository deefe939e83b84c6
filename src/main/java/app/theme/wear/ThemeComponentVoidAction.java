/*
 * Kotlin no-argument callback that calls onRecoverAllWearsRequested on the captured ThemeComponent
 * and returns null. ThemeComponentReloadAction calls onWearBackRequested instead.
 */
package app.theme.wear;

import kotlin.jvm.functions.Function0;

import com.yy.huanju.component.theme.ThemeComponent;

public final class ThemeComponentVoidAction implements Function0 {
    public final ThemeComponent themeComponent;

    public ThemeComponentVoidAction(ThemeComponent themeComponent) {
        this.themeComponent = themeComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.themeComponent.onRecoverAllWearsRequested();
        return null;
    }
}
