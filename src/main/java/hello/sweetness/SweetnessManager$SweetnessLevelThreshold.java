package hello.sweetness;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class SweetnessManager$SweetnessLevelThreshold
    extends com.google.protobuf.GeneratedMessageLite<
        SweetnessManager$SweetnessLevelThreshold, SweetnessManager$SweetnessLevelThreshold.Builder>
    implements SweetnessManager$SweetnessLevelThresholdOrBuilder {
  private SweetnessManager$SweetnessLevelThreshold() {}
  public static final int THREE_SWEETNESS_SCORE_FIELD_NUMBER = 1;
  private int threeSweetnessScore_;
  /**
   * <code>uint32 three_sweetness_score = 1;</code>
   * @return The threeSweetnessScore.
   */
  @java.lang.Override
  public int getThreeSweetnessScore() {
    return threeSweetnessScore_;
  }
  /** <code>uint32 three_sweetness_score = 1;</code> */
  private void clearThreeSweetnessScore() {

    threeSweetnessScore_ = 0;
  }
  /**
   * <code>uint32 three_sweetness_score = 1;</code>
   * @param value The threeSweetnessScore to set.
   */
  private void setThreeSweetnessScore(int value) {

    threeSweetnessScore_ = value;
  }

  public static final int FIVE_SWEETNESS_SCORE_FIELD_NUMBER = 2;
  private int fiveSweetnessScore_;
  /** <code>uint32 five_sweetness_score = 2;</code> */
  @java.lang.Override
  public int getFiveSweetnessScore() {
    return fiveSweetnessScore_;
  }
  /** <code>uint32 five_sweetness_score = 2;</code> */
  private void clearFiveSweetnessScore() {

    fiveSweetnessScore_ = 0;
  }
  /**
   * <code>uint32 five_sweetness_score = 2;</code>
   * @param value The fiveSweetnessScore to set.
   */
  private void setFiveSweetnessScore(int value) {

    fiveSweetnessScore_ = value;
  }

  public static final int SEVEN_SWEETNESS_SCORE_FIELD_NUMBER = 3;
  private int sevenSweetnessScore_;
  /** <code>uint32 seven_sweetness_score = 3;</code> */
  @java.lang.Override
  public int getSevenSweetnessScore() {
    return sevenSweetnessScore_;
  }
  /** <code>uint32 seven_sweetness_score = 3;</code> */
  private void clearSevenSweetnessScore() {

    sevenSweetnessScore_ = 0;
  }
  /**
   * <code>uint32 seven_sweetness_score = 3;</code>
   * @param value The sevenSweetnessScore to set.
   */
  private void setSevenSweetnessScore(int value) {

    sevenSweetnessScore_ = value;
  }

  public static final int FULL_SWEETNESS_SCORE_FIELD_NUMBER = 4;
  private int fullSweetnessScore_;
  /** <code>uint32 full_sweetness_score = 4;</code> */
  @java.lang.Override
  public int getFullSweetnessScore() {
    return fullSweetnessScore_;
  }
  /** <code>uint32 full_sweetness_score = 4;</code> */
  private void clearFullSweetnessScore() {

    fullSweetnessScore_ = 0;
  }
  /**
   * <code>uint32 full_sweetness_score = 4;</code>
   * @param value The fullSweetnessScore to set.
   */
  private void setFullSweetnessScore(int value) {

    fullSweetnessScore_ = value;
  }

  public static SweetnessManager$SweetnessLevelThreshold parseFrom(java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SweetnessManager$SweetnessLevelThreshold parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SweetnessManager$SweetnessLevelThreshold parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SweetnessManager$SweetnessLevelThreshold parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SweetnessManager$SweetnessLevelThreshold parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SweetnessManager$SweetnessLevelThreshold parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SweetnessManager$SweetnessLevelThreshold parseFrom(
      java.io.InputStream data) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SweetnessManager$SweetnessLevelThreshold parseFrom(
      InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SweetnessManager$SweetnessLevelThreshold parseDelimitedFrom(
      java.io.InputStream inputStream) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static SweetnessManager$SweetnessLevelThreshold parseDelimitedFrom(
      InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static SweetnessManager$SweetnessLevelThreshold parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static SweetnessManager$SweetnessLevelThreshold parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(SweetnessManager$SweetnessLevelThreshold prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static SweetnessManager$SweetnessLevelThreshold getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<SweetnessManager$SweetnessLevelThreshold> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SweetnessManager$SweetnessLevelThreshold();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "threeSweetnessScore_",
            "fiveSweetnessScore_",
            "sevenSweetnessScore_",
            "fullSweetnessScore_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b" +
              "\u0003\u000b\u0004\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<SweetnessManager$SweetnessLevelThreshold> tmpParser = PARSER;
        if (tmpParser == null) {
          synchronized (SweetnessManager$SweetnessLevelThreshold.class) {
            tmpParser = PARSER;
            if (tmpParser == null) {
              tmpParser = new DefaultInstanceBasedParser<SweetnessManager$SweetnessLevelThreshold>(
                  DEFAULT_INSTANCE);
              PARSER = tmpParser;
            }
          }
        }
        return tmpParser;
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


  // @@protoc_insertion_point(class_scope:hello.sweetness.SweetnessManager.SweetnessLevelThreshold)
  private static final SweetnessManager$SweetnessLevelThreshold DEFAULT_INSTANCE;
  static {
    SweetnessManager$SweetnessLevelThreshold defaultInstance = new SweetnessManager$SweetnessLevelThreshold();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      SweetnessManager$SweetnessLevelThreshold.class, defaultInstance);
  }

  private static volatile Parser<SweetnessManager$SweetnessLevelThreshold> PARSER;

  /** Protobuf type {@code hello.sweetness.SweetnessManager.SweetnessLevelThreshold} */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        SweetnessManager$SweetnessLevelThreshold, Builder> implements
      // @@protoc_insertion_point(builder_implements:hello.sweetness.SweetnessManager.SweetnessLevelThreshold)
      SweetnessManager$SweetnessLevelThresholdOrBuilder {
    // Construct using hello.sweetness.SweetnessManager.SweetnessLevelThreshold.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>uint32 three_sweetness_score = 1;</code>
     * @return The threeSweetnessScore.
     */
    @java.lang.Override
    public int getThreeSweetnessScore() {
      return instance.getThreeSweetnessScore();
    }
    /**
     * <code>uint32 three_sweetness_score = 1;</code>
     * @param value The threeSweetnessScore to set.
     * @return This builder for chaining.
     */
    public Builder setThreeSweetnessScore(int value) {
      copyOnWrite();
      instance.setThreeSweetnessScore(value);
      return this;
    }
    /**
     * <code>uint32 three_sweetness_score = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearThreeSweetnessScore() {
      copyOnWrite();
      instance.clearThreeSweetnessScore();
      return this;
    }

    /** <code>uint32 five_sweetness_score = 2;</code> */
    @java.lang.Override
    public int getFiveSweetnessScore() {
      return instance.getFiveSweetnessScore();
    }
    /**
     * <code>uint32 five_sweetness_score = 2;</code>
     * @param value The fiveSweetnessScore to set.
     * @return This builder for chaining.
     */
    public Builder setFiveSweetnessScore(int value) {
      copyOnWrite();
      instance.setFiveSweetnessScore(value);
      return this;
    }
    /**
     * <code>uint32 five_sweetness_score = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearFiveSweetnessScore() {
      copyOnWrite();
      instance.clearFiveSweetnessScore();
      return this;
    }

    /** <code>uint32 seven_sweetness_score = 3;</code> */
    @java.lang.Override
    public int getSevenSweetnessScore() {
      return instance.getSevenSweetnessScore();
    }
    /**
     * <code>uint32 seven_sweetness_score = 3;</code>
     * @param value The sevenSweetnessScore to set.
     * @return This builder for chaining.
     */
    public Builder setSevenSweetnessScore(int value) {
      copyOnWrite();
      instance.setSevenSweetnessScore(value);
      return this;
    }
    /**
     * <code>uint32 seven_sweetness_score = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearSevenSweetnessScore() {
      copyOnWrite();
      instance.clearSevenSweetnessScore();
      return this;
    }

    /** <code>uint32 full_sweetness_score = 4;</code> */
    @java.lang.Override
    public int getFullSweetnessScore() {
      return instance.getFullSweetnessScore();
    }
    /**
     * <code>uint32 full_sweetness_score = 4;</code>
     * @param value The fullSweetnessScore to set.
     * @return This builder for chaining.
     */
    public Builder setFullSweetnessScore(int value) {
      copyOnWrite();
      instance.setFullSweetnessScore(value);
      return this;
    }
    /**
     * <code>uint32 full_sweetness_score = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearFullSweetnessScore() {
      copyOnWrite();
      instance.clearFullSweetnessScore();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:hello.sweetness.SweetnessManager.SweetnessLevelThreshold)
  }
}
