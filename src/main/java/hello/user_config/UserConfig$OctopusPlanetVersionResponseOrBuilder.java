/*
 * Getters shared by the response message and its Builder; only version is a long.
 */
package hello.user_config;

import com.google.protobuf.MessageLite;

public interface UserConfig$OctopusPlanetVersionResponseOrBuilder {
    int getAppid();

    MessageLite getDefaultInstanceForType();

    int getRescode();

    int getSeqid();

    long getVersion();

    boolean isInitialized();
}
