/*
 * Read-only accessors shared by the request message and its builder, so code can read seqId,
 * bucket, timestamp, sign, ext and the mime-limit strings from either one.
 */
package hello.auth;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface BrpcHelloAuth$unsafeWebMagicGetUploadAuthReqOrBuilder {
    String getBucket();

    ByteString getBucketBytes();

    MessageLite getDefaultInstanceForType();

    String getExt();

    ByteString getExtBytes();

    /**
     * The index is zero-based and must lie below getMimeLimitsCount().
     */
    String getMimeLimits(int i);

    ByteString getMimeLimitsBytes(int i);

    int getMimeLimitsCount();

    List<String> getMimeLimitsList();

    String getSeqId();

    ByteString getSeqIdBytes();

    String getSign();

    ByteString getSignBytes();

    int getTimestamp();

    boolean isInitialized();
}
