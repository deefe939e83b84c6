package app.cache2;

import g0.t_2;

import java.io.IOException;

/**
 * Forwarding sink that stops using the delegate after its first I/O error.
 */
public class FaultTolerantSink extends g0.i {
        public boolean failed;


        public FaultTolerantSink(t_2 delegate) {
            super(delegate);
        }

        public void handleError(IOException e) {
            // Subclasses must override this; the base version throws a NullPointerException.
            throw null;
        }

        // Once an operation has failed, further data is skipped.
        @Override
        public void t(g0.f source, long byteCount) throws IOException {
            if (this.failed) {
                source.skip(byteCount);
                return;
            }
            try {
                this.b.t(source, byteCount);
            } catch (IOException e) {
                // The flag is set before handleError so a throwing handler still leaves the sink
                // disabled.
                this.failed = true;
                handleError(e);
            }
        }

        @Override
        public void flush() throws IOException {
            if (this.failed) {
                return;
            }
            try {
                this.b.flush();
            } catch (IOException e) {
                this.failed = true;
                handleError(e);
            }
        }

        @Override
        public void close() throws IOException {
            // After a failure close does not reach the delegate, so it is never closed from here.
            if (this.failed) {
                return;
            }
            try {
                this.b.close();
            } catch (IOException e) {
                this.failed = true;
                handleError(e);
            }
        }
    }
