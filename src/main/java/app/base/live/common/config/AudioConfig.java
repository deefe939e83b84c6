package app.base.live.common.config;

/**
 * Audio settings of the room media service (RoomServiceImpl.updateAudioModeStrategy).
 */
public final class AudioConfig {
    /**
     * Whether other apps may capture the room's audio in a locked room while the screen is being
     * recorded; off, so a locked room's voices stay out of recordings.
     */
    public static boolean captureAllowed = false;

    private AudioConfig() {
    }

    public static boolean isCaptureAllowed() {
        return captureAllowed;
    }

    /**
     * The app's device and region facts (country, carrier, network type) that the room media
     * engine is told about when it is first configured (RoomServiceImpl.onMSSDKBound).
     */
    public static app.info.AppInfo getAppInfo() {
        return app.info.AppInfoHolder.getProvider().getInfo();
    }
}
