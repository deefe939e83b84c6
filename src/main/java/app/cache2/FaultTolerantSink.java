/*
 * Forwarding okio sink that stops using its delegate after the first IOException. write, flush and
 * close each set the shared failed flag on error and pass the exception to handleError; after
 * that, writes consume and drop their bytes while flush and close return at once.
 */
package app.cache2;

import okio.Sink;

import java.io.IOException;

public class FaultTolerantSink extends okio.ForwardingSink {
        /**
         * Set by the first failing delegate call and never cleared.
         */
        public boolean failed;


        public FaultTolerantSink(Sink delegate) {
            super(delegate);
        }

        public void handleError(IOException e) {
            throw null;
        }

        // Once an operation has failed, further data is skipped.
        @Override
        public void write(okio.Buffer source, long byteCount) throws IOException {
            if (this.failed) {
                // Skipping still consumes byteCount bytes from the source buffer, as a caller of
                // write expects.
                source.skip(byteCount);
                return;
            }
            try {
                delegate().write(source, byteCount);
            } catch (IOException e) {
                // The flag is set before handleError so that later calls skip even if handleError
                // throws.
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
                delegate().flush();
            } catch (IOException e) {
                this.failed = true;
                handleError(e);
            }
        }

        @Override
        public void close() throws IOException {
            if (this.failed) {
                return;
            }
            try {
                delegate().close();
            } catch (IOException e) {
                this.failed = true;
                handleError(e);
            }
        }
    }
