/*
 * Read-only view shared by the upload-token request message and its Builder: sequence id, bucket,
 * ext, and a repeated mime-limit string list.
 */
package hello.auth;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface BrpcHelloAuth$GetUploadTokenReqOrBuilder {
    String getBucket();

    ByteString getBucketBytes();

    MessageLite getDefaultInstanceForType();

    String getExt();

    ByteString getExtBytes();

    String getMimeLimits(int i);

    ByteString getMimeLimitsBytes(int i);

    int getMimeLimitsCount();

    /**
     * The message returns its own list; the Builder wraps it unmodifiable, so changes must go
     * through Builder methods.
     */
    List<String> getMimeLimitsList();

    int getSeqId();

    boolean isInitialized();
}
