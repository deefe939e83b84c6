/*
 * Tracks the currently playing sound effect in a static field, and stops it through the room
 * session.
 */
package undercover.sound;

import app.room.session.RoomSessionManager;

@kotlin.Metadata
public final class SoundEffectManager2 {
    public static PlayingSoundEffect current;
    public static final SoundEffectManager2 INSTANCE = new SoundEffectManager2();

    public static final void stop() {
        // Calling stop with no recorded effect does nothing, so a repeated stop does not reach the
        // room session.
        if (current == null) {
            return;
        }
        current = null;
        RoomSessionManager.getInstance().stopSoundEffect();
    }
}
