/*
 * Shared video status named "idle", with null as the second VideoStatus argument.
 */
package app.video.playback;

import kotlin.Metadata;

@Metadata
public final class IdleState extends VideoStatus {
    public static final IdleState instance = new IdleState();

    public IdleState() {
        super("idle", null);
    }
}
