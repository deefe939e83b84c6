/*
 * Callback that calls its listener's onOpen when invoked, then returns null; the listener must be
 * non-null.
 */
package app.minroom;

import kotlin.jvm.functions.Function0;

public final class MiniViewDismissAction implements Function0 {
    public final MiniRoomFloatView.MiniViewStateListener listener;

    public MiniViewDismissAction(MiniRoomFloatView.MiniViewStateListener miniViewStateListener) {
        this.listener = miniViewStateListener;
    }

    @Override
    public final Object invoke() {
        listener.onOpen();
        return null;
    }
}
