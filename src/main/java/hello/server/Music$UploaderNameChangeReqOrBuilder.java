/*
 * Read-only accessors for a request's long uid and UTF-8 name, implemented by both the message and
 * its Builder.
 */
package hello.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface Music$UploaderNameChangeReqOrBuilder {

    MessageLite getDefaultInstanceForType();

    long getUid();

    String getName();

    ByteString getNameBytes();

    boolean isInitialized();
}
