/*
 * Read-only accessors shared by the talk-activities message and its builder, reading the repeated
 * activity entries by index, count or whole list.
 */
package hello.user_config;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface UserConfig$TalkActivitiesOrBuilder {
    MessageLite getDefaultInstanceForType();

    UserConfig$TalkActivityInfo getTalkActivities(int i);

    int getTalkActivitiesCount();

    /**
     * The builder wraps this list as unmodifiable, so changes must go through its add, set and
     * remove methods.
     */
    List<UserConfig$TalkActivityInfo> getTalkActivitiesList();

    boolean isInitialized();
}
