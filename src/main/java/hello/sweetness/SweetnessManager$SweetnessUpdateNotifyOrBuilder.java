package hello.sweetness;

import com.google.protobuf.MessageLite;

import java.util.Map;

/**
 * Read-only view shared by the message and its Builder; the Builder answers each getter from its
 * current instance, so values read here reflect edits made so far. Map lookups reject a null key
 * with NullPointerException.
 */
public interface SweetnessManager$SweetnessUpdateNotifyOrBuilder {

  /**
   * Returns the shared default message, whose fields are all unset.
   */
  MessageLite getDefaultInstanceForType();

  /**
   * Always true for this message, since it has no required fields.
   */
  boolean isInitialized();

  /**
   * <pre>
   * 亲密值信息
   * </pre>
   *
   * <code>.SweetnessInfo sweetness_info = 1;</code>
   */
  boolean hasSweetnessInfo();
  /**
   * <pre>
   * 亲密值信息
   * </pre>
   *
   * <code>.SweetnessInfo sweetness_info = 1;</code>
   */
  SweetnessManager$SweetnessInfo getSweetnessInfo();

  /**
   * <pre>
   * 用户 Uid1
   * </pre>
   *
   * <code>uint32 uid_1 = 2;</code>
   */
  int getUid1();

  /**
   * <pre>
   * 用户 Uid2
   * </pre>
   *
   * <code>uint32 uid_2 = 3;</code>
   */
  int getUid2();

  /**
   * <code>map&lt;string, string&gt; extra_map = 4;</code>
   */
  int getExtraMapCount();
  /**
   * <code>map&lt;string, string&gt; extra_map = 4;</code>
   */
  boolean containsExtraMap(
      String key);
  /**
   * Use {@link #getExtraMapMap()} instead.
   */
  @Deprecated
  Map<String, String>
  getExtraMap();
  /**
   * <code>map&lt;string, string&gt; extra_map = 4;</code>
   */
  Map<String, String>
  getExtraMapMap();
  /**
   * <code>map&lt;string, string&gt; extra_map = 4;</code>
   */

  String getExtraMapOrDefault(
      String key,
      String defaultValue);
  /**
   * <code>map&lt;string, string&gt; extra_map = 4;</code>
   */

  String getExtraMapOrThrow(
      String key);
}
