/*
 * Read-only accessors implemented by both the request message and its Builder: seqid, roomid and
 * the repeated uid list.
 */
package talsazo;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface GroupInfo$CheckUserInAntiHarassWhiteListReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    long getRoomid();

    int getSeqid();

    int getUid(int i);

    int getUidCount();

    List<Integer> getUidList();

    boolean isInitialized();
}
