package hello.temp_relation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

/**
 * Read side shared by the message and its Builder; Builder getters read the wrapped instance.
 * uint64 and uint32 values sit in signed long and int, so values past the signed maximum read back
 * negative.
 */
public interface HelloTempRelationOuterClass$RelationConfOrBuilder {

  /**
   * <pre>
   * 关系id
   * </pre>
   *
   * <code>uint64 relation_id = 1;</code>
   * @return The relationId.
   */
  long getRelationId();

  /**
   * <pre>
   * 关系文案
   * </pre>
   *
   * <code>repeated string tag_text = 2;</code>
   * @return A list containing the tagText.
   */
  List<String>
      getTagTextList();
  /**
   * <pre>
   * 关系文案
   * </pre>
   *
   * <code>repeated string tag_text = 2;</code>
   * @return The count of tagText.
   */
  int getTagTextCount();
  /**
   * <pre>
   * 关系文案
   * </pre>
   *
   * <code>repeated string tag_text = 2;</code>
   * @param index The index of the element to return.
   * @return The tagText at the given index.
   */
  String getTagText(int index);
  /**
   * <pre>
   * 关系文案
   * </pre>
   *
   * <code>repeated string tag_text = 2;</code>
   * @param index The index of the value to return.
   * @return The bytes of the tagText at the given index.
   */
  ByteString
      getTagTextBytes(int index);

  /**
   * <pre>
   * 关系Banner
   * </pre>
   *
   * <code>string banner_url = 3;</code>
   * @return The bannerUrl.
   */
  String getBannerUrl();
  /**
   * <pre>
   * 关系Banner
   * </pre>
   *
   * <code>string banner_url = 3;</code>
   * @return The bytes for bannerUrl.
   */
  ByteString
      getBannerUrlBytes();

  /**
   * <pre>
   * 关系名
   * </pre>
   *
   * <code>string rel_name = 4;</code>
   * @return The relName.
   */
  String getRelName();
  /**
   * <pre>
   * 关系名
   * </pre>
   *
   * <code>string rel_name = 4;</code>
   * @return The bytes for relName.
   */
  ByteString
      getRelNameBytes();

  /**
   * <pre>
   * 关系链接
   * </pre>
   *
   * <code>string connect_url = 5;</code>
   * @return The connectUrl.
   */
  String getConnectUrl();
  /**
   * <pre>
   * 关系链接
   * </pre>
   *
   * <code>string connect_url = 5;</code>
   * @return The bytes for connectUrl.
   */
  ByteString
      getConnectUrlBytes();

  /**
   * <pre>
   * cp的banner
   * </pre>
   *
   * <code>string cp_banner_url = 6;</code>
   * @return The cpBannerUrl.
   */
  String getCpBannerUrl();
  /**
   * <pre>
   * cp的banner
   * </pre>
   *
   * <code>string cp_banner_url = 6;</code>
   * @return The bytes for cpBannerUrl.
   */
  ByteString
      getCpBannerUrlBytes();

  /**
   * <pre>
   * 状态
   * </pre>
   *
   * <code>uint32 status = 7;</code>
   * @return The status.
   */
  int getStatus();

  /**
   * For this message this is the shared default instance: ids and status 0, strings empty, tag
   * list empty.
   */
  MessageLite getDefaultInstanceForType();

  /**
   * The message has no required fields and reports its memoized flag as 1, so this returns true.
   */
  boolean isInitialized();
}
