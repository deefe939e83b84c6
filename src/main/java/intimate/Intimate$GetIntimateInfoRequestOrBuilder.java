/*
 * Getters shared by the info request and its builder: appid, two uids and an exact flag.
 */
package intimate;

import com.google.protobuf.MessageLite;

public interface Intimate$GetIntimateInfoRequestOrBuilder {
    int getAppid();

    MessageLite getDefaultInstanceForType();

    boolean getExact();

    int getUidA();

    int getUidB();

    boolean isInitialized();
}
