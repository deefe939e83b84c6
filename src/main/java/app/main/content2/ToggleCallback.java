/*
 * Kotlin callback that forwards each gray-mode flag it receives to the component's
 * setStatusBarGray and returns Unit, as Function1 requires.
 */
package app.main.content2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleCallback implements Function1<Boolean, Unit> {

    public final MainContentComponent component;

    public ToggleCallback(MainContentComponent component) {
        this.component = component;
    }

    @Override
    public Unit invoke(Boolean imersive) {
        // from gray mode
        component.setStatusBarGray(imersive);
        return Unit.INSTANCE;
    }
}
