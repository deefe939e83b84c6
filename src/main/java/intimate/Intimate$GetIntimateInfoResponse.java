package intimate;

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

public final class Intimate$GetIntimateInfoResponse extends GeneratedMessageLite<Intimate$GetIntimateInfoResponse, Intimate$GetIntimateInfoResponse.Builder> implements Intimate$GetIntimateInfoResponseOrBuilder {
    public static final int DIAMOND_MIC_INTIMATE_STATUS_FIELD_NUMBER = 7;
    public static final int ERR_FIELD_NUMBER = 1;
    private static final Intimate$GetIntimateInfoResponse DEFAULT_INSTANCE;
    public static final int HISTORY_FIELD_NUMBER = 6;
    public static final int INTIMATE_FIELD_NUMBER = 3;
    public static final int LESS_THAN_NEXT_LEVEL_FIELD_NUMBER = 4;
    public static final int LEVEL_FIELD_NUMBER = 2;
    private static volatile Parser<Intimate$GetIntimateInfoResponse> PARSER = null;
    public static final int TASK_FIELD_NUMBER = 5;
    private int diamondMicIntimateStatus_;
    private int err_;
    private Internal.ProtobufList<Intimate$IntimateHistory> history_;
    private int intimate_;
    private int lessThanNextLevel_;
    private int level_;
    private Internal.ProtobufList<Intimate$IntimateTask> task_;

    public enum DiamondMicIntimateStatus implements Internal.EnumLite {
        kNotShow(0),
        kShowNormal(1),
        kShowDisable(2),
        UNRECOGNIZED(-1);

        public static final int kNotShow_VALUE = 0;
        public static final int kShowDisable_VALUE = 2;
        public static final int kShowNormal_VALUE = 1;
        private static final Internal.EnumLiteMap<DiamondMicIntimateStatus> internalValueMap;
        private final int value;

        static {
            internalValueMap = new Internal.EnumLiteMap<DiamondMicIntimateStatus>() {
                @Override
                public DiamondMicIntimateStatus findValueByNumber(int number) {
                    return DiamondMicIntimateStatus.forNumber(number);
                }
            };
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static DiamondMicIntimateStatus valueOf(int value) {
            return forNumber(value);
        }

        public static DiamondMicIntimateStatus forNumber(int value) {
            switch (value) {
                case 0:
                    return kNotShow;
                case 1:
                    return kShowNormal;
                case 2:
                    return kShowDisable;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<DiamondMicIntimateStatus> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return DiamondMicIntimateStatusVerifier.INSTANCE;
        }

        private DiamondMicIntimateStatus(int value) {
            this.value = value;
        }

        public static final class DiamondMicIntimateStatusVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE;

            static {
                INSTANCE = new DiamondMicIntimateStatusVerifier();
            }

            private DiamondMicIntimateStatusVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return DiamondMicIntimateStatus.forNumber(number) != null;
            }
        }
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Intimate$GetIntimateInfoResponse, Builder> implements Intimate$GetIntimateInfoResponseOrBuilder {
        private Builder() {
            super(Intimate$GetIntimateInfoResponse.DEFAULT_INSTANCE);
        }

        @Override
        public int getErr() {
            return ((Intimate$GetIntimateInfoResponse) this.instance).getErr();
        }

        public Builder setErr(int value) {
            copyOnWrite();
            ((Intimate$GetIntimateInfoResponse) this.instance).setErr(value);
            return this;
        }

        public Builder clearErr() {
            copyOnWrite();
            ((Intimate$GetIntimateInfoResponse) this.instance).clearErr();
            return this;
        }

        @Override
        public int getLevel() {
            return ((Intimate$GetIntimateInfoResponse) this.instance).getLevel();
        }

        public Builder setLevel(int value) {
            copyOnWrite();
            ((Intimate$GetIntimateInfoResponse) this.instance).setLevel(value);
            return this;
        }

        public Builder clearLevel() {
            copyOnWrite();
            ((Intimate$GetIntimateInfoResponse) this.instance).clearLevel();
            return this;
        }

        @Override
        public int getIntimate() {
            return ((Intimate$GetIntimateInfoResponse) this.instance).getIntimate();
        }

        public Builder setIntimate(int value) {
            copyOnWrite();
            ((Intimate$GetIntimateInfoResponse) this.instance).setIntimate(value);
            return this;
        }

        public Builder clearIntimate() {
            copyOnWrite();
            ((Intimate$GetIntimateInfoResponse) this.instance).clearIntimate();
            return this;
        }

        @Override
        public int getLessThanNextLevel() {
            return ((Intimate$GetIntimateInfoResponse) this.instance).getLessThanNextLevel();
        }

        public Builder setLessThanNextLevel(int value) {
            copyOnWrite();
            ((Intimate$GetIntimateInfoResponse) this.instance).setLessThanNextLevel(value);
            return this;
        }

        public Builder clearLessThanNextLevel() {
            copyOnWrite();
            ((Intimate$GetIntimateInfoResponse) this.instance).clearLessThanNextLevel();
            return this;
        }

        @Override
        public List<Intimate$IntimateTask> getTaskList() {
            return Collections.unmodifiableList(((Intimate$GetIntimateInfoResponse) this.instance).getTaskList());
        }

        @Override
        public int getTaskCount() {
            return ((Intimate$GetIntimateInfoResponse) this.instance).getTaskCount();
        }

        @Override
        public Intimate$IntimateTask getTask(int index) {
            return ((Intimate$GetIntimateInfoResponse) this.instance).getTask(index);
        }

        public Builder setTask(int index, Intimate$IntimateTask value) {
            copyOnWrite();
            ((Intimate$GetIntimateInfoResponse) this.instance).setTask(index, value);
            return this;
        }

        public Builder setTask(int index, Intimate$IntimateTask.Builder builderForValue) {
            copyOnWrite();
            ((Intimate$GetIntimateInfoResponse) this.instance).setTask(index, builderForValue.build());
            return this;
        }

        public Builder addTask(Intimate$IntimateTask value) {
            copyOnWrite();
            ((Intimate$GetIntimateInfoResponse) this.instance).addTask(value);
            return this;
        }

        public Builder addTask(int index, Intimate$IntimateTask value) {
            copyOnWrite();
            ((Intimate$GetIntimateInfoResponse) this.instance).addTask(index, value);
            return this;
        }

        public Builder addTask(Intimate$IntimateTask.Builder builderForValue) {
            copyOnWrite();
            ((Intimate$GetIntimateInfoResponse) this.instance).addTask(builderForValue.build());
            return this;
        }

        public Builder addTask(int index, Intimate$IntimateTask.Builder builderForValue) {
            copyOnWrite();
            ((Intimate$GetIntimateInfoResponse) this.instance).addTask(index, builderForValue.build());
            return this;
        }

        public Builder addAllTask(Iterable<? extends Intimate$IntimateTask> values) {
            copyOnWrite();
            ((Intimate$GetIntimateInfoResponse) this.instance).addAllTask(values);
            return this;
        }

        public Builder clearTask() {
            copyOnWrite();
            ((Intimate$GetIntimateInfoResponse) this.instance).clearTask();
            return this;
        }

        public Builder removeTask(int index) {
            copyOnWrite();
            ((Intimate$GetIntimateInfoResponse) this.instance).removeTask(index);
            return this;
        }

        @Override
        public List<Intimate$IntimateHistory> getHistoryList() {
            return Collections.unmodifiableList(((Intimate$GetIntimateInfoResponse) this.instance).getHistoryList());
        }

        @Override
        public int getHistoryCount() {
            return ((Intimate$GetIntimateInfoResponse) this.instance).getHistoryCount();
        }

        @Override
        public Intimate$IntimateHistory getHistory(int index) {
            return ((Intimate$GetIntimateInfoResponse) this.instance).getHistory(index);
        }

        public Builder setHistory(int index, Intimate$IntimateHistory value) {
            copyOnWrite();
            ((Intimate$GetIntimateInfoResponse) this.instance).setHistory(index, value);
            return this;
        }

        public Builder setHistory(int index, Intimate$IntimateHistory.Builder builderForValue) {
            copyOnWrite();
            ((Intimate$GetIntimateInfoResponse) this.instance).setHistory(index, builderForValue.build());
            return this;
        }

        public Builder addHistory(Intimate$IntimateHistory value) {
            copyOnWrite();
            ((Intimate$GetIntimateInfoResponse) this.instance).addHistory(value);
            return this;
        }

        public Builder addHistory(int index, Intimate$IntimateHistory value) {
            copyOnWrite();
            ((Intimate$GetIntimateInfoResponse) this.instance).addHistory(index, value);
            return this;
        }

        public Builder addHistory(Intimate$IntimateHistory.Builder builderForValue) {
            copyOnWrite();
            ((Intimate$GetIntimateInfoResponse) this.instance).addHistory(builderForValue.build());
            return this;
        }

        public Builder addHistory(int index, Intimate$IntimateHistory.Builder builderForValue) {
            copyOnWrite();
            ((Intimate$GetIntimateInfoResponse) this.instance).addHistory(index, builderForValue.build());
            return this;
        }

        public Builder addAllHistory(Iterable<? extends Intimate$IntimateHistory> values) {
            copyOnWrite();
            ((Intimate$GetIntimateInfoResponse) this.instance).addAllHistory(values);
            return this;
        }

        public Builder clearHistory() {
            copyOnWrite();
            ((Intimate$GetIntimateInfoResponse) this.instance).clearHistory();
            return this;
        }

        public Builder removeHistory(int index) {
            copyOnWrite();
            ((Intimate$GetIntimateInfoResponse) this.instance).removeHistory(index);
            return this;
        }

        @Override
        public int getDiamondMicIntimateStatusValue() {
            return ((Intimate$GetIntimateInfoResponse) this.instance).getDiamondMicIntimateStatusValue();
        }

        public Builder setDiamondMicIntimateStatusValue(int value) {
            copyOnWrite();
            ((Intimate$GetIntimateInfoResponse) this.instance).setDiamondMicIntimateStatusValue(value);
            return this;
        }

        @Override
        public DiamondMicIntimateStatus getDiamondMicIntimateStatus() {
            return ((Intimate$GetIntimateInfoResponse) this.instance).getDiamondMicIntimateStatus();
        }

        public Builder setDiamondMicIntimateStatus(DiamondMicIntimateStatus value) {
            copyOnWrite();
            ((Intimate$GetIntimateInfoResponse) this.instance).setDiamondMicIntimateStatus(value);
            return this;
        }

        public Builder clearDiamondMicIntimateStatus() {
            copyOnWrite();
            ((Intimate$GetIntimateInfoResponse) this.instance).clearDiamondMicIntimateStatus();
            return this;
        }
    }

    private Intimate$GetIntimateInfoResponse() {
        this.task_ = GeneratedMessageLite.emptyProtobufList();
        this.history_ = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    public int getErr() {
        return this.err_;
    }

    private void setErr(int value) {
        this.err_ = value;
    }

    private void clearErr() {
        this.err_ = 0;
    }

    @Override
    public int getLevel() {
        return this.level_;
    }

    private void setLevel(int value) {
        this.level_ = value;
    }

    private void clearLevel() {
        this.level_ = 0;
    }

    @Override
    public int getIntimate() {
        return this.intimate_;
    }

    private void setIntimate(int value) {
        this.intimate_ = value;
    }

    private void clearIntimate() {
        this.intimate_ = 0;
    }

    @Override
    public int getLessThanNextLevel() {
        return this.lessThanNextLevel_;
    }

    private void setLessThanNextLevel(int value) {
        this.lessThanNextLevel_ = value;
    }

    private void clearLessThanNextLevel() {
        this.lessThanNextLevel_ = 0;
    }

    @Override
    public List<Intimate$IntimateTask> getTaskList() {
        return this.task_;
    }

    public List<? extends Intimate$IntimateTaskOrBuilder> getTaskOrBuilderList() {
        return this.task_;
    }

    @Override
    public int getTaskCount() {
        return this.task_.size();
    }

    @Override
    public Intimate$IntimateTask getTask(int index) {
        return this.task_.get(index);
    }

    public Intimate$IntimateTaskOrBuilder getTaskOrBuilder(int index) {
        return this.task_.get(index);
    }

    private void ensureTaskIsMutable() {
        Internal.ProtobufList<Intimate$IntimateTask> tmp = this.task_;
        if (!tmp.isModifiable()) {
            this.task_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setTask(int index, Intimate$IntimateTask value) {
        if (value != null) {
            ensureTaskIsMutable();
            this.task_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addTask(Intimate$IntimateTask value) {
        if (value != null) {
            ensureTaskIsMutable();
            this.task_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addTask(int index, Intimate$IntimateTask value) {
        if (value != null) {
            ensureTaskIsMutable();
            this.task_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllTask(Iterable<? extends Intimate$IntimateTask> values) {
        ensureTaskIsMutable();
        AbstractMessageLite.addAll(values, this.task_);
    }

    private void clearTask() {
        this.task_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeTask(int index) {
        ensureTaskIsMutable();
        this.task_.remove(index);
    }

    @Override
    public List<Intimate$IntimateHistory> getHistoryList() {
        return this.history_;
    }

    public List<? extends Intimate$IntimateHistoryOrBuilder> getHistoryOrBuilderList() {
        return this.history_;
    }

    @Override
    public int getHistoryCount() {
        return this.history_.size();
    }

    @Override
    public Intimate$IntimateHistory getHistory(int index) {
        return this.history_.get(index);
    }

    public Intimate$IntimateHistoryOrBuilder getHistoryOrBuilder(int index) {
        return this.history_.get(index);
    }

    private void ensureHistoryIsMutable() {
        Internal.ProtobufList<Intimate$IntimateHistory> tmp = this.history_;
        if (!tmp.isModifiable()) {
            this.history_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setHistory(int index, Intimate$IntimateHistory value) {
        if (value != null) {
            ensureHistoryIsMutable();
            this.history_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addHistory(Intimate$IntimateHistory value) {
        if (value != null) {
            ensureHistoryIsMutable();
            this.history_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addHistory(int index, Intimate$IntimateHistory value) {
        if (value != null) {
            ensureHistoryIsMutable();
            this.history_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllHistory(Iterable<? extends Intimate$IntimateHistory> values) {
        ensureHistoryIsMutable();
        AbstractMessageLite.addAll(values, this.history_);
    }

    private void clearHistory() {
        this.history_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeHistory(int index) {
        ensureHistoryIsMutable();
        this.history_.remove(index);
    }

    @Override
    public int getDiamondMicIntimateStatusValue() {
        return this.diamondMicIntimateStatus_;
    }

    private void setDiamondMicIntimateStatusValue(int value) {
        this.diamondMicIntimateStatus_ = value;
    }

    @Override
    public DiamondMicIntimateStatus getDiamondMicIntimateStatus() {
        DiamondMicIntimateStatus result = DiamondMicIntimateStatus.forNumber(this.diamondMicIntimateStatus_);
        return result == null ? DiamondMicIntimateStatus.UNRECOGNIZED : result;
    }

    private void setDiamondMicIntimateStatus(DiamondMicIntimateStatus value) {
        if (value != null) {
            this.diamondMicIntimateStatus_ = value.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    private void clearDiamondMicIntimateStatus() {
        this.diamondMicIntimateStatus_ = 0;
    }

    public static Intimate$GetIntimateInfoResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Intimate$GetIntimateInfoResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Intimate$GetIntimateInfoResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Intimate$GetIntimateInfoResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Intimate$GetIntimateInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Intimate$GetIntimateInfoResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Intimate$GetIntimateInfoResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Intimate$GetIntimateInfoResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Intimate$GetIntimateInfoResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Intimate$GetIntimateInfoResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Intimate$GetIntimateInfoResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Intimate$GetIntimateInfoResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Intimate$GetIntimateInfoResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Intimate$GetIntimateInfoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Intimate$GetIntimateInfoResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Intimate$GetIntimateInfoResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"err_", "level_", "intimate_", "lessThanNextLevel_", "task_", Intimate$IntimateTask.class, "history_", Intimate$IntimateHistory.class, "diamondMicIntimateStatus_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0002\u0000\u0001\u0004\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u001b\u0006\u001b\u0007\f", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Intimate$GetIntimateInfoResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Intimate$GetIntimateInfoResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    static {
        DEFAULT_INSTANCE = new Intimate$GetIntimateInfoResponse();
        GeneratedMessageLite.registerDefaultInstance(Intimate$GetIntimateInfoResponse.class, DEFAULT_INSTANCE);
    }
}
