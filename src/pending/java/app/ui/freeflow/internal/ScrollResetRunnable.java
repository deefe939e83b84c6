/*
 * Runnable that sets the container's u to null and K to -1, calls I.a(-1), clears the pressed
 * state of D's view, then calls f.a with the container and d_3.
 */
package app.ui.freeflow.internal;

import com.comcast.freeflow.core.AbsLayoutContainer;
import com.comcast.freeflow.core.FreeFlowContainer;

public class ScrollResetRunnable implements Runnable {

    public final FreeFlowContainer container;

    public ScrollResetRunnable(FreeFlowContainer freeFlowContainer) {
        container = freeFlowContainer;
    }

    @Override
    public void run() {
        container.u = null;
        container.K = -1;
        // Each of the following calls is skipped when its target field is null.
        if (container.I != null) {
            container.I.a(-1);
        }
        if (container.D != null && container.D.view != null) {
            container.D.view.setPressed(false);
        }
        AbsLayoutContainer layoutContainer = container;
        if (layoutContainer.f != null) {
            layoutContainer.f.a(layoutContainer, layoutContainer.d_3);
        }
    }

}
