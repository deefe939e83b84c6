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

public final class HelloTempRelationOuterClass$ChangeRelationStatusReq extends GeneratedMessageLite<HelloTempRelationOuterClass$ChangeRelationStatusReq, HelloTempRelationOuterClass$ChangeRelationStatusReq.Builder> implements HelloTempRelationOuterClass$ChangeRelationStatusReqOrBuilder {
    public static final int PEER_FRONT_FIELD_NUMBER = 4;
    public static final int RELATION_ID_FIELD_NUMBER = 5;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    public static final int STATUS_FIELD_NUMBER = 6;
    public static final int UID_PEER_FIELD_NUMBER = 3;
    public static final int UID_SELF_FIELD_NUMBER = 2;
    private static final HelloTempRelationOuterClass$ChangeRelationStatusReq DEFAULT_INSTANCE;
    private static volatile Parser<HelloTempRelationOuterClass$ChangeRelationStatusReq> PARSER;
    private int peerFront_;
    private long relationId_;
    private long seqId_;
    private int status_;
    private long uidPeer_;
    private long uidSelf_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<HelloTempRelationOuterClass$ChangeRelationStatusReq, Builder> implements HelloTempRelationOuterClass$ChangeRelationStatusReqOrBuilder {
        private Builder() {
            super(HelloTempRelationOuterClass$ChangeRelationStatusReq.DEFAULT_INSTANCE);
        }

        // Used by dynamicMethod to create a new builder.
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public int getPeerFront() {
            return this.instance.getPeerFront();
        }

        @Override
        public long getRelationId() {
            return this.instance.getRelationId();
        }

        @Override
        public long getSeqId() {
            return this.instance.getSeqId();
        }

        @Override
        public int getStatus() {
            return this.instance.getStatus();
        }

        @Override
        public long getUidPeer() {
            return this.instance.getUidPeer();
        }

        @Override
        public long getUidSelf() {
            return this.instance.getUidSelf();
        }

        public Builder setPeerFront(int value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$ChangeRelationStatusReq) this.instance).setPeerFront(value);
            return this;
        }

        public Builder setRelationId(long value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$ChangeRelationStatusReq) this.instance).setRelationId(value);
            return this;
        }

        public Builder setSeqId(long value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$ChangeRelationStatusReq) this.instance).setSeqId(value);
            return this;
        }

        public Builder setStatus(int value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$ChangeRelationStatusReq) this.instance).setStatus(value);
            return this;
        }

        public Builder setUidPeer(long value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$ChangeRelationStatusReq) this.instance).setUidPeer(value);
            return this;
        }

        public Builder setUidSelf(long value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$ChangeRelationStatusReq) this.instance).setUidSelf(value);
            return this;
        }

        public Builder clearPeerFront() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$ChangeRelationStatusReq) this.instance).clearPeerFront();
            return this;
        }

        public Builder clearRelationId() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$ChangeRelationStatusReq) this.instance).clearRelationId();
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$ChangeRelationStatusReq) this.instance).clearSeqId();
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$ChangeRelationStatusReq) this.instance).clearStatus();
            return this;
        }

        public Builder clearUidPeer() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$ChangeRelationStatusReq) this.instance).clearUidPeer();
            return this;
        }

        public Builder clearUidSelf() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$ChangeRelationStatusReq) this.instance).clearUidSelf();
            return this;
        }
    }

    private HelloTempRelationOuterClass$ChangeRelationStatusReq() {
    }

    private void clearPeerFront() {
        this.peerFront_ = 0;
    }

    private void clearRelationId() {
        this.relationId_ = 0;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void clearUidPeer() {
        this.uidPeer_ = 0;
    }

    private void clearUidSelf() {
        this.uidSelf_ = 0;
    }

    public static HelloTempRelationOuterClass$ChangeRelationStatusReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloTempRelationOuterClass$ChangeRelationStatusReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HelloTempRelationOuterClass$ChangeRelationStatusReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloTempRelationOuterClass$ChangeRelationStatusReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloTempRelationOuterClass$ChangeRelationStatusReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloTempRelationOuterClass$ChangeRelationStatusReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloTempRelationOuterClass$ChangeRelationStatusReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloTempRelationOuterClass$ChangeRelationStatusReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloTempRelationOuterClass$ChangeRelationStatusReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloTempRelationOuterClass$ChangeRelationStatusReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloTempRelationOuterClass$ChangeRelationStatusReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloTempRelationOuterClass$ChangeRelationStatusReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloTempRelationOuterClass$ChangeRelationStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloTempRelationOuterClass$ChangeRelationStatusReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<HelloTempRelationOuterClass$ChangeRelationStatusReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setPeerFront(int value) {
        this.peerFront_ = value;
    }

    private void setRelationId(long value) {
        this.relationId_ = value;
    }

    private void setSeqId(long value) {
        this.seqId_ = value;
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    private void setUidPeer(long value) {
        this.uidPeer_ = value;
    }

    private void setUidSelf(long value) {
        this.uidSelf_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HelloTempRelationOuterClass$ChangeRelationStatusReq();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0003\u0002\u0003\u0003\u0003\u0004\u000b\u0005\u0003\u0006\u000b", new Object[]{"seqId_", "uidSelf_", "uidPeer_", "peerFront_", "relationId_", "status_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HelloTempRelationOuterClass$ChangeRelationStatusReq> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloTempRelationOuterClass$ChangeRelationStatusReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    @Override
    public int getPeerFront() {
        return this.peerFront_;
    }

    @Override
    public long getRelationId() {
        return this.relationId_;
    }

    @Override
    public long getSeqId() {
        return this.seqId_;
    }

    @Override
    public int getStatus() {
        return this.status_;
    }

    @Override
    public long getUidPeer() {
        return this.uidPeer_;
    }

    @Override
    public long getUidSelf() {
        return this.uidSelf_;
    }

    static {
        HelloTempRelationOuterClass$ChangeRelationStatusReq helloTempRelationOuterClass$ChangeRelationStatusReq = new HelloTempRelationOuterClass$ChangeRelationStatusReq();
        DEFAULT_INSTANCE = helloTempRelationOuterClass$ChangeRelationStatusReq;
        GeneratedMessageLite.registerDefaultInstance(HelloTempRelationOuterClass$ChangeRelationStatusReq.class, helloTempRelationOuterClass$ChangeRelationStatusReq);
    }
}
