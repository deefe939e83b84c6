/*
 * Runnable that calls forceFinished(true) on the container's y field only while its K field equals
 * zero; otherwise it does nothing.
 */
package app.ui.freeflow.internal;

import com.comcast.freeflow.core.FreeFlowContainer;

public class FlingFinisher implements Runnable {

    public final FreeFlowContainer container;

    public FlingFinisher(FreeFlowContainer freeFlowContainer) {
        container = freeFlowContainer;
    }

    @Override
    public void run() {
        if (container.K == 0) {
            container.y.forceFinished(true);
        }
    }

}
