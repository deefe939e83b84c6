package talrero;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.Parser;

public final class HroomMaskedQuizServer$QuizInfo extends GeneratedMessageLite<HroomMaskedQuizServer$QuizInfo, HroomMaskedQuizServer$QuizInfo.Builder> implements HroomMaskedQuizServer$QuizInfoOrBuilder {
    public static final int ANSWER_FIELD_NUMBER = 5;
    public static final int CREATE_TIME_FIELD_NUMBER = 6;
    private static final HroomMaskedQuizServer$QuizInfo DEFAULT_INSTANCE = new HroomMaskedQuizServer$QuizInfo();
    public static final int FREEZE_TIME_FIELD_NUMBER = 8;
    public static final int INITIATOR_FIELD_NUMBER = 3;
    public static final int MATCH_ID_FIELD_NUMBER = 1;
    private static volatile Parser<HroomMaskedQuizServer$QuizInfo> PARSER = null;
    public static final int QUESTION_FIELD_NUMBER = 4;
    public static final int QUIZ_ID_FIELD_NUMBER = 2;
    public static final int SERVER_TIME_FIELD_NUMBER = 7;
    public static final int VERSION_FIELD_NUMBER = 9;
    private MapFieldLite<Integer, HroomMaskedQuizServer$QuizUserAnswer> answer_ = MapFieldLite.emptyMapField();
    private int createTime_;
    private int freezeTime_;
    private int initiator_;
    private long matchId_;
    private Internal.ProtobufList<HroomMaskedQuizServer$QuizQuestion> question_ = emptyProtobufList();
    private int quizId_;
    private int serverTime_;
    private long version_;

    static {
        GeneratedMessageLite.registerDefaultInstance(HroomMaskedQuizServer$QuizInfo.class, DEFAULT_INSTANCE);
    }

    private HroomMaskedQuizServer$QuizInfo() {
    }

    public static final class AnswerMapMetadata {
        public static final MapEntryLite<Integer, HroomMaskedQuizServer$QuizUserAnswer> answerMetadata;

        static {
            WireFormat.FieldType keyType = WireFormat.FieldType.UINT32;
            Integer defaultKey = Integer.valueOf(0);
            WireFormat.FieldType valueType = WireFormat.FieldType.MESSAGE;
            HroomMaskedQuizServer$QuizUserAnswer defaultInstance = HroomMaskedQuizServer$QuizUserAnswer.getDefaultInstance();
            answerMetadata = MapEntryLite.newDefaultInstance(keyType, defaultKey, valueType, defaultInstance);
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HroomMaskedQuizServer$QuizInfo, Builder> implements HroomMaskedQuizServer$QuizInfoOrBuilder {
        @Override
        public boolean containsAnswer(int key) {
            return ((HroomMaskedQuizServer$QuizInfo) this.instance).getAnswerMap().containsKey(Integer.valueOf(key));
        }

        @Override
        @Deprecated
        public Map<Integer, HroomMaskedQuizServer$QuizUserAnswer> getAnswer() {
            return getAnswerMap();
        }

        @Override
        public int getAnswerCount() {
            return ((HroomMaskedQuizServer$QuizInfo) this.instance).getAnswerMap().size();
        }

        @Override
        public Map<Integer, HroomMaskedQuizServer$QuizUserAnswer> getAnswerMap() {
            return Collections.unmodifiableMap(((HroomMaskedQuizServer$QuizInfo) this.instance).getAnswerMap());
        }

        @Override
        public HroomMaskedQuizServer$QuizUserAnswer getAnswerOrDefault(int i, HroomMaskedQuizServer$QuizUserAnswer hroomMaskedQuizServer$QuizUserAnswer) {
            Map<Integer, HroomMaskedQuizServer$QuizUserAnswer> answerMap = ((HroomMaskedQuizServer$QuizInfo) this.instance).getAnswerMap();
            return answerMap.containsKey(Integer.valueOf(i)) ? (HroomMaskedQuizServer$QuizUserAnswer) answerMap.get(Integer.valueOf(i)) : hroomMaskedQuizServer$QuizUserAnswer;
        }

        @Override
        public HroomMaskedQuizServer$QuizUserAnswer getAnswerOrThrow(int key) {
            Map<Integer, HroomMaskedQuizServer$QuizUserAnswer> answerMap = ((HroomMaskedQuizServer$QuizInfo) this.instance).getAnswerMap();
            if (answerMap.containsKey(Integer.valueOf(key))) {
                return (HroomMaskedQuizServer$QuizUserAnswer) answerMap.get(Integer.valueOf(key));
            }
            throw new IllegalArgumentException();
        }

        @Override
        public int getCreateTime() {
            return ((HroomMaskedQuizServer$QuizInfo) this.instance).getCreateTime();
        }

        @Override
        public int getFreezeTime() {
            return ((HroomMaskedQuizServer$QuizInfo) this.instance).getFreezeTime();
        }

        @Override
        public int getInitiator() {
            return ((HroomMaskedQuizServer$QuizInfo) this.instance).getInitiator();
        }

        @Override
        public long getMatchId() {
            return ((HroomMaskedQuizServer$QuizInfo) this.instance).getMatchId();
        }

        @Override
        public HroomMaskedQuizServer$QuizQuestion getQuestion(int index) {
            return ((HroomMaskedQuizServer$QuizInfo) this.instance).getQuestion(index);
        }

        @Override
        public int getQuestionCount() {
            return ((HroomMaskedQuizServer$QuizInfo) this.instance).getQuestionCount();
        }

        @Override
        public List<HroomMaskedQuizServer$QuizQuestion> getQuestionList() {
            return Collections.unmodifiableList(((HroomMaskedQuizServer$QuizInfo) this.instance).getQuestionList());
        }

        @Override
        public int getQuizId() {
            return ((HroomMaskedQuizServer$QuizInfo) this.instance).getQuizId();
        }

        @Override
        public int getServerTime() {
            return ((HroomMaskedQuizServer$QuizInfo) this.instance).getServerTime();
        }

        @Override
        public long getVersion() {
            return ((HroomMaskedQuizServer$QuizInfo) this.instance).getVersion();
        }

        private Builder() {
            super(HroomMaskedQuizServer$QuizInfo.DEFAULT_INSTANCE);
        }

        public Builder setMatchId(long value) {
            copyOnWrite();
            ((HroomMaskedQuizServer$QuizInfo) this.instance).setMatchId(value);
            return this;
        }

        public Builder setQuizId(int value) {
            copyOnWrite();
            ((HroomMaskedQuizServer$QuizInfo) this.instance).setQuizId(value);
            return this;
        }

        public Builder setInitiator(int value) {
            copyOnWrite();
            ((HroomMaskedQuizServer$QuizInfo) this.instance).setInitiator(value);
            return this;
        }

        public Builder addAllQuestion(Iterable<? extends HroomMaskedQuizServer$QuizQuestion> iterable) {
            copyOnWrite();
            ((HroomMaskedQuizServer$QuizInfo) this.instance).addAllQuestion(iterable);
            return this;
        }

        public Builder removeQuestion(int i) {
            copyOnWrite();
            ((HroomMaskedQuizServer$QuizInfo) this.instance).removeQuestion(i);
            return this;
        }

        public Builder clearCreateTime() {
            copyOnWrite();
            ((HroomMaskedQuizServer$QuizInfo) this.instance).clearCreateTime();
            return this;
        }

        public Builder setServerTime(int value) {
            copyOnWrite();
            ((HroomMaskedQuizServer$QuizInfo) this.instance).setServerTime(value);
            return this;
        }

        public Builder setFreezeTime(int value) {
            copyOnWrite();
            ((HroomMaskedQuizServer$QuizInfo) this.instance).setFreezeTime(value);
            return this;
        }

        public Builder setVersion(long value) {
            copyOnWrite();
            ((HroomMaskedQuizServer$QuizInfo) this.instance).setVersion(value);
            return this;
        }

        public Builder putAnswer(int i, HroomMaskedQuizServer$QuizUserAnswer hroomMaskedQuizServer$QuizUserAnswer) {
            if (hroomMaskedQuizServer$QuizUserAnswer != null) {
                copyOnWrite();
                ((HroomMaskedQuizServer$QuizInfo) this.instance).getMutableAnswerMap().put(Integer.valueOf(i), hroomMaskedQuizServer$QuizUserAnswer);
                return this;
            }
            throw new NullPointerException();
        }

        public Builder removeAnswer(int i) {
            copyOnWrite();
            ((HroomMaskedQuizServer$QuizInfo) this.instance).getMutableAnswerMap().remove(Integer.valueOf(i));
            return this;
        }

        public Builder clearAnswer() {
            copyOnWrite();
            ((HroomMaskedQuizServer$QuizInfo) this.instance).getMutableAnswerMap().clear();
            return this;
        }

        public Builder setQuestion(int i, HroomMaskedQuizServer$QuizQuestion hroomMaskedQuizServer$QuizQuestion) {
            copyOnWrite();
            ((HroomMaskedQuizServer$QuizInfo) this.instance).setQuestion(i, hroomMaskedQuizServer$QuizQuestion);
            return this;
        }

        public Builder addQuestion(int i, HroomMaskedQuizServer$QuizQuestion hroomMaskedQuizServer$QuizQuestion) {
            copyOnWrite();
            ((HroomMaskedQuizServer$QuizInfo) this.instance).addQuestion(i, hroomMaskedQuizServer$QuizQuestion);
            return this;
        }

        public Builder addQuestion(HroomMaskedQuizServer$QuizQuestion hroomMaskedQuizServer$QuizQuestion) {
            copyOnWrite();
            ((HroomMaskedQuizServer$QuizInfo) this.instance).addQuestion(hroomMaskedQuizServer$QuizQuestion);
            return this;
        }

        public Builder addQuestion(int i, HroomMaskedQuizServer$QuizQuestion.Builder builder) {
            copyOnWrite();
            ((HroomMaskedQuizServer$QuizInfo) this.instance).addQuestion(i, (HroomMaskedQuizServer$QuizQuestion) builder.build());
            return this;
        }

        public Builder addQuestion(HroomMaskedQuizServer$QuizQuestion.Builder builder) {
            copyOnWrite();
            ((HroomMaskedQuizServer$QuizInfo) this.instance).addQuestion((HroomMaskedQuizServer$QuizQuestion) builder.build());
            return this;
        }

        public Builder putAllAnswer(Map<Integer, HroomMaskedQuizServer$QuizUserAnswer> map) {
            copyOnWrite();
            ((HroomMaskedQuizServer$QuizInfo) this.instance).getMutableAnswerMap().putAll(map);
            return this;
        }

        public Builder setCreateTime(int value) {
            copyOnWrite();
            ((HroomMaskedQuizServer$QuizInfo) this.instance).setCreateTime(value);
            return this;
        }

        public Builder clearQuestion() {
            copyOnWrite();
            ((HroomMaskedQuizServer$QuizInfo) this.instance).clearQuestion();
            return this;
        }

        public Builder setQuestion(int i, HroomMaskedQuizServer$QuizQuestion.Builder builder) {
            copyOnWrite();
            ((HroomMaskedQuizServer$QuizInfo) this.instance).setQuestion(i, (HroomMaskedQuizServer$QuizQuestion) builder.build());
            return this;
        }

        public Builder clearMatchId() {
            copyOnWrite();
            ((HroomMaskedQuizServer$QuizInfo) this.instance).clearMatchId();
            return this;
        }

        public Builder clearServerTime() {
            copyOnWrite();
            ((HroomMaskedQuizServer$QuizInfo) this.instance).clearServerTime();
            return this;
        }

        public Builder clearFreezeTime() {
            copyOnWrite();
            ((HroomMaskedQuizServer$QuizInfo) this.instance).clearFreezeTime();
            return this;
        }

        public Builder clearInitiator() {
            copyOnWrite();
            ((HroomMaskedQuizServer$QuizInfo) this.instance).clearInitiator();
            return this;
        }

        public Builder clearQuizId() {
            copyOnWrite();
            ((HroomMaskedQuizServer$QuizInfo) this.instance).clearQuizId();
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            ((HroomMaskedQuizServer$QuizInfo) this.instance).clearVersion();
            return this;
        }

    }

    private MapFieldLite<Integer, HroomMaskedQuizServer$QuizUserAnswer> internalGetAnswer() {
        return this.answer_;
    }

    private Map<Integer, HroomMaskedQuizServer$QuizUserAnswer> getMutableAnswerMap() {
        return internalGetMutableAnswer();
    }

    private MapFieldLite<Integer, HroomMaskedQuizServer$QuizUserAnswer> internalGetMutableAnswer() {
        if (!this.answer_.isMutable()) {
            this.answer_ = this.answer_.mutableCopy();
        }
        return this.answer_;
    }

    private void setMatchId(long value) {
        this.matchId_ = value;
    }

    private void setQuizId(int value) {
        this.quizId_ = value;
    }

    private void setInitiator(int value) {
        this.initiator_ = value;
    }

    private void setQuestion(int i, HroomMaskedQuizServer$QuizQuestion hroomMaskedQuizServer$QuizQuestion) {
        if (hroomMaskedQuizServer$QuizQuestion != null) {
            ensureQuestionIsMutable();
            this.question_.set(i, hroomMaskedQuizServer$QuizQuestion);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllQuestion(Iterable<? extends HroomMaskedQuizServer$QuizQuestion> iterable) {
        ensureQuestionIsMutable();
        AbstractMessageLite.addAll(iterable, this.question_);
    }

    private void addQuestion(int i, HroomMaskedQuizServer$QuizQuestion hroomMaskedQuizServer$QuizQuestion) {
        if (hroomMaskedQuizServer$QuizQuestion != null) {
            ensureQuestionIsMutable();
            this.question_.add(i, hroomMaskedQuizServer$QuizQuestion);
            return;
        }
        throw new NullPointerException();
    }

    private void removeQuestion(int i) {
        ensureQuestionIsMutable();
        this.question_.remove(i);
    }

    private void addQuestion(HroomMaskedQuizServer$QuizQuestion hroomMaskedQuizServer$QuizQuestion) {
        if (hroomMaskedQuizServer$QuizQuestion != null) {
            ensureQuestionIsMutable();
            this.question_.add(hroomMaskedQuizServer$QuizQuestion);
            return;
        }
        throw new NullPointerException();
    }

    private void setCreateTime(int value) {
        this.createTime_ = value;
    }

    private void setServerTime(int value) {
        this.serverTime_ = value;
    }

    private void setFreezeTime(int value) {
        this.freezeTime_ = value;
    }

    private void setVersion(long value) {
        this.version_ = value;
    }

    private void clearQuestion() {
        this.question_ = emptyProtobufList();
    }

    private void clearMatchId() {
        this.matchId_ = 0;
    }

    private void clearCreateTime() {
        this.createTime_ = 0;
    }

    private void clearServerTime() {
        this.serverTime_ = 0;
    }

    private void clearFreezeTime() {
        this.freezeTime_ = 0;
    }

    private void clearInitiator() {
        this.initiator_ = 0;
    }

    private void clearQuizId() {
        this.quizId_ = 0;
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    private void ensureQuestionIsMutable() {
        Internal.ProtobufList<HroomMaskedQuizServer$QuizQuestion> list = this.question_;
        if (!list.isModifiable()) {
            this.question_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    @Override
    public boolean containsAnswer(int key) {
        return internalGetAnswer().containsKey(Integer.valueOf(key));
    }

    public static HroomMaskedQuizServer$QuizInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @Deprecated
    public Map<Integer, HroomMaskedQuizServer$QuizUserAnswer> getAnswer() {
        return getAnswerMap();
    }

    @Override
    public int getAnswerCount() {
        return internalGetAnswer().size();
    }

    @Override
    public Map<Integer, HroomMaskedQuizServer$QuizUserAnswer> getAnswerMap() {
        return Collections.unmodifiableMap(internalGetAnswer());
    }

    @Override
    public HroomMaskedQuizServer$QuizUserAnswer getAnswerOrDefault(int i, HroomMaskedQuizServer$QuizUserAnswer hroomMaskedQuizServer$QuizUserAnswer) {
        MapFieldLite internalGetAnswer = internalGetAnswer();
        return internalGetAnswer.containsKey(Integer.valueOf(i)) ? (HroomMaskedQuizServer$QuizUserAnswer) internalGetAnswer.get(Integer.valueOf(i)) : hroomMaskedQuizServer$QuizUserAnswer;
    }

    @Override
    public HroomMaskedQuizServer$QuizUserAnswer getAnswerOrThrow(int key) {
        MapFieldLite internalGetAnswer = internalGetAnswer();
        if (internalGetAnswer.containsKey(Integer.valueOf(key))) {
            return (HroomMaskedQuizServer$QuizUserAnswer) internalGetAnswer.get(Integer.valueOf(key));
        }
        throw new IllegalArgumentException();
    }

    @Override
    public int getCreateTime() {
        return this.createTime_;
    }

    @Override
    public int getFreezeTime() {
        return this.freezeTime_;
    }

    @Override
    public int getInitiator() {
        return this.initiator_;
    }

    @Override
    public long getMatchId() {
        return this.matchId_;
    }

    @Override
    public HroomMaskedQuizServer$QuizQuestion getQuestion(int index) {
        return (HroomMaskedQuizServer$QuizQuestion) this.question_.get(index);
    }

    @Override
    public int getQuestionCount() {
        return this.question_.size();
    }

    @Override
    public List<HroomMaskedQuizServer$QuizQuestion> getQuestionList() {
        return this.question_;
    }

    public HroomMaskedQuizServer$QuizQuestionOrBuilder getQuestionOrBuilder(int index) {
        return (HroomMaskedQuizServer$QuizQuestionOrBuilder) this.question_.get(index);
    }

    public List<? extends HroomMaskedQuizServer$QuizQuestionOrBuilder> getQuestionOrBuilderList() {
        return this.question_;
    }

    @Override
    public int getQuizId() {
        return this.quizId_;
    }

    @Override
    public int getServerTime() {
        return this.serverTime_;
    }

    @Override
    public long getVersion() {
        return this.version_;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HroomMaskedQuizServer$QuizInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (HroomMaskedQuizServer$QuizInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HroomMaskedQuizServer$QuizInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (HroomMaskedQuizServer$QuizInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Parser<HroomMaskedQuizServer$QuizInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new HroomMaskedQuizServer$QuizInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"matchId_", "quizId_", "initiator_", "question_", HroomMaskedQuizServer$QuizQuestion.class, "answer_", AnswerMapMetadata.answerMetadata, "createTime_", "serverTime_", "freezeTime_", "version_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0001\u0001\u0000\u0001\u0003\u0002\u000b\u0003\u000b\u0004\u001b\u00052\u0006\u000b\u0007\u000b\b\u000b\t\u0003", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HroomMaskedQuizServer$QuizInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (HroomMaskedQuizServer$QuizInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Builder newBuilder(HroomMaskedQuizServer$QuizInfo hroomMaskedQuizServer$QuizInfo) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(hroomMaskedQuizServer$QuizInfo);
    }

    public static HroomMaskedQuizServer$QuizInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HroomMaskedQuizServer$QuizInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static HroomMaskedQuizServer$QuizInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (HroomMaskedQuizServer$QuizInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static HroomMaskedQuizServer$QuizInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (HroomMaskedQuizServer$QuizInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HroomMaskedQuizServer$QuizInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HroomMaskedQuizServer$QuizInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static HroomMaskedQuizServer$QuizInfo parseFrom(InputStream inputStream) throws IOException {
        return (HroomMaskedQuizServer$QuizInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HroomMaskedQuizServer$QuizInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HroomMaskedQuizServer$QuizInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static HroomMaskedQuizServer$QuizInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HroomMaskedQuizServer$QuizInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static HroomMaskedQuizServer$QuizInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HroomMaskedQuizServer$QuizInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static HroomMaskedQuizServer$QuizInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (HroomMaskedQuizServer$QuizInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HroomMaskedQuizServer$QuizInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HroomMaskedQuizServer$QuizInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
