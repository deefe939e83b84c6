package hello.temp_relation;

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

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HelloTempRelationOuterClass$CheckHasRelationRes extends GeneratedMessageLite<HelloTempRelationOuterClass$CheckHasRelationRes, HelloTempRelationOuterClass$CheckHasRelationRes.Builder> implements HelloTempRelationOuterClass$CheckHasRelationResOrBuilder {
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    public static final int RES_CODE_FIELD_NUMBER = 2;
    public static final int HAS_RELATION_UIDS_FIELD_NUMBER = 3;
    private static volatile Parser<HelloTempRelationOuterClass$CheckHasRelationRes> PARSER;
    private static final HelloTempRelationOuterClass$CheckHasRelationRes DEFAULT_INSTANCE = new HelloTempRelationOuterClass$CheckHasRelationRes();
    private int hasRelationUidsMemoizedSerializedSize = -1;
    private Internal.LongList hasRelationUids_ = GeneratedMessageLite.emptyLongList();
    private int resCode_;
    private long seqId_;

    static {
        GeneratedMessageLite.registerDefaultInstance(HelloTempRelationOuterClass$CheckHasRelationRes.class, DEFAULT_INSTANCE);
    }

    private HelloTempRelationOuterClass$CheckHasRelationRes() {
    }

    private void setSeqId(long value) {
        this.seqId_ = value;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    private void setResCode(int value) {
        this.resCode_ = value;
    }

    private void clearResCode() {
        this.resCode_ = 0;
    }

    private void ensureHasRelationUidsIsMutable() {
        if (!this.hasRelationUids_.isModifiable()) {
            this.hasRelationUids_ = GeneratedMessageLite.mutableCopy(this.hasRelationUids_);
        }
    }

    private void setHasRelationUids(int index, long value) {
        ensureHasRelationUidsIsMutable();
        this.hasRelationUids_.setLong(index, value);
    }

    private void addHasRelationUids(long value) {
        ensureHasRelationUidsIsMutable();
        this.hasRelationUids_.addLong(value);
    }

    private void addAllHasRelationUids(Iterable<? extends Long> values) {
        ensureHasRelationUidsIsMutable();
        AbstractMessageLite.addAll(values, this.hasRelationUids_);
    }

    private void clearHasRelationUids() {
        this.hasRelationUids_ = GeneratedMessageLite.emptyLongList();
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$CheckHasRelationResOrBuilder
    public long getSeqId() {
        return this.seqId_;
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$CheckHasRelationResOrBuilder
    public int getResCode() {
        return this.resCode_;
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$CheckHasRelationResOrBuilder
    public List<Long> getHasRelationUidsList() {
        return this.hasRelationUids_;
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$CheckHasRelationResOrBuilder
    public int getHasRelationUidsCount() {
        return this.hasRelationUids_.size();
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$CheckHasRelationResOrBuilder
    public long getHasRelationUids(int index) {
        return this.hasRelationUids_.getLong(index);
    }

    public static HelloTempRelationOuterClass$CheckHasRelationRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloTempRelationOuterClass$CheckHasRelationRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloTempRelationOuterClass$CheckHasRelationRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloTempRelationOuterClass$CheckHasRelationRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloTempRelationOuterClass$CheckHasRelationRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloTempRelationOuterClass$CheckHasRelationRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloTempRelationOuterClass$CheckHasRelationRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloTempRelationOuterClass$CheckHasRelationRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloTempRelationOuterClass$CheckHasRelationRes parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloTempRelationOuterClass$CheckHasRelationRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloTempRelationOuterClass$CheckHasRelationRes parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloTempRelationOuterClass$CheckHasRelationRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloTempRelationOuterClass$CheckHasRelationRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HelloTempRelationOuterClass$CheckHasRelationRes();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0003\u0002\u000b\u0003&", new Object[]{"seqId_", "resCode_", "hasRelationUids_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HelloTempRelationOuterClass$CheckHasRelationRes> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloTempRelationOuterClass$CheckHasRelationRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static HelloTempRelationOuterClass$CheckHasRelationRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HelloTempRelationOuterClass$CheckHasRelationRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloTempRelationOuterClass$CheckHasRelationRes, Builder> implements HelloTempRelationOuterClass$CheckHasRelationResOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(HelloTempRelationOuterClass$CheckHasRelationRes.DEFAULT_INSTANCE);
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$CheckHasRelationResOrBuilder
        public long getSeqId() {
            return ((HelloTempRelationOuterClass$CheckHasRelationRes) this.instance).getSeqId();
        }

        public Builder setSeqId(long value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$CheckHasRelationRes) this.instance).setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$CheckHasRelationRes) this.instance).clearSeqId();
            return this;
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$CheckHasRelationResOrBuilder
        public int getResCode() {
            return ((HelloTempRelationOuterClass$CheckHasRelationRes) this.instance).getResCode();
        }

        public Builder setResCode(int value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$CheckHasRelationRes) this.instance).setResCode(value);
            return this;
        }

        public Builder clearResCode() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$CheckHasRelationRes) this.instance).clearResCode();
            return this;
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$CheckHasRelationResOrBuilder
        public List<Long> getHasRelationUidsList() {
            return Collections.unmodifiableList(((HelloTempRelationOuterClass$CheckHasRelationRes) this.instance).getHasRelationUidsList());
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$CheckHasRelationResOrBuilder
        public int getHasRelationUidsCount() {
            return ((HelloTempRelationOuterClass$CheckHasRelationRes) this.instance).getHasRelationUidsCount();
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$CheckHasRelationResOrBuilder
        public long getHasRelationUids(int index) {
            return ((HelloTempRelationOuterClass$CheckHasRelationRes) this.instance).getHasRelationUids(index);
        }

        public Builder setHasRelationUids(int index, long value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$CheckHasRelationRes) this.instance).setHasRelationUids(index, value);
            return this;
        }

        public Builder addHasRelationUids(long value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$CheckHasRelationRes) this.instance).addHasRelationUids(value);
            return this;
        }

        public Builder addAllHasRelationUids(Iterable<? extends Long> values) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$CheckHasRelationRes) this.instance).addAllHasRelationUids(values);
            return this;
        }

        public Builder clearHasRelationUids() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$CheckHasRelationRes) this.instance).clearHasRelationUids();
            return this;
        }
    }
}
