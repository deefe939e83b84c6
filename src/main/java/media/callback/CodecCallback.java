package media.callback;

/**
 * Callback from the codec side to the media service.
 */
public interface CodecCallback {

    /** Asks the media service for a fresh media server list (sent again after a reconnect). */
    void reGetMsAddr();
}
