package hello.user_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.Map;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields without knowing
 * which one they hold. The Builder's getters read its current instance, and its map getters return
 * an unmodifiable view, so writes must go through the Builder's set, put and clear methods.
 */
public  interface UserConfig$ActivityInfoItemOrBuilder {

  /**
   * The clear methods for string fields copy their value from this default instance, so a cleared
   * name, link or picture equals the default's value.
   */
  MessageLite getDefaultInstanceForType();

  /**
   * The message reports its memoized initialized state as 1, so no field here is required.
   */
  boolean isInitialized();

  /**
   * <pre>
   *活动唯一id
   * </pre>
   *
   * <code>uint32 id = 1;</code>
   */
  int getId();

  /**
   * <pre>
   *活动名称
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  String getName();
  /**
   * <pre>
   *活动名称
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  ByteString
      getNameBytes();

  /**
   * <pre>
   *活动跳转地址 url地址
   * </pre>
   *
   * <code>string link = 3;</code>
   */
  String getLink();
  /**
   * <pre>
   *活动跳转地址 url地址
   * </pre>
   *
   * <code>string link = 3;</code>
   */
  ByteString
      getLinkBytes();

  /**
   * <pre>
   *活动图头 url地址
   * </pre>
   *
   * <code>string picture = 4;</code>
   */
  String getPicture();
  /**
   * <pre>
   *活动图头 url地址
   * </pre>
   *
   * <code>string picture = 4;</code>
   */
  ByteString
      getPictureBytes();

  /**
   * <pre>
   *活动开始 时间戳
   * </pre>
   *
   * <code>uint32 start_ts = 5;</code>
   */
  int getStartTs();

  /**
   * <pre>
   *活动结束 时间戳
   * </pre>
   *
   * <code>uint32 end_ts = 6;</code>
   */
  int getEndTs();

  /**
   * <pre>
   *扩展字段
   * </pre>
   *
   * <code>map&lt;string, string&gt; extra_map = 7;</code>
   */
  int getExtraMapCount();
  /**
   * <pre>
   *扩展字段
   * </pre>
   *
   * <code>map&lt;string, string&gt; extra_map = 7;</code>
   */
  boolean containsExtraMap(
      String key);
  /**
   * Use {@link #getExtraMapMap()} instead.
   */
  @java.lang.Deprecated
  Map<String, String>
  getExtraMap();
  /**
   * <pre>
   *扩展字段
   * </pre>
   *
   * <code>map&lt;string, string&gt; extra_map = 7;</code>
   */
  Map<String, String>
  getExtraMapMap();
  /**
   * <pre>
   *扩展字段
   * </pre>
   *
   * <code>map&lt;string, string&gt; extra_map = 7;</code>
   */

  String getExtraMapOrDefault(
      String key,
      String defaultValue);
  /**
   * <pre>
   *扩展字段
   * </pre>
   *
   * <code>map&lt;string, string&gt; extra_map = 7;</code>
   */

  String getExtraMapOrThrow(
      String key);
}
