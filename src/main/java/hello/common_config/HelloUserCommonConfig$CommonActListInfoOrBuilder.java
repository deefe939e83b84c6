/*
 * Read-only view of an activity-list record, shared by the message and its builder so either can
 * be read the same way; string fields also have UTF-8 byte getters.
 */
package hello.common_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface HelloUserCommonConfig$CommonActListInfoOrBuilder {
    long getActId();

    int getAppId();

    String getArea();

    /**
     * In the message class, each Bytes getter encodes the current string to UTF-8 on every call
     * rather than caching it.
     */
    ByteString getAreaBytes();

    String getContentBack();

    ByteString getContentBackBytes();

    String getContentFront();

    ByteString getContentFrontBytes();

    long getCtime();

    MessageLite getDefaultInstanceForType();

    String getName();

    ByteString getNameBytes();

    int getPlatform();

    int getState();

    long getTemId();

    long getUtime();

    long getVersion();

    boolean isInitialized();
}
