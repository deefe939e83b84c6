/*
 * Abstract stat-sending interface with a CppProxy subclass that forwards each call to a native
 * object held by a long handle. Callers register a StatCallback, send stat messages with a
 * timestamp and a priority, and set a stat token. PRIORITY_HIGH and PRIORITY_LOW are the two
 * priority values.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class StatController {
    @Keep
    public static final int PRIORITY_HIGH = 1;
    @Keep
    public static final int PRIORITY_LOW = 2;

    public abstract void setCallback(StatCallback cb);

    public abstract int sendStatToServer(byte[] message, long timestamp, int priority);

    public abstract int setStatToken(byte[] token, long timestamp, int changeType);

    @Keep
    public static final class CppProxy extends StatController {

        /**
         * Handle to the native object. The constructor rejects zero, so every native call receives
         * a nonzero value.
         */
        private final long nativeRef;

        /**
         * Makes native release run at most once, even if explicit destroy and finalize both run or
         * race: getAndSet(true) returns false only to the first caller.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            if (!this.destroyed.getAndSet(true)) {
                this.nativeDestroy(this.nativeRef);
            }
        }
        @Override
        public void finalize() throws Throwable {
            // Releases the native object during finalization when no explicit destroy came first.
            this._djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void setCallback(StatCallback cb) {
            native_setCallback(this.nativeRef, cb);
        }
        private native void native_setCallback(long _nativeRef, StatCallback cb);

        @Override
        public int sendStatToServer(byte[] message, long timestamp, int priority) {
            return native_sendStatToServer(this.nativeRef, message, timestamp, priority);
        }
        private native int native_sendStatToServer(long _nativeRef, byte[] message,
                                                   long timestamp, int priority);

        @Override
        public int setStatToken(byte[] token, long timestamp, int changeType) {
            return native_setStatToken(this.nativeRef, token, timestamp, changeType);
        }
        private native int native_setStatToken(long _nativeRef, byte[] token,
                                               long timestamp, int changeType);

        private native void nativeDestroy(long nativeRef);
    }
}
