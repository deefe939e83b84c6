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

public final class Intimate$BatchGetIntimateTaskResponse extends GeneratedMessageLite<Intimate$BatchGetIntimateTaskResponse, Intimate$BatchGetIntimateTaskResponse.Builder> implements Intimate$BatchGetIntimateTaskResponseOrBuilder {
    public static final int ERR_FIELD_NUMBER = 1;
    private static final Intimate$BatchGetIntimateTaskResponse DEFAULT_INSTANCE;
    private static volatile Parser<Intimate$BatchGetIntimateTaskResponse> PARSER = null;
    public static final int TASK_FINISH_INFO_FIELD_NUMBER = 2;
    private int err_;
    private Internal.ProtobufList<Intimate$IntimateTaskFinishInfo> taskFinishInfo_ = GeneratedMessageLite.emptyProtobufList();

    private Intimate$BatchGetIntimateTaskResponse() {}

    private void addAllTaskFinishInfo(Iterable<? extends Intimate$IntimateTaskFinishInfo> iterable) {
        ensureTaskFinishInfoIsMutable();
        AbstractMessageLite.addAll(iterable, this.taskFinishInfo_);
    }

    private void addTaskFinishInfo(Intimate$IntimateTaskFinishInfo info) {
        info.getClass();
        ensureTaskFinishInfoIsMutable();
        this.taskFinishInfo_.add(info);
    }

    private void clearErr() {
        this.err_ = 0;
    }

    private void clearTaskFinishInfo() {
        this.taskFinishInfo_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureTaskFinishInfoIsMutable() {
        Internal.ProtobufList<Intimate$IntimateTaskFinishInfo> taskFinishInfo = this.taskFinishInfo_;
        if (!taskFinishInfo.isModifiable()) {
            this.taskFinishInfo_ = GeneratedMessageLite.mutableCopy(taskFinishInfo);
        }
    }

    public static Intimate$BatchGetIntimateTaskResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Intimate$BatchGetIntimateTaskResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Intimate$BatchGetIntimateTaskResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Intimate$BatchGetIntimateTaskResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeTaskFinishInfo(int i) {
        ensureTaskFinishInfoIsMutable();
        this.taskFinishInfo_.remove(i);
    }

    private void setErr(int value) {
        this.err_ = value;
    }

    private void setTaskFinishInfo(int i, Intimate$IntimateTaskFinishInfo info) {
        info.getClass();
        ensureTaskFinishInfoIsMutable();
        this.taskFinishInfo_.set(i, info);
    }

    // Cases follow the ordinal of the requested method.
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{"err_", "taskFinishInfo_", Intimate$IntimateTaskFinishInfo.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u0004\u0002\u001b", objects);
            }
            case 3:
                return new Intimate$BatchGetIntimateTaskResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Intimate$BatchGetIntimateTaskResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getErr() {
        return this.err_;
    }

    @Override
    public Intimate$IntimateTaskFinishInfo getTaskFinishInfo(int index) {
        return this.taskFinishInfo_.get(index);
    }

    @Override
    public int getTaskFinishInfoCount() {
        return this.taskFinishInfo_.size();
    }

    @Override
    public List<Intimate$IntimateTaskFinishInfo> getTaskFinishInfoList() {
        return this.taskFinishInfo_;
    }

    public Intimate$IntimateTaskFinishInfoOrBuilder getTaskFinishInfoOrBuilder(int index) {
        return this.taskFinishInfo_.get(index);
    }

    public List<? extends Intimate$IntimateTaskFinishInfoOrBuilder> getTaskFinishInfoOrBuilderList() {
        return this.taskFinishInfo_;
    }

    static {
        Intimate$BatchGetIntimateTaskResponse defaultInstance = new Intimate$BatchGetIntimateTaskResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Intimate$BatchGetIntimateTaskResponse.class, defaultInstance);
    }

    public static Builder newBuilder(Intimate$BatchGetIntimateTaskResponse response) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(response);
    }

    public static Intimate$BatchGetIntimateTaskResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Intimate$BatchGetIntimateTaskResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Intimate$BatchGetIntimateTaskResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addTaskFinishInfo(int i, Intimate$IntimateTaskFinishInfo info) {
        info.getClass();
        ensureTaskFinishInfoIsMutable();
        this.taskFinishInfo_.add(i, info);
    }

    public static Intimate$BatchGetIntimateTaskResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Intimate$BatchGetIntimateTaskResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Intimate$BatchGetIntimateTaskResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Intimate$BatchGetIntimateTaskResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Intimate$BatchGetIntimateTaskResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Intimate$BatchGetIntimateTaskResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Intimate$BatchGetIntimateTaskResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Intimate$BatchGetIntimateTaskResponse, Builder> implements Intimate$BatchGetIntimateTaskResponseOrBuilder {
        public Builder addAllTaskFinishInfo(Iterable<? extends Intimate$IntimateTaskFinishInfo> iterable) {
            copyOnWrite();
            ((Intimate$BatchGetIntimateTaskResponse) this.instance).addAllTaskFinishInfo(iterable);
            return this;
        }

        public Builder addTaskFinishInfo(Intimate$IntimateTaskFinishInfo info) {
            copyOnWrite();
            ((Intimate$BatchGetIntimateTaskResponse) this.instance).addTaskFinishInfo(info);
            return this;
        }

        public Builder clearErr() {
            copyOnWrite();
            ((Intimate$BatchGetIntimateTaskResponse) this.instance).clearErr();
            return this;
        }

        public Builder clearTaskFinishInfo() {
            copyOnWrite();
            ((Intimate$BatchGetIntimateTaskResponse) this.instance).clearTaskFinishInfo();
            return this;
        }

        @Override
        public int getErr() {
            return this.instance.getErr();
        }

        @Override
        public Intimate$IntimateTaskFinishInfo getTaskFinishInfo(int index) {
            return this.instance.getTaskFinishInfo(index);
        }

        @Override
        public int getTaskFinishInfoCount() {
            return this.instance.getTaskFinishInfoCount();
        }

        @Override
        public List<Intimate$IntimateTaskFinishInfo> getTaskFinishInfoList() {
            return Collections.unmodifiableList(((Intimate$BatchGetIntimateTaskResponse) this.instance).getTaskFinishInfoList());
        }

        public Builder removeTaskFinishInfo(int i) {
            copyOnWrite();
            ((Intimate$BatchGetIntimateTaskResponse) this.instance).removeTaskFinishInfo(i);
            return this;
        }

        public Builder setErr(int value) {
            copyOnWrite();
            ((Intimate$BatchGetIntimateTaskResponse) this.instance).setErr(value);
            return this;
        }

        public Builder setTaskFinishInfo(int i, Intimate$IntimateTaskFinishInfo info) {
            copyOnWrite();
            ((Intimate$BatchGetIntimateTaskResponse) this.instance).setTaskFinishInfo(i, info);
            return this;
        }

        private Builder() {
            super(Intimate$BatchGetIntimateTaskResponse.DEFAULT_INSTANCE);
        }

        public Builder addTaskFinishInfo(int i, Intimate$IntimateTaskFinishInfo info) {
            copyOnWrite();
            ((Intimate$BatchGetIntimateTaskResponse) this.instance).addTaskFinishInfo(i, info);
            return this;
        }

        public Builder setTaskFinishInfo(int i, Intimate$IntimateTaskFinishInfo.Builder builder) {
            copyOnWrite();
            ((Intimate$BatchGetIntimateTaskResponse) this.instance).setTaskFinishInfo(i, builder.build());
            return this;
        }

        public Builder addTaskFinishInfo(Intimate$IntimateTaskFinishInfo.Builder builder) {
            copyOnWrite();
            ((Intimate$BatchGetIntimateTaskResponse) this.instance).addTaskFinishInfo(builder.build());
            return this;
        }

        public Builder addTaskFinishInfo(int i, Intimate$IntimateTaskFinishInfo.Builder builder) {
            copyOnWrite();
            ((Intimate$BatchGetIntimateTaskResponse) this.instance).addTaskFinishInfo(i, builder.build());
            return this;
        }
    }
}
