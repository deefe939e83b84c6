package app.media.audio;

/**
 * Marker interface with no methods.
 */
public interface AudioEventListener {
}
