/*
 * Receives the results of a config download: LBS addresses, LBS IP URLs with an error code, and
 * proxy addresses with an error code. CppProxy is the native-backed implementation, and each of
 * its three methods passes the stored handle and the arguments straight to a native method. Like
 * Lbs.CppProxy, it rejects a zero handle and frees the handle at most once through the destroyed
 * flag, which finalize triggers.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class LbsConfigDownloaderCallback {
    // 回调
    public abstract void onGetLbsAddress(ArrayList<InetAddress> addrs);

    public abstract void onGetLbsIpUrls(int errCode, ArrayList<String> ipUrls);

    public abstract void onGetDropboxProxys(int errCode, ArrayList<InetAddress> proxys);

    @Keep
    public static final class CppProxy extends LbsConfigDownloaderCallback {
        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0L) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet makes the check and the set one atomic step, so concurrent callers cannot
            // both reach nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        private native void native_onGetLbsAddress(long _nativeRef, ArrayList<InetAddress> addrs);

        /**
         * Unlike the other two callbacks, this one takes no error code.
         */
        public void onGetLbsAddress(ArrayList<InetAddress> addrs) {
            native_onGetLbsAddress(this.nativeRef, addrs);
        }

        private native void native_onGetLbsIpUrls(long _nativeRef, int errCode, ArrayList<String> ipUrls);

        public void onGetLbsIpUrls(int errCode, ArrayList<String> ipUrls) {
            native_onGetLbsIpUrls(this.nativeRef, errCode, ipUrls);
        }

        private native void native_onGetDropboxProxys(long _nativeRef, int errCode,
                                                      ArrayList<InetAddress> proxys);

        public void onGetDropboxProxys(int errCode, ArrayList<InetAddress> proxys) {
            native_onGetDropboxProxys(this.nativeRef, errCode, proxys);
        }

        @Override
        public void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }
    }
}
