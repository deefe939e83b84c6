/*
 * Read-only view of a sequence id, one own uid and an indexed peer uid list, implemented by both
 * the request message and its Builder.
 */
package hello.temp_relation;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface HelloTempRelationOuterClass$CheckHasRelationReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    long getSeqId();

    long getUidPeers(int i);

    int getUidPeersCount();

    List<Long> getUidPeersList();

    long getUidSelf();

    boolean isInitialized();
}
