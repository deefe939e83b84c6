/*
 * Read-only accessors implemented by both the activity config response and its builder, so callers
 * can read seqid, type, rescode and configs from either.
 */
package hello.user_config;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface UserConfig$ActivityConfigResponseOrBuilder {
    /**
     * The index must lie between zero and getConfigsCount() minus one.
     */
    UserConfig$ActivityInfoItem getConfigs(int i);

    int getConfigsCount();

    List<UserConfig$ActivityInfoItem> getConfigsList();

    MessageLite getDefaultInstanceForType();

    int getRescode();

    int getSeqid();

    int getType();

    boolean isInitialized();
}
