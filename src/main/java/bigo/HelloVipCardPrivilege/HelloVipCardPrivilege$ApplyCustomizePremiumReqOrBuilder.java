/*
 * Read accessors shared by the request message and its Builder, whose getters forward to the
 * message it wraps.
 */
package bigo.HelloVipCardPrivilege;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface HelloVipCardPrivilege$ApplyCustomizePremiumReqOrBuilder {
    int getAppId();

    int getCustomizeType();

    MessageLite getDefaultInstanceForType();

    String getPremiumText();

    ByteString getPremiumTextBytes();

    int getSeqId();

    int getUid();

    boolean isInitialized();
}
