/*
 * Read-only accessors shared by the UserEnterEffect message and its Builder, exposing its four int
 * fields.
 */
package hello.enter_effect;

import com.google.protobuf.MessageLite;

public interface EnterEffectOuterClass$UserEnterEffectOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getEffectId();

    int getExpireTime();

    int getStartTime();

    int getStatus();

    boolean isInitialized();
}
