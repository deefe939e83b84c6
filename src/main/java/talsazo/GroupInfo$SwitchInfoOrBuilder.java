/*
 * Read-only accessors shared by the switch message and its builder for the type and value fields.
 */
package talsazo;

import com.google.protobuf.MessageLite;

public interface GroupInfo$SwitchInfoOrBuilder {
    MessageLite getDefaultInstanceForType();

    /**
     * Unknown stored numbers map to UNRECOGNIZED, while getTypeValue returns the raw int
     * unchanged.
     */
    GroupInfo$AntiHarassSwitchType getType();

    int getTypeValue();

    GroupInfo$AntiHarassSwitchStatus getValue();

    int getValueValue();

    boolean isInitialized();
}
