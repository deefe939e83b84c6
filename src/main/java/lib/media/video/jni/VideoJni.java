package lib.media.video.jni;

import com.lorlator.mobile.videosdk.YYVideoJniProxy;

/**
 * Holds the one video JNI proxy that the video SDK and the room video service share.
 */
public final class VideoJni {
    public static final YYVideoJniProxy proxy = new YYVideoJniProxy();

    private VideoJni() {
    }
}
