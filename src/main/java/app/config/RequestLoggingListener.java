/*
 * Implements Listener2 by turning each request or producer event into a single debug line that
 * carries the request id and producer name. The extra maps passed to some callbacks are never
 * written out. Only the failure, finish and event callbacks add a further value: the throwable's
 * message, the success flag and the event name. All output goes through the private log helper, so
 * nothing is built or written unless a logger is installed and debug level 3 is enabled.
 */
package app.config;

import app.release.queue.Log2;
import app.release.queue.Logger;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class RequestLoggingListener implements Listener2 {

    @Override
    public void onStart(final String requestId, final String producerName) {
        // Label strings are written as they appear in the logs, so search the logs by this text
        // rather than by the method name.
        log("onConsumerStart equestId = " + requestId + ",producerName = " + producerName);
    }

    @Override
    public void onProducerStart(final String requestId, final String producerName) {
        log("onProducerStart requestId = " + requestId + ",producerName = " + producerName);
    }

    @Override
    public void onSuccess(
            final String requestId,
            final String producerName,
            final Map<String, String> extraMap) {
        log("onProducerFinishWithSuccess requestId = " + requestId + ",producerName = " + producerName);
    }

    @Override
    public void onProducerFailure(
            final String requestId,
            final String producerName,
            final Throwable t,
            final Map<String, String> extraMap) {
        // The throwable must be non-null before its message is read. A null message is printed as
        // the text "null".
        Intrinsics.checkNotNullParameter(t, "t");
        log("onProducerFinishWithFailure requestId = " + requestId + ",producerName = " + producerName + ",throwable = " + t.getMessage());
    }

    @Override
    public void onDecodeStart(final String requestId, final String producerName) {
        log("onConsumerFinish requestId = " + requestId + ",producerName = " + producerName);
    }

    @Override
    public void onProgressEvent(
            final String requestId,
            final String producerName,
            final Map<String, String> extraMap) {
        log("onProducerFinishWithCancellation equestId = " + requestId + ",producerName = " + producerName);
    }

    @Override
    public void onFinish(
            final String requestId,
            final String producerName,
            final boolean successful) {
        // The boolean is concatenated as "true" or "false".
        log("onUltimateProducerReached requestId = " + requestId + ",producerName = " + producerName + ",successful = " + successful);
    }

    @Override
    public void onEvent(
            final String requestId,
            final String producerName,
            final String eventName) {
        log("onProducerEvent requestId = " + requestId + ",producerName = " + producerName + ",eventName = " + eventName);
    }

    // Debug log under the "Listener" sub-tag, only when a logger is installed and level 3 is enabled.
    private static void log(final String msg) {
        // args is always empty, so msg goes to the logger as it is, with no formatting applied.
        Object[] args = new Object[0];
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(args, "args");
        // Log2.sink is read again before each use. If it becomes null between the reads, the
        // message is silently dropped.
        Logger logger = Log2.sink;
        if (logger != null && logger.isLoggable(3)) {
            Logger target = Log2.sink;
            if (target != null) {
                Logger tagSource = Log2.sink;
                String tag;
                // When the sink gives no tag, "SVGA" is used, so lines are tagged "SVGA-Listener"
                // or "<sinkTag>-Listener".
                if (tagSource == null || (tag = tagSource.getTag()) == null) {
                    tag = "SVGA";
                }
                // The sub-tag is a non-empty literal, so the joined tag is always the one used.
                String fullTag = "Listener".length() == 0 ? tag : tag + '-' + "Listener";
                Arrays.copyOf(args, args.length);
                target.debug(fullTag, msg);
            }
        }
    }

}
