package app.client.main;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide list of the players that give way to each other's audio: a player registers while
 * it lives and is told when the app's audio focus changes (0 gained, 1 and 2 lost).
 */
public final class AudioFocusManager {

    private static final AudioFocusManager INSTANCE = new AudioFocusManager();

    private final CopyOnWriteArrayList<FocusListener> listeners = new CopyOnWriteArrayList<>();

    private AudioFocusManager() {
    }

    public static AudioFocusManager getInstance() {
        return INSTANCE;
    }

    public void addListener(FocusListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(FocusListener listener) {
        listeners.remove(listener);
    }

    public interface FocusListener {
        /**
         * @param state 0 when focus is gained, 1 or 2 when it is lost
         * @param self  the owner the change concerns
         */
        void onFocusChanged(int state, String self);
    }
}
