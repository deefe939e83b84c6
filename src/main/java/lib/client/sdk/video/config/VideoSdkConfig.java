package lib.client.sdk.video.config;

/**
 * Settings of the room video SDK that the audio engine is told about when it is first configured
 * (RoomServiceImpl.onMSSDKBound passes getVideoFlag() to MediaEngine.setVideoFlag).
 */
public final class VideoSdkConfig {
    public static final VideoSdkConfig settings = new VideoSdkConfig();

    /** Flag bits of the video features in use; none until a room turns video on. */
    public int videoFlag = 0;

    public int getVideoFlag() {
        return videoFlag;
    }
}
