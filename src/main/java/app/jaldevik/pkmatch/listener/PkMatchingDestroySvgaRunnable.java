/*
 * Runnable that destroys the captured PK matching component's full-screen SVGA view when it runs.
 */
package app.jaldevik.pkmatch.listener;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.brateza.view.match.PkMatchingComponent;

public final class PkMatchingDestroySvgaRunnable implements Runnable {
    public final PkMatchingComponent component;

    public PkMatchingDestroySvgaRunnable(PkMatchingComponent pkMatchingComponent) {
        this.component = pkMatchingComponent;
    }

    @Override
    public final void run() {
        PkMatchingComponent pkMatchingComponent = this.component;
        // Same body as PkMatchingDestroySvgaDelayRunnable: a null component throws here before the
        // destroy call.
        Intrinsics.checkNotNullParameter(pkMatchingComponent, "this$0");
        pkMatchingComponent.destroyFullScreenSvgaView();
    }
}
