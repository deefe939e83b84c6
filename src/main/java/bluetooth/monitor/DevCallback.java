package bluetooth.monitor;

/**
 * What the room's device controller reports to the room service: whether media may play now that
 * a headset was plugged in (true) or audio is about to leave it (false).
 */
public interface DevCallback {
    void setMediaEnabled(Boolean enabled);
}
