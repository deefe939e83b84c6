package media.callback;

/**
 * Marker interface that declares no methods.
 */
public interface CodecCallback {
}
