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
 * Protobuf type {@code QuizUserAnswer}
 */
public  final class HroomMaskedQuizServer$QuizUserAnswer extends
    GeneratedMessageLite<
        HroomMaskedQuizServer$QuizUserAnswer, HroomMaskedQuizServer$QuizUserAnswer.Builder> implements
    HroomMaskedQuizServer$QuizUserAnswerOrBuilder {
  private HroomMaskedQuizServer$QuizUserAnswer() {
    answerList_ = emptyIntList();
  }
  public static final int ANSWER_LIST_FIELD_NUMBER = 1;
  private Internal.IntList answerList_;
  /**
   * <code>repeated int32 answer_list = 1;</code>
   */
  public List<Integer>
      getAnswerListList() {
    return answerList_;
  }
  /**
   * <code>repeated int32 answer_list = 1;</code>
   */
  public int getAnswerListCount() {
    return answerList_.size();
  }
  /**
   * <code>repeated int32 answer_list = 1;</code>
   */
  public int getAnswerList(int index) {
    return answerList_.getInt(index);
  }
  private int answerListMemoizedSerializedSize = -1;
  private void ensureAnswerListIsMutable() {
    Internal.IntList tmp = answerList_;
    if (!tmp.isModifiable()) {
      answerList_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <code>repeated int32 answer_list = 1;</code>
   */
  private void setAnswerList(
      int index, int value) {
    ensureAnswerListIsMutable();
    answerList_.setInt(index, value);
  }
  /**
   * <code>repeated int32 answer_list = 1;</code>
   */
  private void addAnswerList(int value) {
    ensureAnswerListIsMutable();
    answerList_.addInt(value);
  }
  /**
   * <code>repeated int32 answer_list = 1;</code>
   */
  private void addAllAnswerList(
      Iterable<? extends Integer> values) {
    ensureAnswerListIsMutable();
    AbstractMessageLite.addAll(
        values, answerList_);
  }
  /**
   * <code>repeated int32 answer_list = 1;</code>
   */
  private void clearAnswerList() {
    answerList_ = emptyIntList();
  }

  public static HroomMaskedQuizServer$QuizUserAnswer parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static HroomMaskedQuizServer$QuizUserAnswer parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HroomMaskedQuizServer$QuizUserAnswer parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static HroomMaskedQuizServer$QuizUserAnswer parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HroomMaskedQuizServer$QuizUserAnswer parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static HroomMaskedQuizServer$QuizUserAnswer parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HroomMaskedQuizServer$QuizUserAnswer parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static HroomMaskedQuizServer$QuizUserAnswer parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HroomMaskedQuizServer$QuizUserAnswer parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static HroomMaskedQuizServer$QuizUserAnswer parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HroomMaskedQuizServer$QuizUserAnswer parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static HroomMaskedQuizServer$QuizUserAnswer parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(HroomMaskedQuizServer$QuizUserAnswer prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code QuizUserAnswer}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        HroomMaskedQuizServer$QuizUserAnswer, Builder> implements
      HroomMaskedQuizServer$QuizUserAnswerOrBuilder {
    // Construct using HroomMaskedQuizServer$QuizUserAnswer.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated int32 answer_list = 1;</code>
     */
    public List<Integer>
        getAnswerListList() {
      return Collections.unmodifiableList(
          instance.getAnswerListList());
    }
    /**
     * <code>repeated int32 answer_list = 1;</code>
     */
    public int getAnswerListCount() {
      return instance.getAnswerListCount();
    }
    /**
     * <code>repeated int32 answer_list = 1;</code>
     */
    public int getAnswerList(int index) {
      return instance.getAnswerList(index);
    }
    /**
     * <code>repeated int32 answer_list = 1;</code>
     */
    public Builder setAnswerList(
        int index, int value) {
      copyOnWrite();
      instance.setAnswerList(index, value);
      return this;
    }
    /**
     * <code>repeated int32 answer_list = 1;</code>
     */
    public Builder addAnswerList(int value) {
      copyOnWrite();
      instance.addAnswerList(value);
      return this;
    }
    /**
     * <code>repeated int32 answer_list = 1;</code>
     */
    public Builder addAllAnswerList(
        Iterable<? extends Integer> values) {
      copyOnWrite();
      instance.addAllAnswerList(values);
      return this;
    }
    /**
     * <code>repeated int32 answer_list = 1;</code>
     */
    public Builder clearAnswerList() {
      copyOnWrite();
      instance.clearAnswerList();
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
        return new HroomMaskedQuizServer$QuizUserAnswer();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "answerList_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001+";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<HroomMaskedQuizServer$QuizUserAnswer> parser = PARSER;
        if (parser == null) {
          synchronized (HroomMaskedQuizServer$QuizUserAnswer.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<HroomMaskedQuizServer$QuizUserAnswer>(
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


  private static final HroomMaskedQuizServer$QuizUserAnswer DEFAULT_INSTANCE;
  static {
    HroomMaskedQuizServer$QuizUserAnswer defaultInstance = new HroomMaskedQuizServer$QuizUserAnswer();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        HroomMaskedQuizServer$QuizUserAnswer.class, defaultInstance);
  }

  public static HroomMaskedQuizServer$QuizUserAnswer getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<HroomMaskedQuizServer$QuizUserAnswer> PARSER;

  public static com.google.protobuf.Parser<HroomMaskedQuizServer$QuizUserAnswer> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
