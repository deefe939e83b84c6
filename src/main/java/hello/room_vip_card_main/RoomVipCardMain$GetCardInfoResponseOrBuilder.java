/*
 * Getters shared by the response message and its builder, so code can read either one the same
 * way.
 */
package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface RoomVipCardMain$GetCardInfoResponseOrBuilder {

  /**
   * @return The seqid.
   */
  int getSeqid();

  /**
   * @return The rescode.
   */
  int getRescode();

  /**
   * @return The cursor.
   */
  int getCursor();

  /**
   * @return The serverTs.
   */
  int getServerTs();

  List<RoomVipCardMain$VipCardInfo> 
      getCardInfoListList();
  /**
   * The index must run from zero to getCardInfoListCount() minus one.
   */
  RoomVipCardMain$VipCardInfo getCardInfoList(int index);
  int getCardInfoListCount();

  boolean hasRoomSummary();
  /**
   * When no summary is set this returns the default instance, not null, so use hasRoomSummary to
   * tell the two apart.
   */
  RoomVipCardMain$RoomCardSummary getRoomSummary();

  boolean hasUserSummary();
  RoomVipCardMain$UserCardSummary getUserSummary();

  MessageLite getDefaultInstanceForType();

  boolean isInitialized();
}
