/*
 * Read-only view shared by the AddRelationReq message and its Builder, so callers can read the
 * eleven fields from either one.
 */
package hello.temp_relation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface HelloTempRelationOuterClass$AddRelationReqOrBuilder {
    int getAddTime();

    MessageLite getDefaultInstanceForType();

    String getExtraInfo();

    /**
     * The message builds a fresh UTF-8 ByteString from the string on each call.
     */
    ByteString getExtraInfoBytes();

    int getIdentifier();

    long getMainUid();

    String getOrderId();

    ByteString getOrderIdBytes();

    long getRelationId();

    long getSeqId();

    int getStartTime();

    long getUidPeer();

    long getUidSelf();

    int getValidator();

    boolean isInitialized();
}
