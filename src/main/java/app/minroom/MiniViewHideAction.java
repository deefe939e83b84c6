/*
 * Callback that calls setExpanded(false) on its listener; it behaves the same as
 * MiniViewCollapseAction.
 */
package app.minroom;

import kotlin.jvm.functions.Function0;

public final class MiniViewHideAction implements Function0 {
    public final MiniRoomFloatView.MiniViewStateListener listener;

    public MiniViewHideAction(MiniRoomFloatView.MiniViewStateListener miniViewStateListener) {
        this.listener = miniViewStateListener;
    }

    @Override
    public final Object invoke() {
        listener.setExpanded(false);
        return null;
    }
}
