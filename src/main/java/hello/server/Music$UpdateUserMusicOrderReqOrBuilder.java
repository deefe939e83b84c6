package hello.server;

import com.google.protobuf.MessageLite;

/**
 * Read-only view of an UpdateUserMusicOrderReq, shared by the message and its Builder; unset
 * scalar fields read as 0 and an unset list reads as empty.
 */
public interface Music$UpdateUserMusicOrderReqOrBuilder {

  MessageLite getDefaultInstanceForType();

  /**
   * <code>optional int64 uid = 1;</code>
   */
  long getUid();

  /**
   * <code>optional int32 label_id = 2;</code>
   */
  int getLabelId();

  /**
   * <pre>
   *顺序列表
   * </pre>
   *
   * <code>repeated .hello.server.UpdateUserMusicOrderReq.MusicOrder music_order_list = 3;</code>
   */
  java.util.List<Music$UpdateUserMusicOrderReq.MusicOrder> 
      getMusicOrderListList();
  /**
   * <pre>
   *顺序列表
   * </pre>
   *
   * <code>repeated .hello.server.UpdateUserMusicOrderReq.MusicOrder music_order_list = 3;</code>
   */
  Music$UpdateUserMusicOrderReq.MusicOrder getMusicOrderList(int index);
  /**
   * <pre>
   *顺序列表
   * </pre>
   *
   * <code>repeated .hello.server.UpdateUserMusicOrderReq.MusicOrder music_order_list = 3;</code>
   */
  int getMusicOrderListCount();

  /**
   * Always true here, since no field is required.
   */
  boolean isInitialized();
}
