package hello.user_config;

import com.google.protobuf.MessageLite;

/**
 * Read-only view shared by the response message and its builder. Unset scalar fields read as 0 and
 * an unset game_plays reads as an empty list, never null.
 */
public interface UserConfig$HelloGamePlayConfigResponseOrBuilder {

  MessageLite getDefaultInstanceForType();

  /**
   * Always true for this message, since it has no required fields.
   */
  boolean isInitialized();

  /**
   * <code>uint32 seqid = 1;</code>
   * @return The seqid.
   */
  int getSeqid();

  /**
   * <code>uint32 rescode = 2;</code>
   * @return The rescode.
   */
  int getRescode();

  /**
   * <code>repeated .hello.user_config.GamePlayConfig game_plays = 3;</code>
   */
  java.util.List<UserConfig$GamePlayConfig> 
      getGamePlaysList();
  /**
   * <code>repeated .hello.user_config.GamePlayConfig game_plays = 3;</code>
   */
  UserConfig$GamePlayConfig getGamePlays(int index);
  /**
   * <code>repeated .hello.user_config.GamePlayConfig game_plays = 3;</code>
   */
  int getGamePlaysCount();
}
