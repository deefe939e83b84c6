package hello.user_config;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class UserConfig$CommonConfigRequest extends GeneratedMessageLite<UserConfig$CommonConfigRequest, UserConfig$CommonConfigRequest.Builder> implements UserConfig$CommonConfigRequestOrBuilder {
    public static final int HINT_IDS_FIELD_NUMBER = 5;
    public static final int OP_TYPE_FIELD_NUMBER = 4;
    private static volatile Parser<UserConfig$CommonConfigRequest> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 3;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 2;
    private static final UserConfig$CommonConfigRequest DEFAULT_INSTANCE = new UserConfig$CommonConfigRequest();
    private int hintIdsMemoizedSerializedSize = -1;
    private Internal.IntList hintIds_ = emptyIntList();
    private int opType_;
    private int platform_;
    private int seqid_;
    private int type_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UserConfig$CommonConfigRequest, Builder> implements UserConfig$CommonConfigRequestOrBuilder {
        private Builder() {
            super(UserConfig$CommonConfigRequest.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqid() {
            return ((UserConfig$CommonConfigRequest) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((UserConfig$CommonConfigRequest) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((UserConfig$CommonConfigRequest) this.instance).clearSeqid();
            return this;
        }

        @Override
        public int getType() {
            return ((UserConfig$CommonConfigRequest) this.instance).getType();
        }

        public Builder setType(int value) {
            copyOnWrite();
            ((UserConfig$CommonConfigRequest) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((UserConfig$CommonConfigRequest) this.instance).clearType();
            return this;
        }

        @Override
        public int getPlatform() {
            return ((UserConfig$CommonConfigRequest) this.instance).getPlatform();
        }

        public Builder setPlatform(int value) {
            copyOnWrite();
            ((UserConfig$CommonConfigRequest) this.instance).setPlatform(value);
            return this;
        }

        public Builder clearPlatform() {
            copyOnWrite();
            ((UserConfig$CommonConfigRequest) this.instance).clearPlatform();
            return this;
        }

        @Override
        public int getOpType() {
            return ((UserConfig$CommonConfigRequest) this.instance).getOpType();
        }

        public Builder setOpType(int value) {
            copyOnWrite();
            ((UserConfig$CommonConfigRequest) this.instance).setOpType(value);
            return this;
        }

        public Builder clearOpType() {
            copyOnWrite();
            ((UserConfig$CommonConfigRequest) this.instance).clearOpType();
            return this;
        }

        @Override
        public List<Integer> getHintIdsList() {
            return Collections.unmodifiableList(((UserConfig$CommonConfigRequest) this.instance).getHintIdsList());
        }

        @Override
        public int getHintIdsCount() {
            return ((UserConfig$CommonConfigRequest) this.instance).getHintIdsCount();
        }

        @Override
        public int getHintIds(int index) {
            return ((UserConfig$CommonConfigRequest) this.instance).getHintIds(index);
        }

        public Builder setHintIds(int index, int value) {
            copyOnWrite();
            ((UserConfig$CommonConfigRequest) this.instance).setHintIds(index, value);
            return this;
        }

        public Builder addHintIds(int value) {
            copyOnWrite();
            ((UserConfig$CommonConfigRequest) this.instance).addHintIds(value);
            return this;
        }

        public Builder addAllHintIds(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((UserConfig$CommonConfigRequest) this.instance).addAllHintIds(values);
            return this;
        }

        public Builder clearHintIds() {
            copyOnWrite();
            ((UserConfig$CommonConfigRequest) this.instance).clearHintIds();
            return this;
        }
    }

    private UserConfig$CommonConfigRequest() {
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override
    public int getType() {
        return this.type_;
    }

    private void setType(int value) {
        this.type_ = value;
    }

    private void clearType() {
        this.type_ = 0;
    }

    @Override
    public int getPlatform() {
        return this.platform_;
    }

    private void setPlatform(int value) {
        this.platform_ = value;
    }

    private void clearPlatform() {
        this.platform_ = 0;
    }

    @Override
    public int getOpType() {
        return this.opType_;
    }

    private void setOpType(int value) {
        this.opType_ = value;
    }

    private void clearOpType() {
        this.opType_ = 0;
    }

    @Override
    public List<Integer> getHintIdsList() {
        return this.hintIds_;
    }

    @Override
    public int getHintIdsCount() {
        return this.hintIds_.size();
    }

    @Override
    public int getHintIds(int index) {
        return this.hintIds_.getInt(index);
    }

    private void ensureHintIdsIsMutable() {
        Internal.IntList tmp = this.hintIds_;
        if (!tmp.isModifiable()) {
            this.hintIds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setHintIds(int index, int value) {
        ensureHintIdsIsMutable();
        this.hintIds_.setInt(index, value);
    }

    private void addHintIds(int value) {
        ensureHintIdsIsMutable();
        this.hintIds_.addInt(value);
    }

    private void addAllHintIds(Iterable<? extends Integer> values) {
        ensureHintIdsIsMutable();
        AbstractMessageLite.addAll(values, this.hintIds_);
    }

    private void clearHintIds() {
        this.hintIds_ = emptyIntList();
    }

    public static UserConfig$CommonConfigRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$CommonConfigRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$CommonConfigRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$CommonConfigRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$CommonConfigRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$CommonConfigRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$CommonConfigRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$CommonConfigRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConfig$CommonConfigRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$CommonConfigRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConfig$CommonConfigRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$CommonConfigRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserConfig$CommonConfigRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserConfig$CommonConfigRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005+", new Object[]{"seqid_", "type_", "platform_", "opType_", "hintIds_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserConfig$CommonConfigRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UserConfig$CommonConfigRequest.class) {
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

    public static UserConfig$CommonConfigRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserConfig$CommonConfigRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UserConfig$CommonConfigRequest.class, DEFAULT_INSTANCE);
    }
}
