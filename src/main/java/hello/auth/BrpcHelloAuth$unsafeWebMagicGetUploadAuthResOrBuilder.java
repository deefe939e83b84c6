/*
 * Read-only view shared by the upload-auth response message and its builder, so either can supply
 * rescode, token, msg and tokenExpire.
 */
package hello.auth;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface BrpcHelloAuth$unsafeWebMagicGetUploadAuthResOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getMsg();

    /**
     * UTF-8 byte form of msg.
     */
    ByteString getMsgBytes();

    int getRescode();

    String getToken();

    ByteString getTokenBytes();

    int getTokenExpire();

    boolean isInitialized();
}
