/*
 * Lets callers read appid, uidA and uidB the same way from a built message or from its Builder.
 */
package intimate;

import com.google.protobuf.MessageLite;

public interface Intimate$IntimateTaskRequestInfoOrBuilder {
    int getAppid();

    MessageLite getDefaultInstanceForType();

    int getUidA();

    int getUidB();

    boolean isInitialized();
}
