/*
 * Read-only field getters shared by the request message and its builder, so callers can read
 * values from either without building first.
 */
package hello.temp_relation;

import com.google.protobuf.MessageLite;

public interface HelloTempRelationOuterClass$GetRelationReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getFrom();

    int getNeedFriendFlag();

    long getSeqId();

    int getSize();

    long getUidPeer();

    long getUidSelf();

    boolean isInitialized();
}
