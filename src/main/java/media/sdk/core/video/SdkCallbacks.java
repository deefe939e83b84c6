package media.sdk.core.video;

import java.util.Map;

/** The callbacks the video JNI proxy reports through. */
public final class SdkCallbacks {
    private SdkCallbacks() {
    }

    /** Receives the native common reports. */
    public interface CommonReporter {
    }

    public interface StatResultListener {
        void onStatResult(StatResult result);
    }

    public interface MediaLinkReporter {
        void sdkStatForMediaLinkReport(byte[] data);
    }

    public interface MediaLinkEventReporter {
        void sdkStatForMediaLinkEventReport(byte[] data);
    }

    /** Keeps the link data the native side asks for again on the next start. */
    public interface DataListener {
        void recordLastSuccessStrategy(int endType);

        int getLastSuccessStrategy();

        void insertGlobalRecvUdpPort(int port, long receiveTime);

        void eraseGlobalRecvUdpPort(int port);

        void clearGlobalRecvUdpPortMap();

        Map<Integer, Long> getGlobalRecvUdpPortMap();
    }
}
