package hello.server;

import com.google.protobuf.MessageLite;

import java.util.List;

/**
 * Shared by the message and its Builder. uint32 fields come back as a Java int, so 4294967295
 * reads as -1.
 */
public interface Music$LabelMusicResponseOrBuilder {

  /**
   * <pre>
   * 状态码
   * </pre>
   *
   * <code>uint32 code = 1;</code>
   */
  int getCode();

  /**
   * <pre>
   * 总数
   * </pre>
   *
   * <code>uint32 total = 2;</code>
   */
  int getTotal();

  /**
   * <pre>
   * 数据
   * </pre>
   *
   * <code>repeated MusicInfo musics = 3;</code>
   */
  List<Music$MusicInfo>
      getMusicsList();
  /**
   * <pre>
   * 数据
   * </pre>
   *
   * <code>repeated MusicInfo musics = 3;</code>
   */
  Music$MusicInfo getMusics(int index);
  /**
   * <pre>
   * 数据
   * </pre>
   *
   * <code>repeated MusicInfo musics = 3;</code>
   */
  int getMusicsCount();

  MessageLite getDefaultInstanceForType();

  /**
   * The message always reports true here.
   */
  boolean isInitialized();
}
