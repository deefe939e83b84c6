package hello.temp_relation;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 * 临时关系配置
 * </pre>
 */
public  final class HelloTempRelationOuterClass$RelationConf extends
        GeneratedMessageLite<
                HelloTempRelationOuterClass$RelationConf, HelloTempRelationOuterClass$RelationConf.Builder> implements
        HelloTempRelationOuterClass$RelationConfOrBuilder {
  private HelloTempRelationOuterClass$RelationConf() {
    tagText_ = emptyProtobufList();
    bannerUrl_ = "";
    relName_ = "";
    connectUrl_ = "";
    cpBannerUrl_ = "";
  }
  public static final int RELATION_ID_FIELD_NUMBER = 1;
  private long relationId_;
  /**
   * <pre>
   * 关系id
   * </pre>
   *
   * <code>uint64 relation_id = 1;</code>
   */
  @Override
  public long getRelationId() {
    return relationId_;
  }
  /**
   * <pre>
   * 关系id
   * </pre>
   *
   * <code>uint64 relation_id = 1;</code>
   * @param value The relationId to set.
   */
  private void setRelationId(long value) {
    
    relationId_ = value;
  }
  /**
   * <pre>
   * 关系id
   * </pre>
   *
   * <code>uint64 relation_id = 1;</code>
   */
  private void clearRelationId() {

    relationId_ = 0L;
  }

  public static final int TAG_TEXT_FIELD_NUMBER = 2;
  private Internal.ProtobufList<String> tagText_;
  /**
   * <pre>
   * 关系文案
   * </pre>
   *
   * <code>repeated string tag_text = 2;</code>
   * @return A list containing the tagText.
   */
  @Override
  public List<String>
      getTagTextList() {
    return tagText_;
  }
  /**
   * <pre>
   * 关系文案
   * </pre>
   *
   * <code>repeated string tag_text = 2;</code>
   * @return The count of tagText.
   */
  @Override
  public int getTagTextCount() {
    return tagText_.size();
  }
  /**
   * <pre>
   * 关系文案
   * </pre>
   *
   * <code>repeated string tag_text = 2;</code>
   * @param index The index of the element to return.
   * @return The tagText at the given index.
   */
  @Override
  public String getTagText(int index) {
    return tagText_.get(index);
  }
  /**
   * <pre>
   * 关系文案
   * </pre>
   *
   * <code>repeated string tag_text = 2;</code>
   * @param index The index of the value to return.
   * @return The bytes of the tagText at the given index.
   */
  @Override
  public ByteString
      getTagTextBytes(int index) {
    return ByteString.copyFromUtf8(
        tagText_.get(index));
  }
  private void ensureTagTextIsMutable() {
    Internal.ProtobufList<String> tmp = tagText_;
    if (!tmp.isModifiable()) {
      tagText_ =
          GeneratedMessageLite.mutableCopy(tmp);
      }
    }

  /**
   * <pre>
   * 关系文案
   * </pre>
   *
   * <code>repeated string tag_text = 2;</code>
   * @param index The index to set the value at.
   * @param value The tagText to set.
   */
  private void setTagText(
          int index, String value) {
      value.getClass();
  ensureTagTextIsMutable();
    tagText_.set(index, value);
  }
  /**
   * <pre>
   * 关系文案
   * </pre>
   *
   * <code>repeated string tag_text = 2;</code>
   * @param value The tagText to add.
   */
  private void addTagText(
          String value) {
      value.getClass();
  ensureTagTextIsMutable();
    tagText_.add(value);
  }
  /**
   * <pre>
   * 关系文案
   * </pre>
   *
   * <code>repeated string tag_text = 2;</code>
   * @param values The tagText to add.
   */
  private void addAllTagText(
          Iterable<String> values) {
    ensureTagTextIsMutable();
    AbstractMessageLite.addAll(
        values, tagText_);
  }
  /**
   * <pre>
   * 关系文案
   * </pre>
   *
   * <code>repeated string tag_text = 2;</code>
   */
  private void clearTagText() {
    tagText_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 关系文案
   * </pre>
   *
   * <code>repeated string tag_text = 2;</code>
   * @param value The bytes of the tagText to add.
   */
  private void addTagTextBytes(
          ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
  ensureTagTextIsMutable();
    tagText_.add(value.toStringUtf8());
  }

  public static final int BANNER_URL_FIELD_NUMBER = 3;
  private String bannerUrl_;
  /**
   * <pre>
   * 关系Banner
   * </pre>
   *
   * <code>string banner_url = 3;</code>
   * @return The bannerUrl.
   */
  @Override
  public String getBannerUrl() {
    return bannerUrl_;
  }
  /**
   * <pre>
   * 关系Banner
   * </pre>
   *
   * <code>string banner_url = 3;</code>
   * @return The bytes for bannerUrl.
   */
  @Override
  public ByteString
      getBannerUrlBytes() {
    return ByteString.copyFromUtf8(bannerUrl_);
  }
  /**
   * <pre>
   * 关系Banner
   * </pre>
   *
   * <code>string banner_url = 3;</code>
   * @param value The bannerUrl to set.
   */
  private void setBannerUrl(
          String value) {
      value.getClass();
  
    bannerUrl_ = value;
  }
  /**
   * <pre>
   * 关系Banner
   * </pre>
   *
   * <code>string banner_url = 3;</code>
   */
  private void clearBannerUrl() {

    bannerUrl_ = getDefaultInstance().getBannerUrl();
  }
  /**
   * <pre>
   * 关系Banner
   * </pre>
   *
   * <code>string banner_url = 3;</code>
   * @param value The bytes for bannerUrl to set.
   */
  private void setBannerUrlBytes(
          ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    bannerUrl_ = value.toStringUtf8();
    
  }

  public static final int REL_NAME_FIELD_NUMBER = 4;
  private String relName_;
  /**
   * <pre>
   * 关系名
   * </pre>
   *
   * <code>string rel_name = 4;</code>
   * @return The relName.
   */
  @Override
  public String getRelName() {
    return relName_;
  }
  /**
   * <pre>
   * 关系名
   * </pre>
   *
   * <code>string rel_name = 4;</code>
   * @return The bytes for relName.
   */
  @Override
  public ByteString
      getRelNameBytes() {
    return ByteString.copyFromUtf8(relName_);
  }
  /**
   * <pre>
   * 关系名
   * </pre>
   *
   * <code>string rel_name = 4;</code>
   * @param value The relName to set.
   */
  private void setRelName(
          String value) {
      value.getClass();
  
    relName_ = value;
  }
  /**
   * <pre>
   * 关系名
   * </pre>
   *
   * <code>string rel_name = 4;</code>
   */
  private void clearRelName() {

    relName_ = getDefaultInstance().getRelName();
  }
  /**
   * <pre>
   * 关系名
   * </pre>
   *
   * <code>string rel_name = 4;</code>
   * @param value The bytes for relName to set.
   */
  private void setRelNameBytes(
          ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    relName_ = value.toStringUtf8();
    
  }

  public static final int CONNECT_URL_FIELD_NUMBER = 5;
  private String connectUrl_;
  /**
   * <pre>
   * 关系链接
   * </pre>
   *
   * <code>string connect_url = 5;</code>
   * @return The connectUrl.
   */
  @Override
  public String getConnectUrl() {
    return connectUrl_;
  }
  /**
   * <pre>
   * 关系链接
   * </pre>
   *
   * <code>string connect_url = 5;</code>
   * @return The bytes for connectUrl.
   */
  @Override
  public ByteString
      getConnectUrlBytes() {
    return ByteString.copyFromUtf8(connectUrl_);
  }
  /**
   * <pre>
   * 关系链接
   * </pre>
   *
   * <code>string connect_url = 5;</code>
   * @param value The connectUrl to set.
   */
  private void setConnectUrl(
          String value) {
      value.getClass();
  
    connectUrl_ = value;
  }
  /**
   * <pre>
   * 关系链接
   * </pre>
   *
   * <code>string connect_url = 5;</code>
   */
  private void clearConnectUrl() {

    connectUrl_ = getDefaultInstance().getConnectUrl();
  }
  /**
   * <pre>
   * 关系链接
   * </pre>
   *
   * <code>string connect_url = 5;</code>
   * @param value The bytes for connectUrl to set.
   */
  private void setConnectUrlBytes(
          ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    connectUrl_ = value.toStringUtf8();
    
  }

  public static final int CP_BANNER_URL_FIELD_NUMBER = 6;
  private String cpBannerUrl_;
  /**
   * <pre>
   * cp的banner
   * </pre>
   *
   * <code>string cp_banner_url = 6;</code>
   * @return The cpBannerUrl.
   */
  @Override
  public String getCpBannerUrl() {
    return cpBannerUrl_;
  }
  /**
   * <pre>
   * cp的banner
   * </pre>
   *
   * <code>string cp_banner_url = 6;</code>
   * @return The bytes for cpBannerUrl.
   */
  @Override
  public ByteString
      getCpBannerUrlBytes() {
    return ByteString.copyFromUtf8(cpBannerUrl_);
  }
  /**
   * <pre>
   * cp的banner
   * </pre>
   *
   * <code>string cp_banner_url = 6;</code>
   * @param value The cpBannerUrl to set.
   */
  private void setCpBannerUrl(
          String value) {
      value.getClass();
  
    cpBannerUrl_ = value;
  }
  /**
   * <pre>
   * cp的banner
   * </pre>
   *
   * <code>string cp_banner_url = 6;</code>
   */
  private void clearCpBannerUrl() {

    cpBannerUrl_ = getDefaultInstance().getCpBannerUrl();
  }
  /**
   * <pre>
   * cp的banner
   * </pre>
   *
   * <code>string cp_banner_url = 6;</code>
   * @param value The bytes for cpBannerUrl to set.
   */
  private void setCpBannerUrlBytes(
          ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    cpBannerUrl_ = value.toStringUtf8();
    
  }

  public static final int STATUS_FIELD_NUMBER = 7;
  private int status_;
  /**
   * <pre>
   * 状态
   * </pre>
   *
   * <code>uint32 status = 7;</code>
   */
  @Override
  public int getStatus() {
    return status_;
  }
  /**
   * <pre>
   * 状态
   * </pre>
   *
   * <code>uint32 status = 7;</code>
   * @param value The status to set.
   */
  private void setStatus(int value) {
    
    status_ = value;
  }
  /**
   * <pre>
   * 状态
   * </pre>
   *
   * <code>uint32 status = 7;</code>
   */
  private void clearStatus() {

    status_ = 0;
  }

  public static HelloTempRelationOuterClass$RelationConf parseFrom(
          ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HelloTempRelationOuterClass$RelationConf parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HelloTempRelationOuterClass$RelationConf parseFrom(
          ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HelloTempRelationOuterClass$RelationConf parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HelloTempRelationOuterClass$RelationConf parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HelloTempRelationOuterClass$RelationConf parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HelloTempRelationOuterClass$RelationConf parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static HelloTempRelationOuterClass$RelationConf parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HelloTempRelationOuterClass$RelationConf parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static HelloTempRelationOuterClass$RelationConf parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HelloTempRelationOuterClass$RelationConf parseFrom(
          CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static HelloTempRelationOuterClass$RelationConf parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(HelloTempRelationOuterClass$RelationConf prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * 临时关系配置
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
              HelloTempRelationOuterClass$RelationConf, Builder> implements
          HelloTempRelationOuterClass$RelationConfOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     * 关系id
     * </pre>
     *
     * <code>uint64 relation_id = 1;</code>
     */
    @Override
    public long getRelationId() {
      return instance.getRelationId();
    }
    /**
     * <pre>
     * 关系id
     * </pre>
     *
     * <code>uint64 relation_id = 1;</code>
     * @param value The relationId to set.

     */
    public Builder setRelationId(long value) {
      copyOnWrite();
      instance.setRelationId(value);
      return this;
    }
    /**
     * <pre>
     * 关系id
     * </pre>
     *
     * <code>uint64 relation_id = 1;</code>
     */
    public Builder clearRelationId() {
      copyOnWrite();
      instance.clearRelationId();
      return this;
    }

    /**
     * <pre>
     * 关系文案
     * </pre>
     *
     * <code>repeated string tag_text = 2;</code>
     * @return A list containing the tagText.
     */
      @Override
    public List<String>
        getTagTextList() {
          return Collections.unmodifiableList(
                  instance.getTagTextList());
        }
    /**
     * <pre>
     * 关系文案
     * </pre>
     *
     * <code>repeated string tag_text = 2;</code>
     * @return The count of tagText.
     */
    @Override
    public int getTagTextCount() {
      return instance.getTagTextCount();
    }
    /**
     * <pre>
     * 关系文案
     * </pre>
     *
     * <code>repeated string tag_text = 2;</code>
     * @param index The index of the element to return.
     * @return The tagText at the given index.
     */
    @Override
    public String getTagText(int index) {
      return instance.getTagText(index);
    }
    /**
     * <pre>
     * 关系文案
     * </pre>
     *
     * <code>repeated string tag_text = 2;</code>
     * @param index The index of the value to return.
     * @return The bytes of the tagText at the given index.
     */
    @Override
    public ByteString
        getTagTextBytes(int index) {
      return instance.getTagTextBytes(index);
    }
    /**
     * <pre>
     * 关系文案
     * </pre>
     *
     * <code>repeated string tag_text = 2;</code>
     * @param index The index to set the value at.
     * @param value The tagText to set.

     */
    public Builder setTagText(
        int index, String value) {
      copyOnWrite();
      instance.setTagText(index, value);
      return this;
    }
    /**
     * <pre>
     * 关系文案
     * </pre>
     *
     * <code>repeated string tag_text = 2;</code>
     * @param value The tagText to add.

     */
    public Builder addTagText(
        String value) {
      copyOnWrite();
      instance.addTagText(value);
      return this;
    }
    /**
     * <pre>
     * 关系文案
     * </pre>
     *
     * <code>repeated string tag_text = 2;</code>
     * @param values The tagText to add.

     */
    public Builder addAllTagText(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllTagText(values);
      return this;
    }
    /**
     * <pre>
     * 关系文案
     * </pre>
     *
     * <code>repeated string tag_text = 2;</code>
     */
    public Builder clearTagText() {
      copyOnWrite();
      instance.clearTagText();
      return this;
    }
    /**
     * <pre>
     * 关系文案
     * </pre>
     *
     * <code>repeated string tag_text = 2;</code>
     * @param value The bytes of the tagText to add.

     */
    public Builder addTagTextBytes(
        ByteString value) {
      copyOnWrite();
      instance.addTagTextBytes(value);
      return this;
    }

    /**
     * <pre>
     * 关系Banner
     * </pre>
     *
     * <code>string banner_url = 3;</code>
     * @return The bannerUrl.
     */
    @Override
    public String getBannerUrl() {
      return instance.getBannerUrl();
    }
    /**
     * <pre>
     * 关系Banner
     * </pre>
     *
     * <code>string banner_url = 3;</code>
     * @return The bytes for bannerUrl.
     */
    @Override
    public ByteString
        getBannerUrlBytes() {
      return instance.getBannerUrlBytes();
    }
    /**
     * <pre>
     * 关系Banner
     * </pre>
     *
     * <code>string banner_url = 3;</code>
     * @param value The bannerUrl to set.
     */
    public Builder setBannerUrl(
        String value) {
      copyOnWrite();
      instance.setBannerUrl(value);
      return this;
    }
    /**
     * <pre>
     * 关系Banner
     * </pre>
     *
     * <code>string banner_url = 3;</code>
     */
    public Builder clearBannerUrl() {
      copyOnWrite();
      instance.clearBannerUrl();
      return this;
    }
    /**
     * <pre>
     * 关系Banner
     * </pre>
     *
     * <code>string banner_url = 3;</code>
     * @param value The bytes for bannerUrl to set.
     */
    public Builder setBannerUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setBannerUrlBytes(value);
      return this;
    }

    /**
     * <pre>
     * 关系名
     * </pre>
     *
     * <code>string rel_name = 4;</code>
     * @return The relName.
     */
    @Override
    public String getRelName() {
      return instance.getRelName();
    }
    /**
     * <pre>
     * 关系名
     * </pre>
     *
     * <code>string rel_name = 4;</code>
     * @return The bytes for relName.
     */
    @Override
    public ByteString
        getRelNameBytes() {
      return instance.getRelNameBytes();
    }
    /**
     * <pre>
     * 关系名
     * </pre>
     *
     * <code>string rel_name = 4;</code>
     * @param value The relName to set.
     */
    public Builder setRelName(
        String value) {
      copyOnWrite();
      instance.setRelName(value);
      return this;
    }
    /**
     * <pre>
     * 关系名
     * </pre>
     *
     * <code>string rel_name = 4;</code>
     */
    public Builder clearRelName() {
      copyOnWrite();
      instance.clearRelName();
      return this;
    }
    /**
     * <pre>
     * 关系名
     * </pre>
     *
     * <code>string rel_name = 4;</code>
     * @param value The bytes for relName to set.
     */
    public Builder setRelNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setRelNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * 关系链接
     * </pre>
     *
     * <code>string connect_url = 5;</code>
     * @return The connectUrl.
     */
    @Override
    public String getConnectUrl() {
      return instance.getConnectUrl();
    }
    /**
     * <pre>
     * 关系链接
     * </pre>
     *
     * <code>string connect_url = 5;</code>
     * @return The bytes for connectUrl.
     */
    @Override
    public ByteString
        getConnectUrlBytes() {
      return instance.getConnectUrlBytes();
    }
    /**
     * <pre>
     * 关系链接
     * </pre>
     *
     * <code>string connect_url = 5;</code>
     * @param value The connectUrl to set.
     */
    public Builder setConnectUrl(
        String value) {
      copyOnWrite();
      instance.setConnectUrl(value);
      return this;
    }
    /**
     * <pre>
     * 关系链接
     * </pre>
     *
     * <code>string connect_url = 5;</code>
     */
    public Builder clearConnectUrl() {
      copyOnWrite();
      instance.clearConnectUrl();
      return this;
    }
    /**
     * <pre>
     * 关系链接
     * </pre>
     *
     * <code>string connect_url = 5;</code>
     * @param value The bytes for connectUrl to set.
     */
    public Builder setConnectUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setConnectUrlBytes(value);
      return this;
    }

    /**
     * <pre>
     * cp的banner
     * </pre>
     *
     * <code>string cp_banner_url = 6;</code>
     * @return The cpBannerUrl.
     */
    @Override
    public String getCpBannerUrl() {
      return instance.getCpBannerUrl();
    }
    /**
     * <pre>
     * cp的banner
     * </pre>
     *
     * <code>string cp_banner_url = 6;</code>
     * @return The bytes for cpBannerUrl.
     */
    @Override
    public ByteString
        getCpBannerUrlBytes() {
      return instance.getCpBannerUrlBytes();
    }
    /**
     * <pre>
     * cp的banner
     * </pre>
     *
     * <code>string cp_banner_url = 6;</code>
     * @param value The cpBannerUrl to set.
     */
    public Builder setCpBannerUrl(
        String value) {
      copyOnWrite();
      instance.setCpBannerUrl(value);
      return this;
    }
    /**
     * <pre>
     * cp的banner
     * </pre>
     *
     * <code>string cp_banner_url = 6;</code>
     */
    public Builder clearCpBannerUrl() {
      copyOnWrite();
      instance.clearCpBannerUrl();
      return this;
    }
    /**
     * <pre>
     * cp的banner
     * </pre>
     *
     * <code>string cp_banner_url = 6;</code>
     * @param value The bytes for cpBannerUrl to set.
     */
    public Builder setCpBannerUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCpBannerUrlBytes(value);
      return this;
    }

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>uint32 status = 7;</code>
     */
    @Override
    public int getStatus() {
      return instance.getStatus();
    }
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>uint32 status = 7;</code>
     * @param value The status to set.

     */
    public Builder setStatus(int value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>uint32 status = 7;</code>
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }
  }
  @Override
  public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new HelloTempRelationOuterClass$RelationConf();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "relationId_",
            "tagText_",
            "bannerUrl_",
            "relName_",
            "connectUrl_",
            "cpBannerUrl_",
            "status_",
          };
          String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0003\u0002\u021a" +
              "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<HelloTempRelationOuterClass$RelationConf> parser = PARSER;
        if (parser == null) {
          synchronized (HelloTempRelationOuterClass$RelationConf.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final HelloTempRelationOuterClass$RelationConf DEFAULT_INSTANCE;
  static {
    HelloTempRelationOuterClass$RelationConf defaultInstance = new HelloTempRelationOuterClass$RelationConf();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      HelloTempRelationOuterClass$RelationConf.class, defaultInstance);
  }

  public static HelloTempRelationOuterClass$RelationConf getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<HelloTempRelationOuterClass$RelationConf> PARSER;

  public static Parser<HelloTempRelationOuterClass$RelationConf> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
