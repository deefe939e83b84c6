package media.control;

import com.lorlator.mobile.audio.AudioDeviceManager;

/**
 * The media engine as the audio device manager sees it: the manager reaches the engine's native
 * side through it (for example to mute the play stream).
 */
public final class ListenerAdapter implements AudioDeviceManager.AudioHost {
    public final MediaEngine mediaClient;

    public ListenerAdapter(MediaEngine mediaClient) {
        this.mediaClient = mediaClient;
    }
}
