package app.render.gl;

/**
 * Camera and capture switches taken from the room A/B config (SdkVideoServiceImpl.setConfigs).
 * Read and written under the class lock. String switches are on when "1" (mode: "2").
 */
public class CameraSettings {
    /** Camera2 frame handling mode (likee_live_camera2_oom_opt_config). */
    public static String mode = "0";
    public static String autoTouchV2Config = "0";
    public static String libVnrDenoise = "0";
    public static String recordImproveResolution = "0";
    public static boolean faceMeteringForceLock;
    public static boolean faceMeteringForceFace;
    /** Metering type as a number string, used when neither force switch is set. */
    public static String faceMeteringStrategy = "0";
    public static String senseArLockRelax = "0";
    /** Anchor frame processing switch. */
    public static String flag = "0";
    public static boolean hardwareBufferAllowed;
    public static boolean disableHardwareBuffer;
    public static int jankThresholdConfig;
    public static boolean glThreadOnly;

    public static boolean isGlThreadOnly() {
        return glThreadOnly;
    }

    /** The hardwarebuffer switch: "1" allows reading frames through a hardware buffer. */
    public static void setHardwareBuffer(String value) {
        hardwareBufferAllowed = "1".equals(value);
    }
}
