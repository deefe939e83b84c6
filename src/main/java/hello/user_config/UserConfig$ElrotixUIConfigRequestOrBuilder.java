/*
 * Read-only accessors shared by the request message and its builder for four numeric fields.
 */
package hello.user_config;

import com.google.protobuf.MessageLite;

public interface UserConfig$ElrotixUIConfigRequestOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getPlatform();

    int getSeqid();

    long getUid();

    int getVersion();

    boolean isInitialized();
}
