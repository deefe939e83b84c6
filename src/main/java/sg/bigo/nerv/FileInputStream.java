/*
 * Defines an abstract read stream over native data: state checks, error codes, reading, seeking,
 * size and statistics. CppProxy implements each method by passing its stored nativeRef handle to a
 * matching native function. Native memory is released once, either through an explicit
 * _djinni_private_destroy call or through finalize when the object is garbage collected. An
 * AtomicBoolean makes the release happen only once across both paths and across threads. Within
 * this package the class name shadows java.io.FileInputStream, so code here needs the full name to
 * reach the JDK class.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 文件流
 */
@Keep
public abstract class FileInputStream {
    public abstract boolean bad();

    public abstract void close();

    public abstract boolean eof();

    public abstract long errorCode();

    public abstract long errorSubCode();

    public abstract boolean good();

    public abstract ByteBuffer read(int streamOffset);

    public abstract int readCount();

    public abstract void seek(long offset);

    public abstract long size();

    /**
     * Returns statistics as a map from integer keys to string values.
     */
    public abstract HashMap<Integer, String> streamStat();

    @Keep
    public static final class CppProxy extends FileInputStream {
        /**
         * The opaque native handle. It is never 0 because the constructor rejects zero.
         */
        private final long nativeRef;
        /**
         * Set on the first destroy so that the native object is freed at most once.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * The constructor is private, so Java code outside this class cannot create a proxy. A
         * zero handle fails immediately rather than being passed to native code later.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0L) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and frees
            // the handle. For example, an explicit destroy followed by finalize at collection time
            // results in a single nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        public boolean bad() {
            return native_bad(this.nativeRef);
        }

        private native boolean native_bad(long _nativeRef);

        @Override
        public void close() {
            native_close(this.nativeRef);
        }

        private native void native_close(long _nativeRef);

        @Override
        public boolean eof() {
            return native_eof(this.nativeRef);
        }

        private native boolean native_eof(long _nativeRef);

        @Override
        public long errorCode() {
            return native_errorCode(this.nativeRef);
        }

        private native long native_errorCode(long _nativeRef);

        @Override
        public long errorSubCode() {
            return native_errorSubCode(this.nativeRef);
        }

        private native long native_errorSubCode(long _nativeRef);

        @Override
        public boolean good() {
            return native_good(this.nativeRef);
        }

        private native boolean native_good(long _nativeRef);

        @Override
        public ByteBuffer read(int streamOffset) {
            return native_read(this.nativeRef, streamOffset);
        }

        private native ByteBuffer native_read(long _nativeRef, int streamOffset);

        @Override
        public int readCount() {
            return native_readCount(this.nativeRef);
        }

        private native int native_readCount(long _nativeRef);

        @Override
        public void seek(long offset) {
            native_seek(this.nativeRef, offset);
        }

        private native void native_seek(long _nativeRef, long offset);

        @Override
        public long size() {
            return native_size(this.nativeRef);
        }

        private native long native_size(long _nativeRef);

        @Override
        public HashMap<Integer, String> streamStat() {
            return native_streamStat(this.nativeRef);
        }

        private native HashMap<Integer, String> native_streamStat(long _nativeRef);

        /**
         * This is the fallback release when nobody calls destroy explicitly. It runs at an
         * unpredictable time chosen by the garbage collector.
         */
        @Override
        public void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }
    }
}
