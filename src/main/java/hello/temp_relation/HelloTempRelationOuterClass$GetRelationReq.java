package hello.temp_relation;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HelloTempRelationOuterClass$GetRelationReq extends GeneratedMessageLite<HelloTempRelationOuterClass$GetRelationReq, HelloTempRelationOuterClass$GetRelationReq.Builder> implements HelloTempRelationOuterClass$GetRelationReqOrBuilder {
    public static final int FROM_FIELD_NUMBER = 4;
    public static final int NEED_FRIEND_FLAG_FIELD_NUMBER = 6;
    private static volatile Parser<HelloTempRelationOuterClass$GetRelationReq> PARSER = null;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    public static final int SIZE_FIELD_NUMBER = 5;
    public static final int UID_PEER_FIELD_NUMBER = 3;
    public static final int UID_SELF_FIELD_NUMBER = 2;
    private static final HelloTempRelationOuterClass$GetRelationReq DEFAULT_INSTANCE;
    private int from_;
    private int needFriendFlag_;
    private long seqId_;
    private int size_;
    private long uidPeer_;
    private long uidSelf_;

    public static final class Builder extends GeneratedMessageLite.Builder<HelloTempRelationOuterClass$GetRelationReq, Builder> implements HelloTempRelationOuterClass$GetRelationReqOrBuilder {
        public Builder(DefaultConstructorMarker syntheticConstructorMarker) {
            this();
        }

        private Builder() {
            super(HelloTempRelationOuterClass$GetRelationReq.DEFAULT_INSTANCE);
        }


        @Override // hello.temp_relation.HelloTempRelationOuterClass$GetRelationReqOrBuilder
        public long getSeqId() {
            return ((HelloTempRelationOuterClass$GetRelationReq) this.instance).getSeqId();
        }

        public Builder setSeqId(long value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetRelationReq) this.instance).setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetRelationReq) this.instance).clearSeqId();
            return this;
        }


        @Override // hello.temp_relation.HelloTempRelationOuterClass$GetRelationReqOrBuilder
        public long getUidSelf() {
            return ((HelloTempRelationOuterClass$GetRelationReq) this.instance).getUidSelf();
        }

        public Builder setUidSelf(long value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetRelationReq) this.instance).setUidSelf(value);
            return this;
        }

        public Builder clearUidSelf() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetRelationReq) this.instance).clearUidSelf();
            return this;
        }


        @Override // hello.temp_relation.HelloTempRelationOuterClass$GetRelationReqOrBuilder
        public long getUidPeer() {
            return ((HelloTempRelationOuterClass$GetRelationReq) this.instance).getUidPeer();
        }

        public Builder setUidPeer(long value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetRelationReq) this.instance).setUidPeer(value);
            return this;
        }

        public Builder clearUidPeer() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetRelationReq) this.instance).clearUidPeer();
            return this;
        }


        @Override // hello.temp_relation.HelloTempRelationOuterClass$GetRelationReqOrBuilder
        public int getFrom() {
            return ((HelloTempRelationOuterClass$GetRelationReq) this.instance).getFrom();
        }

        public Builder setFrom(int value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetRelationReq) this.instance).setFrom(value);
            return this;
        }

        public Builder clearFrom() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetRelationReq) this.instance).clearFrom();
            return this;
        }


        @Override // hello.temp_relation.HelloTempRelationOuterClass$GetRelationReqOrBuilder
        public int getSize() {
            return ((HelloTempRelationOuterClass$GetRelationReq) this.instance).getSize();
        }

        public Builder setSize(int value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetRelationReq) this.instance).setSize(value);
            return this;
        }

        public Builder clearSize() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetRelationReq) this.instance).clearSize();
            return this;
        }


        @Override // hello.temp_relation.HelloTempRelationOuterClass$GetRelationReqOrBuilder
        public int getNeedFriendFlag() {
            return ((HelloTempRelationOuterClass$GetRelationReq) this.instance).getNeedFriendFlag();
        }

        public Builder setNeedFriendFlag(int value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetRelationReq) this.instance).setNeedFriendFlag(value);
            return this;
        }

        public Builder clearNeedFriendFlag() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetRelationReq) this.instance).clearNeedFriendFlag();
            return this;
        }
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$GetRelationReqOrBuilder
    public long getSeqId() {
        return this.seqId_;
    }

    private void setSeqId(long value) {
        this.seqId_ = value;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$GetRelationReqOrBuilder
    public long getUidSelf() {
        return this.uidSelf_;
    }

    private void setUidSelf(long value) {
        this.uidSelf_ = value;
    }

    private void clearUidSelf() {
        this.uidSelf_ = 0;
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$GetRelationReqOrBuilder
    public long getUidPeer() {
        return this.uidPeer_;
    }

    private void setUidPeer(long value) {
        this.uidPeer_ = value;
    }

    private void clearUidPeer() {
        this.uidPeer_ = 0;
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$GetRelationReqOrBuilder
    public int getFrom() {
        return this.from_;
    }

    private void setFrom(int value) {
        this.from_ = value;
    }

    private void clearFrom() {
        this.from_ = 0;
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$GetRelationReqOrBuilder
    public int getSize() {
        return this.size_;
    }

    private void setSize(int value) {
        this.size_ = value;
    }

    private void clearSize() {
        this.size_ = 0;
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$GetRelationReqOrBuilder
    public int getNeedFriendFlag() {
        return this.needFriendFlag_;
    }

    private void setNeedFriendFlag(int value) {
        this.needFriendFlag_ = value;
    }

    private void clearNeedFriendFlag() {
        this.needFriendFlag_ = 0;
    }

    public static HelloTempRelationOuterClass$GetRelationReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HelloTempRelationOuterClass$GetRelationReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloTempRelationOuterClass$GetRelationReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloTempRelationOuterClass$GetRelationReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloTempRelationOuterClass$GetRelationReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HelloTempRelationOuterClass$GetRelationReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloTempRelationOuterClass$GetRelationReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloTempRelationOuterClass$GetRelationReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloTempRelationOuterClass$GetRelationReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HelloTempRelationOuterClass$GetRelationReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloTempRelationOuterClass$GetRelationReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloTempRelationOuterClass$GetRelationReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloTempRelationOuterClass$GetRelationReq parseFrom(InputStream input) throws IOException {
        return (HelloTempRelationOuterClass$GetRelationReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloTempRelationOuterClass$GetRelationReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloTempRelationOuterClass$GetRelationReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloTempRelationOuterClass$GetRelationReq parseDelimitedFrom(InputStream input) throws IOException {
        return (HelloTempRelationOuterClass$GetRelationReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloTempRelationOuterClass$GetRelationReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloTempRelationOuterClass$GetRelationReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloTempRelationOuterClass$GetRelationReq parseFrom(CodedInputStream input) throws IOException {
        return (HelloTempRelationOuterClass$GetRelationReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloTempRelationOuterClass$GetRelationReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloTempRelationOuterClass$GetRelationReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloTempRelationOuterClass$GetRelationReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HelloTempRelationOuterClass$GetRelationReq();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0003\u0002\u0003\u0003\u0003\u0004\u000b\u0005\u000b\u0006\u000b", new Object[]{"seqId_", "uidSelf_", "uidPeer_", "from_", "size_", "needFriendFlag_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HelloTempRelationOuterClass$GetRelationReq> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloTempRelationOuterClass$GetRelationReq.class) {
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

    static {
        HelloTempRelationOuterClass$GetRelationReq defaultInstance = new HelloTempRelationOuterClass$GetRelationReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HelloTempRelationOuterClass$GetRelationReq.class, defaultInstance);
    }

    public static HelloTempRelationOuterClass$GetRelationReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HelloTempRelationOuterClass$GetRelationReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
