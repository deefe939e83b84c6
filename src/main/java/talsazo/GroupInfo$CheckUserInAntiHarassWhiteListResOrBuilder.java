/*
 * Read-only accessors implemented by both the response message and its Builder: seqid, rescode and
 * the repeated uidInWhiteList list.
 */
package talsazo;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface GroupInfo$CheckUserInAntiHarassWhiteListResOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getRescode();

    int getSeqid();

    /**
     * The index must be below getUidInWhiteListCount().
     */
    int getUidInWhiteList(int i);

    int getUidInWhiteListCount();

    List<Integer> getUidInWhiteListList();

    boolean isInitialized();
}
