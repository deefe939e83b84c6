/*
 * Declares the read accessors that both the batch common-config request message and its Builder
 * implement, so callers can read fields from either one.
 */
package hello.user_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface UserConfig$BatchCommonConfigRequestOrBuilder {
    String getChannel();

    ByteString getChannelBytes();

    MessageLite getDefaultInstanceForType();

    int getPlatform();

    int getSeqid();

    /**
     * Index must lie between zero and getTypesCount() minus one.
     */
    int getTypes(int i);

    int getTypesCount();

    List<Integer> getTypesList();

    int getVersion();

    boolean isInitialized();
}
