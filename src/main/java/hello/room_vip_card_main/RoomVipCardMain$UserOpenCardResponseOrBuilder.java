package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

/**
 * Read-only view shared by the response message and its Builder, so callers can read seqid,
 * rescode and open_progress from either.
 */
public interface RoomVipCardMain$UserOpenCardResponseOrBuilder {

  MessageLite getDefaultInstanceForType();

  /**
   * <code>uint32 seqid = 1;</code>
   */
  int getSeqid();

  /**
   * <code>uint32 rescode = 2;</code>
   */
  int getRescode();

  /**
   * <code>OpenProgressInfo open_progress = 3;</code>
   */
  boolean hasOpenProgress();
  /**
   * <code>OpenProgressInfo open_progress = 3;</code>
   */
  RoomVipCardMain$OpenProgressInfo getOpenProgress();

  boolean isInitialized();
}
