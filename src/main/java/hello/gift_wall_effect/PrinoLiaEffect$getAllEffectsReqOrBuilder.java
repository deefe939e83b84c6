/*
 * Read-only accessor view exposing one int sequence id field.
 */
package hello.gift_wall_effect;

import com.google.protobuf.MessageLite;

public interface PrinoLiaEffect$getAllEffectsReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getSeqid();

    boolean isInitialized();
}
