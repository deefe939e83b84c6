/*
 * Read-only accessors implemented by both the request message and its Builder, so code can read
 * seq id, uid, room id and queried uids from either.
 */
package bigo.HelloVipCardPrivilege;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    /**
     * Valid indexes run from zero to getQueryUidsCount() minus one.
     */
    int getQueryUids(int i);

    int getQueryUidsCount();

    List<Integer> getQueryUidsList();

    long getRoomId();

    int getSeqId();

    int getUid();

    boolean isInitialized();
}
