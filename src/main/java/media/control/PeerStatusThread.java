package media.control;

import com.lorlator.mobile.mediasdk.YYMediaJniProxy;

/**
 * The thread the native media SDK delivers its callbacks on (connection, peer and stream status):
 * started once when the SDK is created, it runs the native callback loop until the SDK stops.
 */
public final class PeerStatusThread extends Thread {
    public final YYMediaJniProxy jniProxy;

    public PeerStatusThread(YYMediaJniProxy jniProxy) {
        super("yymedia-callbacks");
        this.jniProxy = jniProxy;
    }

    @Override
    public void run() {
        jniProxy.yymedia_run_callbacks();
    }
}
