package app.media.monitor;

/**
 * Type of NoVoiceDetector's media holder field; the detector reaches the media engine through the
 * room service (RoomServiceImpl.mediaManager).
 */
public interface MediaHolder {
}
