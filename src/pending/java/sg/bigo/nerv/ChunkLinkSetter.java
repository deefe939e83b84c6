/*
 * Registers a ChunkLinkCreator by passing it straight to a static native method, so native code
 * can later create ChunkLink objects. The CppProxy subclass wraps a native handle, with the same
 * once-only release pattern: an AtomicBoolean guard checked by both the explicit destroy method
 * and finalize. Registration is static and does not need a proxy instance.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 设置ChunkLink
 */
@Keep
public abstract class ChunkLinkSetter {

    /**
     * Delegates directly to native code with no null check, so whatever creator is passed,
     * including null, reaches the native side.
     */
    public static void setChunkLinkCreator(ChunkLinkCreator creator) {
        CppProxy.setChunkLinkCreator(creator);
    }

    @Keep
    public static final class CppProxy extends ChunkLinkSetter {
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
            // Only the first caller frees the handle. Later calls, including the one from
            // finalize, do nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        public static native void setChunkLinkCreator(ChunkLinkCreator creator);

        @Override
        public void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }
    }
}
