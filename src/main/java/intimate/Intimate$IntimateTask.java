package intimate;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Intimate$IntimateTask extends GeneratedMessageLite<Intimate$IntimateTask, Intimate$IntimateTask.Builder> implements Intimate$IntimateTaskOrBuilder {
    public static final int LIMIT_FIELD_NUMBER = 3;
    private static volatile Parser<Intimate$IntimateTask> PARSER = null;
    public static final int TASK_KEY_FIELD_NUMBER = 1;
    public static final int TODAY_FIELD_NUMBER = 2;
    private static final Intimate$IntimateTask DEFAULT_INSTANCE;
    private int limit_;
    private int today_;
    private String taskKey_ = "";

    static {
        Intimate$IntimateTask defaultInstance = new Intimate$IntimateTask();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Intimate$IntimateTask.class, defaultInstance);
    }

    private Intimate$IntimateTask() {
    }

    @Override
    public String getTaskKey() {
        return this.taskKey_;
    }

    @Override
    public ByteString getTaskKeyBytes() {
        return ByteString.copyFromUtf8(this.taskKey_);
    }

    private void setTaskKey(String value) {
        value.getClass();
        this.taskKey_ = value;
    }

    private void clearTaskKey() {
        this.taskKey_ = getDefaultInstance().getTaskKey();
    }

    private void setTaskKeyBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.taskKey_ = value.toStringUtf8();
    }

    @Override
    public int getToday() {
        return this.today_;
    }

    private void setToday(int value) {
        this.today_ = value;
    }

    private void clearToday() {
        this.today_ = 0;
    }

    @Override
    public int getLimit() {
        return this.limit_;
    }

    private void setLimit(int value) {
        this.limit_ = value;
    }

    private void clearLimit() {
        this.limit_ = 0;
    }

    public static Intimate$IntimateTask parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Intimate$IntimateTask) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Intimate$IntimateTask parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Intimate$IntimateTask) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Intimate$IntimateTask parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Intimate$IntimateTask) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Intimate$IntimateTask parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Intimate$IntimateTask) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Intimate$IntimateTask parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Intimate$IntimateTask) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Intimate$IntimateTask parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Intimate$IntimateTask) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Intimate$IntimateTask parseFrom(InputStream input) throws IOException {
        return (Intimate$IntimateTask) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Intimate$IntimateTask parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Intimate$IntimateTask) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Intimate$IntimateTask parseDelimitedFrom(InputStream input) throws IOException {
        return (Intimate$IntimateTask) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Intimate$IntimateTask parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Intimate$IntimateTask) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Intimate$IntimateTask parseFrom(CodedInputStream input) throws IOException {
        return (Intimate$IntimateTask) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Intimate$IntimateTask parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Intimate$IntimateTask) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Intimate$IntimateTask prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Intimate$IntimateTask, Builder> implements Intimate$IntimateTaskOrBuilder {
        private Builder() {
            super(Intimate$IntimateTask.DEFAULT_INSTANCE);
        }

        @Override
        public String getTaskKey() {
            return ((Intimate$IntimateTask) this.instance).getTaskKey();
        }

        @Override
        public ByteString getTaskKeyBytes() {
            return ((Intimate$IntimateTask) this.instance).getTaskKeyBytes();
        }

        public Builder setTaskKey(String value) {
            copyOnWrite();
            ((Intimate$IntimateTask) this.instance).setTaskKey(value);
            return this;
        }

        public Builder clearTaskKey() {
            copyOnWrite();
            ((Intimate$IntimateTask) this.instance).clearTaskKey();
            return this;
        }

        public Builder setTaskKeyBytes(ByteString value) {
            copyOnWrite();
            ((Intimate$IntimateTask) this.instance).setTaskKeyBytes(value);
            return this;
        }

        @Override
        public int getToday() {
            return ((Intimate$IntimateTask) this.instance).getToday();
        }

        public Builder setToday(int value) {
            copyOnWrite();
            ((Intimate$IntimateTask) this.instance).setToday(value);
            return this;
        }

        public Builder clearToday() {
            copyOnWrite();
            ((Intimate$IntimateTask) this.instance).clearToday();
            return this;
        }

        @Override
        public int getLimit() {
            return ((Intimate$IntimateTask) this.instance).getLimit();
        }

        public Builder setLimit(int value) {
            copyOnWrite();
            ((Intimate$IntimateTask) this.instance).setLimit(value);
            return this;
        }

        public Builder clearLimit() {
            copyOnWrite();
            ((Intimate$IntimateTask) this.instance).clearLimit();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u000b\u0003\u000b", new Object[]{"taskKey_", "today_", "limit_"});
            case 3:
                return new Intimate$IntimateTask();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Intimate$IntimateTask> parser = PARSER;
                if (parser == null) {
                    synchronized (Intimate$IntimateTask.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Intimate$IntimateTask getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Intimate$IntimateTask> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
