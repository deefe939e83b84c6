/*
 * Read-only view of the template record's eight fields, implemented by the message and by its
 * Builder, whose getters read the instance it wraps.
 */
package hello.common_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface HelloUserCommonConfig$CommonActTemplateInfoOrBuilder {
    int getAppId();

    int getBelongGroup();

    String getContent();

    /**
     * The message builds this from content_ as fresh UTF-8 bytes on each call.
     */
    ByteString getContentBytes();

    long getCtime();

    MessageLite getDefaultInstanceForType();

    String getName();

    ByteString getNameBytes();

    long getTemId();

    long getUtime();

    long getVersion();

    boolean isInitialized();
}
