/*
 * Shared read view of the request and its Builder; appid, type, uidA and uidB are ints that stay
 * zero until set.
 */
package intimate;

import com.google.protobuf.MessageLite;

public interface Intimate$SpecialFriendsRequestOrBuilder {
    int getAppid();

    MessageLite getDefaultInstanceForType();

    int getType();

    int getUidA();

    int getUidB();

    boolean isInitialized();
}
