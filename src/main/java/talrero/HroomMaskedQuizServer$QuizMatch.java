package talrero;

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
import java.util.List;

/**
 * 퀴즈 매치
 *
 */
public final class HroomMaskedQuizServer$QuizMatch extends
        GeneratedMessageLite<HroomMaskedQuizServer$QuizMatch, HroomMaskedQuizServer$QuizMatch.Builder> implements
        HroomMaskedQuizServer$QuizMatchOrBuilder {
    // 퀴즈 매치 아이디
    public static final int MATCH_ID_FIELD_NUMBER = 1;
    private long matchId_;
    // 퀴즈 매치 진행 횟수
    public static final int QUIZ_TIMES_FIELD_NUMBER = 2;
    private int quizTimes_;
    // uid 리스트
    public static final int UIDS_FIELD_NUMBER = 3;
    private Internal.IntList uids_;
    // 마지막 퀴즈 시간
    public static final int LAST_QUIZ_TIME_FIELD_NUMBER = 4;
    private long lastQuizTime_;
    private static final HroomMaskedQuizServer$QuizMatch DEFAULT_INSTANCE;
    private static volatile Parser<HroomMaskedQuizServer$QuizMatch> PARSER;

    private HroomMaskedQuizServer$QuizMatch() {
        uids_ = emptyIntList();
    }

    /**
     * <pre>
     * 퀴즈 매치 아이디
     * </pre>
     *
     * @return The matchId.
     */
    @Override
    public long getMatchId() {
        return matchId_;
    }

    /**
     * <pre>
     * 퀴즈 매치 아이디
     * </pre>
     *
     * @param value The matchId to set.
     */
    private void setMatchId(long value) {

        matchId_ = value;
    }

    /**
     * <pre>
     * 퀴즈 매치 아이디
     * </pre>
     *
     */
    private void clearMatchId() {

        matchId_ = 0L;
    }

    /**
     * <pre>
     * 퀴즈 매치 진행 횟수
     * </pre>
     *
     * @return The quizTimes.
     */
    @Override
    public int getQuizTimes() {
        return quizTimes_;
    }

    /**
     * <pre>
     * 퀴즈 매치 진행 횟수
     * </pre>
     *
     * @param value The quizTimes to set.
     */
    private void setQuizTimes(int value) {

        quizTimes_ = value;
    }

    /**
     * <pre>
     * 퀴즈 매치 진행 횟수
     * </pre>
     *
     */
    private void clearQuizTimes() {

        quizTimes_ = 0;
    }

    /**
     * <pre>
     * uid 리스트
     * </pre>
     *
     * @return A list containing the uids.
     */
    @Override
    public List<Integer> getUidsList() {
        return uids_;
    }

    /**
     * <pre>
     * uid 리스트
     * </pre>
     *
     * @return The count of uids.
     */
    @Override
    public int getUidsCount() {
        return uids_.size();
    }
    /**
     * <pre>
     * uid 리스트
     * </pre>
     *
     * @param index The index of the element to return.
     * @return The uids at the given index.
     */
    @Override
    public int getUids(int index) {
        return uids_.getInt(index);
    }
    private int uidsMemoizedSerializedSize = -1;
    /**
     * <pre>
     * uid 리스트
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The uids to set.
     */
    private void setUids(
            int index, int value) {
        ensureUidsIsMutable();
        uids_.setInt(index, value);
    }
    /**
     * <pre>
     * uid 리스트
     * </pre>
     *
     * @param value The uids to add.
     */
    private void addUids(int value) {
        ensureUidsIsMutable();
        uids_.addInt(value);
    }
    /**
     * <pre>
     * uid 리스트
     * </pre>
     *
     * @param values The uids to add.
     */
    private void addAllUids(
            Iterable<? extends Integer> values) {
        ensureUidsIsMutable();
        AbstractMessageLite.addAll(
                values, uids_);
    }
    /**
     * <pre>
     * uid 리스트
     * </pre>
     *
     */
    private void clearUids() {
        uids_ = emptyIntList();
    }
    /**
     * <pre>
     * uid 리스트
     * </pre>
     *
     */
    private void ensureUidsIsMutable() {
        Internal.IntList tmp = uids_;
        if (!tmp.isModifiable()) {
            uids_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * 마지막 퀴즈 시간
     * </pre>
     *
     * @return The lastQuizTime.
     */
    @Override
    public long getLastQuizTime() {
        return lastQuizTime_;
    }

    /**
     * <pre>
     * 마지막 퀴즈 시간
     * </pre>
     *
     * @param value The lastQuizTime to set.
     */
    private void setLastQuizTime(long value) {

        lastQuizTime_ = value;
    }

    /**
     * <pre>
     * 마지막 퀴즈 시간
     * </pre>
     *
     */
    private void clearLastQuizTime() {

        lastQuizTime_ = 0L;
    }

    public static HroomMaskedQuizServer$QuizMatch parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static HroomMaskedQuizServer$QuizMatch parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HroomMaskedQuizServer$QuizMatch parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static HroomMaskedQuizServer$QuizMatch parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HroomMaskedQuizServer$QuizMatch parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static HroomMaskedQuizServer$QuizMatch parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HroomMaskedQuizServer$QuizMatch parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static HroomMaskedQuizServer$QuizMatch parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HroomMaskedQuizServer$QuizMatch parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static HroomMaskedQuizServer$QuizMatch parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HroomMaskedQuizServer$QuizMatch parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static HroomMaskedQuizServer$QuizMatch parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(HroomMaskedQuizServer$QuizMatch prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * 퀴즈 매치 빌더
     *
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    HroomMaskedQuizServer$QuizMatch, HroomMaskedQuizServer$QuizMatch.Builder> implements
            HroomMaskedQuizServer$QuizMatchOrBuilder {
        // Construct using HroomMaskedQuizServer$QuizMatch.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 퀴즈 매치 아이디
         * </pre>
         *
         * @return The matchId.
         */
        @Override
        public long getMatchId() {
            return instance.getMatchId();
        }
        /**
         * <pre>
         * 퀴즈 매치 아이디
         * </pre>
         *
         * @param value The matchId to set.
         * @return This builder for chaining.
         */
        public Builder setMatchId(long value) {
            copyOnWrite();
            instance.setMatchId(value);
            return this;
        }
        /**
         * <pre>
         * 퀴즈 매치 아이디
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearMatchId() {
            copyOnWrite();
            instance.clearMatchId();
            return this;
        }

        /**
         * <pre>
         * 퀴즈 매치 진행 횟수
         * </pre>
         *
         * @return The quizTimes.
         */
        @Override
        public int getQuizTimes() {
            return instance.getQuizTimes();
        }
        /**
         * <pre>
         * 퀴즈 매치 진행 횟수
         * </pre>
         *
         * @param value The quizTimes to set.
         * @return This builder for chaining.
         */
        public Builder setQuizTimes(int value) {
            copyOnWrite();
            instance.setQuizTimes(value);
            return this;
        }
        /**
         * <pre>
         * 퀴즈 매치 진행 횟수
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearQuizTimes() {
            copyOnWrite();
            instance.clearQuizTimes();
            return this;
        }

        /**
         * <pre>
         * uid 리스트
         * </pre>
         *
         * @return A list containing the uids.
         */
        @Override
        public List<Integer>
        getUidsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getUidsList());
        }
        /**
         * <pre>
         * uid 리스트
         * </pre>
         *
         * @return The count of uids.
         */
        @Override
        public int getUidsCount() {
            return instance.getUidsCount();
        }
        /**
         * <pre>
         * uid 리스트
         * </pre>
         *
         * @param index The index of the element to return.
         * @return The uids at the given index.
         */
        @Override
        public int getUids(int index) {
            return instance.getUids(index);
        }
        /**
         * <pre>
         * uid 리스트
         * </pre>
         *
         * @param index The index to set the value at.
         * @param value The uids to set.
         * @return This builder for chaining.
         */
        public Builder setUids(
                int index, int value) {
            copyOnWrite();
            instance.setUids(index, value);
            return this;
        }
        /**
         * <pre>
         * uid 리스트
         * </pre>
         *
         * @param value The uids to add.
         * @return This builder for chaining.
         */
        public Builder addUids(int value) {
            copyOnWrite();
            instance.addUids(value);
            return this;
        }
        /**
         * <pre>
         * uid 리스트
         * </pre>
         *
         * @param values The uids to add.
         * @return This builder for chaining.
         */
        public Builder addAllUids(
                Iterable<? extends Integer> values) {
            copyOnWrite();
            instance.addAllUids(values);
            return this;
        }
        /**
         * <pre>
         * uid 리스트
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearUids() {
            copyOnWrite();
            instance.clearUids();
            return this;
        }

        /**
         * <pre>
         * 마지막 퀴즈 시간
         * </pre>
         *
         * @return The lastQuizTime.
         */
        @Override
        public long getLastQuizTime() {
            return instance.getLastQuizTime();
        }
        /**
         * <pre>
         * 마지막 퀴즈 시간
         * </pre>
         *
         * @param value The lastQuizTime to set.
         * @return This builder for chaining.
         */
        public Builder setLastQuizTime(long value) {
            copyOnWrite();
            instance.setLastQuizTime(value);
            return this;
        }
        /**
         * <pre>
         * 마지막 퀴즈 시간
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearLastQuizTime() {
            copyOnWrite();
            instance.clearLastQuizTime();
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new HroomMaskedQuizServer$QuizMatch();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "matchId_",
                        "quizTimes_",
                        "uids_",
                        "lastQuizTime_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0003\u0002\u000b" +
                                "\u0003+\u0004\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<HroomMaskedQuizServer$QuizMatch> parser = PARSER;
                if (parser == null) {
                    synchronized (HroomMaskedQuizServer$QuizMatch.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<HroomMaskedQuizServer$QuizMatch>(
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


    static {
        DEFAULT_INSTANCE = new HroomMaskedQuizServer$QuizMatch();
        GeneratedMessageLite.registerDefaultInstance(HroomMaskedQuizServer$QuizMatch.class, DEFAULT_INSTANCE);
    }

    public static HroomMaskedQuizServer$QuizMatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HroomMaskedQuizServer$QuizMatch> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
