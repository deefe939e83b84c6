/*
 * Read-only accessors shared by the response message and its Builder, so callers can read the code
 * and the int-keyed activities map from either one.
 */
package hello.user_config;

import com.google.protobuf.MessageLite;

import java.util.Map;

public interface UserConfig$GetTalkActivityResponseOrBuilder {
    boolean containsType2Activities(int i);

    int getCode();

    MessageLite getDefaultInstanceForType();

    @Deprecated
    Map<Integer, UserConfig$TalkActivities> getType2Activities();

    int getType2ActivitiesCount();

    Map<Integer, UserConfig$TalkActivities> getType2ActivitiesMap();

    UserConfig$TalkActivities getType2ActivitiesOrDefault(int i, UserConfig$TalkActivities userConfig$TalkActivities);

    /**
     * Both shown implementations throw IllegalArgumentException for an absent key, unlike the
     * OrDefault variant.
     */
    UserConfig$TalkActivities getType2ActivitiesOrThrow(int i);

    boolean isInitialized();
}
