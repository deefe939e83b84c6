/*
 * Read-only accessors shared by the request message and its Builder, covering seqid, roomid and
 * the repeated uid values.
 */
package talsazo;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface GroupInfo$DelUserInAntiHarassWhiteListReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    long getRoomid();

    int getSeqid();

    /**
     * Valid indexes run from zero to getUidCount() minus one.
     */
    int getUid(int i);

    int getUidCount();

    List<Integer> getUidList();

    boolean isInitialized();
}
