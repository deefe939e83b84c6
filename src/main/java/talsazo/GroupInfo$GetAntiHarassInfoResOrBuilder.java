/*
 * Read-only accessors for seqid, rescode and switch entries, shared by the response and its
 * Builder.
 */
package talsazo;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface GroupInfo$GetAntiHarassInfoResOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getRescode();

    int getSeqid();

    /**
     * Index must lie below getSwitchInfoCount().
     */
    GroupInfo$SwitchInfo getSwitchInfo(int index);

    int getSwitchInfoCount();

    List<GroupInfo$SwitchInfo> getSwitchInfoList();

    boolean isInitialized();
}
