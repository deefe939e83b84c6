/*
 * Callback that calls setExpanded(true) on its listener when invoked, then returns null.
 */
package app.minroom;

import kotlin.jvm.functions.Function0;

public final class MiniViewShowAction implements Function0 {
    public final MiniRoomFloatView.MiniViewStateListener listener;

    public MiniViewShowAction(MiniRoomFloatView.MiniViewStateListener miniViewStateListener) {
        this.listener = miniViewStateListener;
    }

    @Override
    public final Object invoke() {
        listener.setExpanded(true);
        return null;
    }
}
