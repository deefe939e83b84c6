package talrero;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code QuizQuestion}
 */
public  final class HroomMaskedQuizServer$QuizQuestion extends
    GeneratedMessageLite<
        HroomMaskedQuizServer$QuizQuestion, HroomMaskedQuizServer$QuizQuestion.Builder> implements
    HroomMaskedQuizServer$QuizQuestionOrBuilder {
  private HroomMaskedQuizServer$QuizQuestion() {
    tag_ = "";
    question_ = "";
    optionList_ = emptyProtobufList();
  }
  public static final int ID_FIELD_NUMBER = 1;
  private long id_;
  /**
   * <code>int64 id = 1;</code>
   */
  public long getId() {
    return id_;
  }
  /**
   * <code>int64 id = 1;</code>
   */
  private void setId(long value) {
    
    id_ = value;
  }
  /**
   * <code>int64 id = 1;</code>
   */
  private void clearId() {
    
    id_ = 0L;
  }

  public static final int TAG_FIELD_NUMBER = 2;
  private String tag_;
  /**
   * <code>string tag = 2;</code>
   */
  public String getTag() {
    return tag_;
  }
  /**
   * <code>string tag = 2;</code>
   */
  public ByteString
      getTagBytes() {
    return ByteString.copyFromUtf8(tag_);
  }
  /**
   * <code>string tag = 2;</code>
   */
  private void setTag(
      String value) {
    if (value == null) { throw null; }
    
    tag_ = value;
  }
  /**
   * <code>string tag = 2;</code>
   */
  private void clearTag() {
    
    tag_ = getDefaultInstance().getTag();
  }
  /**
   * <code>string tag = 2;</code>
   */
  private void setTagBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    tag_ = value.toStringUtf8();
  }

  public static final int QUESTION_FIELD_NUMBER = 3;
  private String question_;
  /**
   * <code>string question = 3;</code>
   */
  public String getQuestion() {
    return question_;
  }
  /**
   * <code>string question = 3;</code>
   */
  public ByteString
      getQuestionBytes() {
    return ByteString.copyFromUtf8(question_);
  }
  /**
   * <code>string question = 3;</code>
   */
  private void setQuestion(
      String value) {
    if (value == null) { throw null; }
    
    question_ = value;
  }
  /**
   * <code>string question = 3;</code>
   */
  private void clearQuestion() {
    
    question_ = getDefaultInstance().getQuestion();
  }
  /**
   * <code>string question = 3;</code>
   */
  private void setQuestionBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    question_ = value.toStringUtf8();
  }

  public static final int OPTION_LIST_FIELD_NUMBER = 4;
  private Internal.ProtobufList<String> optionList_;
  /**
   * <code>repeated string option_list = 4;</code>
   */
  public List<String>
      getOptionListList() {
    return optionList_;
  }
  /**
   * <code>repeated string option_list = 4;</code>
   */
  public int getOptionListCount() {
    return optionList_.size();
  }
  /**
   * <code>repeated string option_list = 4;</code>
   */
  public String getOptionList(int index) {
    return optionList_.get(index);
  }
  /**
   * <code>repeated string option_list = 4;</code>
   */
  public ByteString
      getOptionListBytes(int index) {
    return ByteString.copyFromUtf8(
        optionList_.get(index));
  }
  private void ensureOptionListIsMutable() {
    Internal.ProtobufList<String> tmp = optionList_;
    if (!tmp.isModifiable()) {
      optionList_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <code>repeated string option_list = 4;</code>
   */
  private void setOptionList(
      int index, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureOptionListIsMutable();
    optionList_.set(index, value);
  }
  /**
   * <code>repeated string option_list = 4;</code>
   */
  private void addOptionList(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureOptionListIsMutable();
    optionList_.add(value);
  }
  /**
   * <code>repeated string option_list = 4;</code>
   */
  private void addAllOptionList(
      Iterable<String> values) {
    ensureOptionListIsMutable();
    AbstractMessageLite.addAll(
        values, optionList_);
  }
  /**
   * <code>repeated string option_list = 4;</code>
   */
  private void clearOptionList() {
    optionList_ = emptyProtobufList();
  }
  /**
   * <code>repeated string option_list = 4;</code>
   */
  private void addOptionListBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ensureOptionListIsMutable();
    optionList_.add(value.toStringUtf8());
  }

  public static HroomMaskedQuizServer$QuizQuestion parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static HroomMaskedQuizServer$QuizQuestion parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HroomMaskedQuizServer$QuizQuestion parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static HroomMaskedQuizServer$QuizQuestion parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HroomMaskedQuizServer$QuizQuestion parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static HroomMaskedQuizServer$QuizQuestion parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HroomMaskedQuizServer$QuizQuestion parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static HroomMaskedQuizServer$QuizQuestion parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HroomMaskedQuizServer$QuizQuestion parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static HroomMaskedQuizServer$QuizQuestion parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HroomMaskedQuizServer$QuizQuestion parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static HroomMaskedQuizServer$QuizQuestion parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(HroomMaskedQuizServer$QuizQuestion prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code QuizQuestion}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        HroomMaskedQuizServer$QuizQuestion, Builder> implements
      HroomMaskedQuizServer$QuizQuestionOrBuilder {
    // Construct using HroomMaskedQuizServer$QuizQuestion.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 id = 1;</code>
     */
    public long getId() {
      return instance.getId();
    }
    /**
     * <code>int64 id = 1;</code>
     */
    public Builder setId(long value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <code>int64 id = 1;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    /**
     * <code>string tag = 2;</code>
     */
    public String getTag() {
      return instance.getTag();
    }
    /**
     * <code>string tag = 2;</code>
     */
    public ByteString
        getTagBytes() {
      return instance.getTagBytes();
    }
    /**
     * <code>string tag = 2;</code>
     */
    public Builder setTag(
        String value) {
      copyOnWrite();
      instance.setTag(value);
      return this;
    }
    /**
     * <code>string tag = 2;</code>
     */
    public Builder clearTag() {
      copyOnWrite();
      instance.clearTag();
      return this;
    }
    /**
     * <code>string tag = 2;</code>
     */
    public Builder setTagBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTagBytes(value);
      return this;
    }

    /**
     * <code>string question = 3;</code>
     */
    public String getQuestion() {
      return instance.getQuestion();
    }
    /**
     * <code>string question = 3;</code>
     */
    public ByteString
        getQuestionBytes() {
      return instance.getQuestionBytes();
    }
    /**
     * <code>string question = 3;</code>
     */
    public Builder setQuestion(
        String value) {
      copyOnWrite();
      instance.setQuestion(value);
      return this;
    }
    /**
     * <code>string question = 3;</code>
     */
    public Builder clearQuestion() {
      copyOnWrite();
      instance.clearQuestion();
      return this;
    }
    /**
     * <code>string question = 3;</code>
     */
    public Builder setQuestionBytes(
        ByteString value) {
      copyOnWrite();
      instance.setQuestionBytes(value);
      return this;
    }

    /**
     * <code>repeated string option_list = 4;</code>
     */
    public List<String>
        getOptionListList() {
      return Collections.unmodifiableList(
          instance.getOptionListList());
    }
    /**
     * <code>repeated string option_list = 4;</code>
     */
    public int getOptionListCount() {
      return instance.getOptionListCount();
    }
    /**
     * <code>repeated string option_list = 4;</code>
     */
    public String getOptionList(int index) {
      return instance.getOptionList(index);
    }
    /**
     * <code>repeated string option_list = 4;</code>
     */
    public ByteString
        getOptionListBytes(int index) {
      return instance.getOptionListBytes(index);
    }
    /**
     * <code>repeated string option_list = 4;</code>
     */
    public Builder setOptionList(
        int index, String value) {
      copyOnWrite();
      instance.setOptionList(index, value);
      return this;
    }
    /**
     * <code>repeated string option_list = 4;</code>
     */
    public Builder addOptionList(
        String value) {
      copyOnWrite();
      instance.addOptionList(value);
      return this;
    }
    /**
     * <code>repeated string option_list = 4;</code>
     */
    public Builder addAllOptionList(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllOptionList(values);
      return this;
    }
    /**
     * <code>repeated string option_list = 4;</code>
     */
    public Builder clearOptionList() {
      copyOnWrite();
      instance.clearOptionList();
      return this;
    }
    /**
     * <code>repeated string option_list = 4;</code>
     */
    public Builder addOptionListBytes(
        ByteString value) {
      copyOnWrite();
      instance.addOptionListBytes(value);
      return this;
    }

  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new HroomMaskedQuizServer$QuizQuestion();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "id_",
            "tag_",
            "question_",
            "optionList_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0003\u0002\u0208"
              + "\u0003\u0208\u0004\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<HroomMaskedQuizServer$QuizQuestion> parser = PARSER;
        if (parser == null) {
          synchronized (HroomMaskedQuizServer$QuizQuestion.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<HroomMaskedQuizServer$QuizQuestion>(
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


  private static final HroomMaskedQuizServer$QuizQuestion DEFAULT_INSTANCE;
  static {
    HroomMaskedQuizServer$QuizQuestion defaultInstance = new HroomMaskedQuizServer$QuizQuestion();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        HroomMaskedQuizServer$QuizQuestion.class, defaultInstance);
  }

  public static HroomMaskedQuizServer$QuizQuestion getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<HroomMaskedQuizServer$QuizQuestion> PARSER;

  public static com.google.protobuf.Parser<HroomMaskedQuizServer$QuizQuestion> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
