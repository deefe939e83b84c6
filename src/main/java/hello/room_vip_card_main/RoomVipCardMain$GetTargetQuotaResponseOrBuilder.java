/*
 * Read accessors shared by the response message and its builder: seqid, rescode and the quota
 * list.
 */
package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface RoomVipCardMain$GetTargetQuotaResponseOrBuilder {
    MessageLite getDefaultInstanceForType();

    /**
     * Index must be from 0 to getQuotaListCount() minus one.
     */
    RoomVipCardMain$VipCardQuota getQuotaList(int i);

    int getQuotaListCount();

    List<RoomVipCardMain$VipCardQuota> getQuotaListList();

    int getRescode();

    int getSeqid();

    boolean isInitialized();
}
