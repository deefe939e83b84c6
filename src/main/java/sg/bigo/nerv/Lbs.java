/*
 * Exposes a location-server component whose work happens in native code. The static init and
 * instance calls ask native code for an Lbs object, and the only concrete subclass here, CppProxy,
 * forwards every abstract method to a matching native method along with its stored handle. Callers
 * register helpers (config downloader, stat manager), query the current IP, request file servers
 * with either typed fields or a raw byte buffer, and report foreground changes. The handle is
 * released at most once, through _djinni_private_destroy, which finalize triggers when the proxy
 * is collected; destroy is a separate native call.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Locater server related
 */
@Keep
public abstract class Lbs {
    /**
     * 初始化Lbs实例
     * @param lbsConfig Lbs的配置
     * @return Lbs实例
     */
    public static Lbs init(LbsConfig lbsConfig, String sPath, NetworkStatus networkStatus) {
        return CppProxy.init(lbsConfig, sPath, networkStatus);
    }

    public static Lbs instance() {
        return CppProxy.instance();
    }

    public abstract void setLbsConfigDownloader(LbsConfigDownloader lbsConfigDownloader);

    public abstract String currentLbsIP();

    /**
     * 查询文件服务地址
     * @param handler Callback
     */
    public abstract boolean requestFileServer(long uid, long appid, String sBusiToken, String sCid,
            int nFileType, boolean bEncryt, int nMinSrc, int nMaxCnt, RequestFileServerHandler handler);

    public abstract boolean requestFileServerRaw(byte[] sendBuff, RequestFileServerHandler handler);

    public abstract void setStatManager(IStatManager statManager);
    public abstract void onForeground(boolean foreground);
    public abstract void destroy();

    @Keep
    public static final class CppProxy extends Lbs {
        /**
         * Opaque native handle passed as the first argument to every native_ call; the constructor
         * guarantees it is never zero.
         */
        private final long nativeRef;

        /**
         * Guards the handle release: getAndSet(true) returns the prior value atomically, so if
         * finalize and an explicit call race, only the first sees false and calls nativeDestroy.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // The constructor is private, so instances come from inside this class or from native
            // code; a zero handle fails here rather than on a later native call.
            if (nativeRef == 0L) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        // Constructor based
        public static native Lbs init(LbsConfig lbsConfig, String sPath, NetworkStatus networkStatus);
        public static native Lbs instance();

        // common methods
        private native void native_setLbsConfigDownloader(long _nativeRef, LbsConfigDownloader lbsConfigDownloader);
        public void setLbsConfigDownloader(LbsConfigDownloader lbsConfigDownloader) {
            native_setLbsConfigDownloader(this.nativeRef, lbsConfigDownloader);
        }

        private native String native_currentLbsIP(long _nativeRef);
        public String currentLbsIP() {
            return native_currentLbsIP(this.nativeRef);
        }
        private native boolean native_requestFileServer(long _nativeRef, long uid, long appid, String sBusiToken,
                                                       String sCid, int nFileType, boolean bEncryt, int nMinSrc,
                                                       int nMaxCnt, RequestFileServerHandler handler);

        public boolean requestFileServer(long uid, long appid, String sBusiToken, String sCid, int nFileType,
                                         boolean bEncryt, int nMinSrc, int nMaxCnt,
                                         RequestFileServerHandler handler) {
            return native_requestFileServer(this.nativeRef, uid, appid, sBusiToken, sCid, nFileType, bEncryt, nMinSrc,
                    nMaxCnt, handler);
        }


        private native boolean native_requestFileServerRaw(long _nativeRef, byte[] sendBuff,
                RequestFileServerHandler handler);

        public boolean requestFileServerRaw(byte[] sendBuff, RequestFileServerHandler handler) {
            return native_requestFileServerRaw(this.nativeRef, sendBuff, handler);
        }

        private native void native_setStatManager(long _nativeRef, IStatManager statManager);
        public void setStatManager(IStatManager statManager) {
            native_setStatManager(this.nativeRef, statManager);
        }

        private native void native_onForeground(long _nativeRef, boolean foreground);
        public void onForeground(boolean foreground) {
            native_onForeground(this.nativeRef, foreground);
        }

        private native void native_destroy(long _nativeRef);
        /**
         * Leaves the destroyed flag untouched, so calling it does not stop finalize from later
         * calling nativeDestroy on the same handle.
         */
        public void destroy() {
            native_destroy(this.nativeRef);
        }

        @Override
        public void finalize() throws Throwable {
            // Releases the handle before the superclass finalizer runs; a second run finds the
            // flag already set and does nothing.
            _djinni_private_destroy();
            super.finalize();
        }
    }
}
