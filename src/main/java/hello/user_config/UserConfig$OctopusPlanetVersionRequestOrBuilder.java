/*
 * Getters shared by the request message and its Builder for seqid, appid and platform.
 */
package hello.user_config;

import com.google.protobuf.MessageLite;

public interface UserConfig$OctopusPlanetVersionRequestOrBuilder {
    int getAppid();

    MessageLite getDefaultInstanceForType();

    int getPlatform();

    int getSeqid();

    boolean isInitialized();
}
