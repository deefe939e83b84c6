/*
 * Getters shared by the list response and its builder for err, total and music entries.
 */
package hello.server;

import com.google.protobuf.MessageLite;

public interface Music$MusicListResponseOrBuilder {

  MessageLite getDefaultInstanceForType();

  int getErr();

  java.util.List<Music$MusicInfo> 
      getMusicListList();
  /**
   * Out-of-range indexes throw, as with any List get.
   */
  Music$MusicInfo getMusicList(int index);
  int getMusicListCount();

  int getTotal();

  boolean isInitialized();
}
