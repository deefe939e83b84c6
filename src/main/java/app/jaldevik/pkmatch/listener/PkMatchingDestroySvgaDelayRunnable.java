/*
 * Runnable that calls destroyFullScreenSvgaView on the captured PK matching component when it
 * runs.
 */
package app.jaldevik.pkmatch.listener;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.brateza.view.match.PkMatchingComponent;

public final class PkMatchingDestroySvgaDelayRunnable implements Runnable {
    public final PkMatchingComponent component;

    public PkMatchingDestroySvgaDelayRunnable(PkMatchingComponent pkMatchingComponent) {
        this.component = pkMatchingComponent;
    }

    @Override
    public final void run() {
        PkMatchingComponent pkMatchingComponent = this.component;
        // The component is checked first, so a null reference throws here instead of inside the
        // destroy call.
        Intrinsics.checkNotNullParameter(pkMatchingComponent, "this$0");
        pkMatchingComponent.destroyFullScreenSvgaView();
    }
}
