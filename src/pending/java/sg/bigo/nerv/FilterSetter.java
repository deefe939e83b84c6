/*
 * Registers a FilterCreator with native code through a static native method. CppProxy wraps a
 * non-zero native handle and frees it once, guarded by an AtomicBoolean, either on explicit
 * destroy or in finalize.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class FilterSetter {
    /**
     * Passes the creator through unchanged. No proxy instance is needed.
     */
    public static void setFilterCreator(FilterCreator creator) {
        CppProxy.setFilterCreator(creator);
    }

    @Keep
    public static final class CppProxy extends FilterSetter {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0L) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet makes the release run once even if destroy and finalize both reach it.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        public static native void setFilterCreator(FilterCreator creator);

        @Override
        public void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }
    }
}
