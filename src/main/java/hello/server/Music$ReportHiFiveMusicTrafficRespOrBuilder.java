/*
 * Read-only accessors for seqId and errcode, implemented by the message and its builder.
 */
package hello.server;

import com.google.protobuf.MessageLite;

public interface Music$ReportHiFiveMusicTrafficRespOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getErrcode();

    int getSeqId();

    boolean isInitialized();
}
