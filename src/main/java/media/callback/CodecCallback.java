package media.callback;

/**
 * Marker interface that declares no methods.
 */
public interface CodecCallback {

    /** Asks the media service for a fresh media server list (sent again after a reconnect). */
    void reGetMsAddr();
}
