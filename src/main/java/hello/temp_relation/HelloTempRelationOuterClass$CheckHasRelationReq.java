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

public final class HelloTempRelationOuterClass$CheckHasRelationReq extends GeneratedMessageLite<HelloTempRelationOuterClass$CheckHasRelationReq, HelloTempRelationOuterClass$CheckHasRelationReq.Builder> implements HelloTempRelationOuterClass$CheckHasRelationReqOrBuilder {
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    public static final int UID_SELF_FIELD_NUMBER = 2;
    public static final int UID_PEERS_FIELD_NUMBER = 3;
    private static volatile Parser<HelloTempRelationOuterClass$CheckHasRelationReq> PARSER;
    private static final HelloTempRelationOuterClass$CheckHasRelationReq DEFAULT_INSTANCE = new HelloTempRelationOuterClass$CheckHasRelationReq();
    private int uidPeersMemoizedSerializedSize = -1;
    private long seqId_;
    private long uidSelf_;
    private Internal.LongList uidPeers_ = GeneratedMessageLite.emptyLongList();

    static {
        GeneratedMessageLite.registerDefaultInstance(HelloTempRelationOuterClass$CheckHasRelationReq.class, DEFAULT_INSTANCE);
    }

    private HelloTempRelationOuterClass$CheckHasRelationReq() {
    }

    private void setSeqId(long value) {
        this.seqId_ = value;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    private void setUidSelf(long value) {
        this.uidSelf_ = value;
    }

    private void clearUidSelf() {
        this.uidSelf_ = 0;
    }

    private void ensureUidPeersIsMutable() {
        if (!this.uidPeers_.isModifiable()) {
            this.uidPeers_ = GeneratedMessageLite.mutableCopy(this.uidPeers_);
        }
    }

    private void setUidPeers(int index, long value) {
        ensureUidPeersIsMutable();
        this.uidPeers_.setLong(index, value);
    }

    private void addUidPeers(long value) {
        ensureUidPeersIsMutable();
        this.uidPeers_.addLong(value);
    }

    private void addAllUidPeers(Iterable<? extends Long> values) {
        ensureUidPeersIsMutable();
        AbstractMessageLite.addAll(values, this.uidPeers_);
    }

    private void clearUidPeers() {
        this.uidPeers_ = GeneratedMessageLite.emptyLongList();
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$CheckHasRelationReqOrBuilder
    public long getSeqId() {
        return this.seqId_;
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$CheckHasRelationReqOrBuilder
    public long getUidSelf() {
        return this.uidSelf_;
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$CheckHasRelationReqOrBuilder
    public List<Long> getUidPeersList() {
        return this.uidPeers_;
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$CheckHasRelationReqOrBuilder
    public int getUidPeersCount() {
        return this.uidPeers_.size();
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$CheckHasRelationReqOrBuilder
    public long getUidPeers(int index) {
        return this.uidPeers_.getLong(index);
    }

    public static HelloTempRelationOuterClass$CheckHasRelationReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloTempRelationOuterClass$CheckHasRelationReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloTempRelationOuterClass$CheckHasRelationReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloTempRelationOuterClass$CheckHasRelationReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloTempRelationOuterClass$CheckHasRelationReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloTempRelationOuterClass$CheckHasRelationReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloTempRelationOuterClass$CheckHasRelationReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloTempRelationOuterClass$CheckHasRelationReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloTempRelationOuterClass$CheckHasRelationReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloTempRelationOuterClass$CheckHasRelationReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloTempRelationOuterClass$CheckHasRelationReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloTempRelationOuterClass$CheckHasRelationReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloTempRelationOuterClass$CheckHasRelationReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HelloTempRelationOuterClass$CheckHasRelationReq();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0003\u0002\u0003\u0003&", new Object[]{"seqId_", "uidSelf_", "uidPeers_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HelloTempRelationOuterClass$CheckHasRelationReq> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloTempRelationOuterClass$CheckHasRelationReq.class) {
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

    public static HelloTempRelationOuterClass$CheckHasRelationReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HelloTempRelationOuterClass$CheckHasRelationReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloTempRelationOuterClass$CheckHasRelationReq, Builder> implements HelloTempRelationOuterClass$CheckHasRelationReqOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(HelloTempRelationOuterClass$CheckHasRelationReq.DEFAULT_INSTANCE);
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$CheckHasRelationReqOrBuilder
        public long getSeqId() {
            return ((HelloTempRelationOuterClass$CheckHasRelationReq) this.instance).getSeqId();
        }

        public Builder setSeqId(long value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$CheckHasRelationReq) this.instance).setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$CheckHasRelationReq) this.instance).clearSeqId();
            return this;
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$CheckHasRelationReqOrBuilder
        public long getUidSelf() {
            return ((HelloTempRelationOuterClass$CheckHasRelationReq) this.instance).getUidSelf();
        }

        public Builder setUidSelf(long value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$CheckHasRelationReq) this.instance).setUidSelf(value);
            return this;
        }

        public Builder clearUidSelf() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$CheckHasRelationReq) this.instance).clearUidSelf();
            return this;
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$CheckHasRelationReqOrBuilder
        public List<Long> getUidPeersList() {
            return Collections.unmodifiableList(((HelloTempRelationOuterClass$CheckHasRelationReq) this.instance).getUidPeersList());
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$CheckHasRelationReqOrBuilder
        public int getUidPeersCount() {
            return ((HelloTempRelationOuterClass$CheckHasRelationReq) this.instance).getUidPeersCount();
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$CheckHasRelationReqOrBuilder
        public long getUidPeers(int index) {
            return ((HelloTempRelationOuterClass$CheckHasRelationReq) this.instance).getUidPeers(index);
        }

        public Builder setUidPeers(int index, long value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$CheckHasRelationReq) this.instance).setUidPeers(index, value);
            return this;
        }

        public Builder addUidPeers(long value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$CheckHasRelationReq) this.instance).addUidPeers(value);
            return this;
        }

        public Builder addAllUidPeers(Iterable<? extends Long> values) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$CheckHasRelationReq) this.instance).addAllUidPeers(values);
            return this;
        }

        public Builder clearUidPeers() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$CheckHasRelationReq) this.instance).clearUidPeers();
            return this;
        }
    }
}
