/*
 * Accessors shared by the test-upload request and its Builder; each string getter has a Bytes twin
 * that re-encodes the string as UTF-8 on every call.
 */
package hello.auth;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface BrpcHelloAuth$TestUploadReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getTargetUrl();

    ByteString getTargetUrlBytes();

    String getToken();

    ByteString getTokenBytes();

    String getUploadServerUrl();

    ByteString getUploadServerUrlBytes();

    boolean isInitialized();
}
