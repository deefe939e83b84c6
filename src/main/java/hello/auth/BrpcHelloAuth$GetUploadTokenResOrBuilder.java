/*
 * Accessors that both the upload-token response and its Builder implement; the Builder forwards
 * each call to the message it is building.
 */
package hello.auth;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface BrpcHelloAuth$GetUploadTokenResOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getMsg();

    ByteString getMsgBytes();

    int getRescode();

    int getSeqId();

    String getToken();

    ByteString getTokenBytes();

    int getTokenExpire();

    boolean isInitialized();
}
