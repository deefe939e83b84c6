/*
 * Builds a DelegatingState from RotateScreenStatus.instance and the given state, and forwards
 * detach unchanged to that delegate.
 */
package app.video.playback;

import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata
public final class DetachedPlayerState extends DelegatingState {
    public DetachedPlayerState(BasePlayerStatus basePlayerStatus) {
        super(RotateScreenStatus.instance, basePlayerStatus);
        Intrinsics.checkNotNullParameter(basePlayerStatus, "imp");
    }

    @Override // app.video.playback.DelegatingState, app.video.playback.BasePlayerStatus
    public void detach() {
        this.delegate.detach();
    }
}
