package app.media.monitor;

/**
 * Holder type that NoVoiceDetector casts to RoomMediaHolder to reach the media engine.
 */
public interface MediaHolder {
}
