/*
 * Declares a TLS session interface whose shown implementation, CppProxy, forwards each call to
 * native code together with a native handle held as a long. The static factory instance() is
 * native, and CppProxy's private constructor rejects a zero handle, so a proxy always carries a
 * nonzero reference. Each public method passes that handle to a matching private native method,
 * and connection state and error codes come back as the SSLState and SSLError enums. The handle is
 * released at most once, through destroy() or finalization.
 */
package sg.bigo.tlsWrapper;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class HelloTlsWrapper {

    public abstract void SSLClose();

    public abstract void SSLConnect();

    public abstract String SSLErrmsg();

    public abstract SSLError SSLErrno();

    public abstract byte[] SSLRead();

    public abstract SSLState SSLStatus();

    public abstract int SSLWrite(byte[] buf);

    public abstract boolean initSSL(int type, String certs);

    public abstract void sendInNative(int type, String sendBuf);

    public static native HelloTlsWrapper instance();

    @Keep
    public static final class CppProxy extends HelloTlsWrapper {
        private final long nativeRef;
        /**
         * Starts false; destroy flips it once so that nativeDestroy cannot run twice on the same
         * handle.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is refused at once, before any native method could be handed it.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        @Override
        public void SSLClose() {
            this.native_SSLClose(this.nativeRef);
        }

        @Override
        public void SSLConnect() {
            this.native_SSLConnect(this.nativeRef);
        }

        @Override
        public String SSLErrmsg() {
            return this.native_SSLErrmsg(this.nativeRef);
        }

        @Override
        public SSLError SSLErrno() {
            return this.native_SSLErrno(this.nativeRef);
        }

        @Override
        public byte[] SSLRead() {
            return this.native_SSLRead(this.nativeRef);
        }

        @Override
        public SSLState SSLStatus() {
            return this.native_SSLStatus(this.nativeRef);
        }

        @Override
        public int SSLWrite(byte[] buf) {
            return this.native_SSLWrite(this.nativeRef, buf);
        }

        public void destroy() {
            // getAndSet is atomic, so an explicit destroy() racing with finalize() frees the
            // handle only once; later calls do nothing.
            if (!this.destroyed.getAndSet(true)) {
                this.nativeDestroy(this.nativeRef);
            }
        }

        @Override
        public void finalize() throws Throwable {
            // Releasing the native side before super.finalize() means a collected proxy does not
            // hold its handle, even if destroy() was never called.
            this.destroy();
            super.finalize();
        }

        @Override
        public boolean initSSL(int type, String certs) {
            return this.native_initSSL(this.nativeRef, type, certs);
        }

        @Override
        public void sendInNative(int type, String sendBuf) {
            this.native_sendInNative(this.nativeRef, type, sendBuf);
        }

        private native void native_SSLClose(long _nativeRef);

        private native void native_SSLConnect(long _nativeRef);

        private native String native_SSLErrmsg(long _nativeRef);

        private native SSLError native_SSLErrno(long _nativeRef);

        private native byte[] native_SSLRead(long _nativeRef);

        private native SSLState native_SSLStatus(long _nativeRef);

        private native int native_SSLWrite(long _nativeRef, byte[] buf);

        private native boolean native_initSSL(long _nativeRef, int type, String certs);

        private native void native_sendInNative(long _nativeRef, int type, String sendBuf);
    }
}
