/*
 * Read-only accessors shared by the response message and its builder: a sequence id, a result code
 * and an int-keyed map of activity lists, with containment, count and lookup queries.
 */
package hello.user_config;

import com.google.protobuf.MessageLite;

import java.util.Map;

public interface UserConfig$RpcGetCommonActivityResOrBuilder {
    boolean containsType2Activities(int i);

    MessageLite getDefaultInstanceForType();

    int getResCode();

    int getSeqId();

    @Deprecated
    Map<Integer, UserConfig$CommonActivityList> getType2Activities();

    int getType2ActivitiesCount();

    Map<Integer, UserConfig$CommonActivityList> getType2ActivitiesMap();

    UserConfig$CommonActivityList getType2ActivitiesOrDefault(int i, UserConfig$CommonActivityList defaultValue);

    /**
     * The shown implementations throw IllegalArgumentException for an absent key rather than
     * returning null.
     */
    UserConfig$CommonActivityList getType2ActivitiesOrThrow(int i);

    boolean isInitialized();
}
