package intimate;

import kotlin.jvm.internal.DefaultConstructorMarker;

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

public final class Intimate$BatchGetIntimateTaskRequest extends
        GeneratedMessageLite<Intimate$BatchGetIntimateTaskRequest, Intimate$BatchGetIntimateTaskRequest.Builder> implements
        Intimate$BatchGetIntimateTaskRequestOrBuilder {
    private static final Intimate$BatchGetIntimateTaskRequest DEFAULT_INSTANCE;
    private static volatile Parser<Intimate$BatchGetIntimateTaskRequest> PARSER;
    public static final int TASK_REQUEST_INFO_FIELD_NUMBER = 1;
    private Internal.ProtobufList<Intimate$IntimateTaskRequestInfo> taskRequestInfo_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Intimate$BatchGetIntimateTaskRequest, Builder> implements Intimate$BatchGetIntimateTaskRequestOrBuilder {
        // Used by dynamicMethod to create a new builder.
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(Intimate$BatchGetIntimateTaskRequest.DEFAULT_INSTANCE);
        }

        public Builder addAllTaskRequestInfo(Iterable<? extends Intimate$IntimateTaskRequestInfo> values) {
            copyOnWrite();
            ((Intimate$BatchGetIntimateTaskRequest) this.instance).addAllTaskRequestInfo(values);
            return this;
        }

        public Builder addTaskRequestInfo(Intimate$IntimateTaskRequestInfo value) {
            copyOnWrite();
            ((Intimate$BatchGetIntimateTaskRequest) this.instance).addTaskRequestInfo(value);
            return this;
        }

        public Builder addTaskRequestInfo(int i, Intimate$IntimateTaskRequestInfo value) {
            copyOnWrite();
            ((Intimate$BatchGetIntimateTaskRequest) this.instance).addTaskRequestInfo(i, value);
            return this;
        }

        public Builder clearTaskRequestInfo() {
            copyOnWrite();
            ((Intimate$BatchGetIntimateTaskRequest) this.instance).clearTaskRequestInfo();
            return this;
        }

        @Override
        public Intimate$IntimateTaskRequestInfo getTaskRequestInfo(int index) {
            return ((Intimate$BatchGetIntimateTaskRequest) this.instance).getTaskRequestInfo(index);
        }

        @Override
        public int getTaskRequestInfoCount() {
            return ((Intimate$BatchGetIntimateTaskRequest) this.instance).getTaskRequestInfoCount();
        }

        @Override
        public List<Intimate$IntimateTaskRequestInfo> getTaskRequestInfoList() {
            return Collections.unmodifiableList(((Intimate$BatchGetIntimateTaskRequest) this.instance).getTaskRequestInfoList());
        }

        public Builder removeTaskRequestInfo(int i) {
            copyOnWrite();
            ((Intimate$BatchGetIntimateTaskRequest) this.instance).removeTaskRequestInfo(i);
            return this;
        }

        public Builder setTaskRequestInfo(int i, Intimate$IntimateTaskRequestInfo value) {
            copyOnWrite();
            ((Intimate$BatchGetIntimateTaskRequest) this.instance).setTaskRequestInfo(i, value);
            return this;
        }

        public Builder addTaskRequestInfo(int i, Intimate$IntimateTaskRequestInfo.Builder builderForValue) {
            copyOnWrite();
            ((Intimate$BatchGetIntimateTaskRequest) this.instance).addTaskRequestInfo(i, builderForValue.build());
            return this;
        }

        public Builder setTaskRequestInfo(int i, Intimate$IntimateTaskRequestInfo.Builder builderForValue) {
            copyOnWrite();
            ((Intimate$BatchGetIntimateTaskRequest) this.instance).setTaskRequestInfo(i, builderForValue.build());
            return this;
        }

        public Builder addTaskRequestInfo(Intimate$IntimateTaskRequestInfo.Builder builderForValue) {
            copyOnWrite();
            ((Intimate$BatchGetIntimateTaskRequest) this.instance).addTaskRequestInfo(builderForValue.build());
            return this;
        }
    }

    private Intimate$BatchGetIntimateTaskRequest() {
    }

    public static Intimate$BatchGetIntimateTaskRequest parseFrom(CodedInputStream input) throws IOException {
        return (Intimate$BatchGetIntimateTaskRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Intimate$BatchGetIntimateTaskRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Intimate$BatchGetIntimateTaskRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void ensureTaskRequestInfoIsMutable() {
        Internal.ProtobufList<Intimate$IntimateTaskRequestInfo> tmp = this.taskRequestInfo_;
        if (!tmp.isModifiable()) {
            this.taskRequestInfo_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void addAllTaskRequestInfo(Iterable<? extends Intimate$IntimateTaskRequestInfo> values) {
        ensureTaskRequestInfoIsMutable();
        AbstractMessageLite.addAll(values, this.taskRequestInfo_);
    }

    private void addTaskRequestInfo(Intimate$IntimateTaskRequestInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureTaskRequestInfoIsMutable();
        this.taskRequestInfo_.add(value);
    }

    private void addTaskRequestInfo(int index, Intimate$IntimateTaskRequestInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureTaskRequestInfoIsMutable();
        this.taskRequestInfo_.add(index, value);
    }

    private void clearTaskRequestInfo() {
        this.taskRequestInfo_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeTaskRequestInfo(int index) {
        ensureTaskRequestInfoIsMutable();
        this.taskRequestInfo_.remove(index);
    }

    private void setTaskRequestInfo(int index, Intimate$IntimateTaskRequestInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureTaskRequestInfoIsMutable();
        this.taskRequestInfo_.set(index, value);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"taskRequestInfo_", Intimate$IntimateTaskRequestInfo.class});
            case NEW_MUTABLE_INSTANCE:
                return new Intimate$BatchGetIntimateTaskRequest();
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Intimate$BatchGetIntimateTaskRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Intimate$BatchGetIntimateTaskRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser<Intimate$BatchGetIntimateTaskRequest> defaultInstanceBasedParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Intimate$BatchGetIntimateTaskRequest defaultInstance = new Intimate$BatchGetIntimateTaskRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Intimate$BatchGetIntimateTaskRequest.class, defaultInstance);
    }

    public static Intimate$BatchGetIntimateTaskRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Intimate$BatchGetIntimateTaskRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Intimate$BatchGetIntimateTaskRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Intimate$BatchGetIntimateTaskRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Intimate$BatchGetIntimateTaskRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Intimate$BatchGetIntimateTaskRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Intimate$BatchGetIntimateTaskRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Intimate$BatchGetIntimateTaskRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Intimate$BatchGetIntimateTaskRequest parseFrom(InputStream input) throws IOException {
        return (Intimate$BatchGetIntimateTaskRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Intimate$BatchGetIntimateTaskRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Intimate$BatchGetIntimateTaskRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Intimate$BatchGetIntimateTaskRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (Intimate$BatchGetIntimateTaskRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Intimate$BatchGetIntimateTaskRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Intimate$BatchGetIntimateTaskRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Intimate$BatchGetIntimateTaskRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Intimate$BatchGetIntimateTaskRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Intimate$BatchGetIntimateTaskRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Intimate$BatchGetIntimateTaskRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Intimate$BatchGetIntimateTaskRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<Intimate$BatchGetIntimateTaskRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public List<Intimate$IntimateTaskRequestInfo> getTaskRequestInfoList() {
        return this.taskRequestInfo_;
    }

    public List<? extends Intimate$IntimateTaskRequestInfoOrBuilder> getTaskRequestInfoOrBuilderList() {
        return this.taskRequestInfo_;
    }

    @Override
    public int getTaskRequestInfoCount() {
        return this.taskRequestInfo_.size();
    }

    @Override
    public Intimate$IntimateTaskRequestInfo getTaskRequestInfo(int index) {
        return this.taskRequestInfo_.get(index);
    }

    public Intimate$IntimateTaskRequestInfoOrBuilder getTaskRequestInfoOrBuilder(int index) {
        return (Intimate$IntimateTaskRequestInfoOrBuilder) this.taskRequestInfo_.get(index);
    }
}
