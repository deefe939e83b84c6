/*
 * Declares read-only accessors for a garage car entry: integer ids, counters and flags, plus text
 * fields offered both as a String and as a ByteString, and the default-instance and initialization
 * checks of a lite message.
 */
package hello.enter_effect;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface EnterEffectOuterClass$EffectGarageCarInfoOrBuilder {
    int getAnimationTss();

    String getAnimationUrl();

    ByteString getAnimationUrlBytes();

    int getCarId();

    String getCarName();

    ByteString getCarNameBytes();

    int getCountDown();

    MessageLite getDefaultInstanceForType();

    String getDynaicAnimationUrl();

    ByteString getDynaicAnimationUrlBytes();

    String getEntranceWord();

    ByteString getEntranceWordBytes();

    String getImgUrl();

    ByteString getImgUrlBytes();

    int getIsCurcar();

    int getStatus();

    int getUsableOrNot();

    int getVersion();

    int getVmCount();

    int getVmTypeid();

    boolean isInitialized();
}
