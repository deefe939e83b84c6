package bigo.HelloInteractItem;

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

public final class HelloInteract$SendInteractItemReq extends GeneratedMessageLite<HelloInteract$SendInteractItemReq, HelloInteract$SendInteractItemReq.Builder> implements HelloInteract$SendInteractItemReqOrBuilder {
    public static final int AUTH_FLAG_FIELD_NUMBER = 8;
    private static final HelloInteract$SendInteractItemReq DEFAULT_INSTANCE = new HelloInteract$SendInteractItemReq();
    public static final int INTERACT_TYPE_FIELD_NUMBER = 5;
    private static volatile Parser<HelloInteract$SendInteractItemReq> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 3;
    public static final int SEND_COUNT_FIELD_NUMBER = 7;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    public static final int TOTAL_COST_FIELD_NUMBER = 6;
    public static final int TO_UIDS_FIELD_NUMBER = 4;
    public static final int UID_FIELD_NUMBER = 2;
    private int authFlag_;
    private int interactType_;
    private long roomId_;
    private int sendCount_;
    private int seqId_;
    private long totalCost_;
    private int toUidsMemoizedSerializedSize = -1;
    private Internal.LongList toUids_ = GeneratedMessageLite.emptyLongList();
    private long uid_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<HelloInteract$SendInteractItemReq, Builder> implements HelloInteract$SendInteractItemReqOrBuilder {
        private Builder() {
            super(HelloInteract$SendInteractItemReq.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqId() {
            return ((HelloInteract$SendInteractItemReq) this.instance).getSeqId();
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((HelloInteract$SendInteractItemReq) this.instance).setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloInteract$SendInteractItemReq) this.instance).clearSeqId();
            return this;
        }

        @Override
        public long getUid() {
            return ((HelloInteract$SendInteractItemReq) this.instance).getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((HelloInteract$SendInteractItemReq) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((HelloInteract$SendInteractItemReq) this.instance).clearUid();
            return this;
        }

        @Override
        public long getRoomId() {
            return ((HelloInteract$SendInteractItemReq) this.instance).getRoomId();
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            ((HelloInteract$SendInteractItemReq) this.instance).setRoomId(value);
            return this;
        }

        public Builder clearRoomId() {
            copyOnWrite();
            ((HelloInteract$SendInteractItemReq) this.instance).clearRoomId();
            return this;
        }

        @Override
        public List<Long> getToUidsList() {
            return Collections.unmodifiableList(((HelloInteract$SendInteractItemReq) this.instance).getToUidsList());
        }

        @Override
        public int getToUidsCount() {
            return ((HelloInteract$SendInteractItemReq) this.instance).getToUidsCount();
        }

        @Override
        public long getToUids(int index) {
            return ((HelloInteract$SendInteractItemReq) this.instance).getToUids(index);
        }

        public Builder setToUids(int index, long value) {
            copyOnWrite();
            ((HelloInteract$SendInteractItemReq) this.instance).setToUids(index, value);
            return this;
        }

        public Builder addToUids(long value) {
            copyOnWrite();
            ((HelloInteract$SendInteractItemReq) this.instance).addToUids(value);
            return this;
        }

        public Builder addAllToUids(Iterable<? extends Long> values) {
            copyOnWrite();
            ((HelloInteract$SendInteractItemReq) this.instance).addAllToUids(values);
            return this;
        }

        public Builder clearToUids() {
            copyOnWrite();
            ((HelloInteract$SendInteractItemReq) this.instance).clearToUids();
            return this;
        }

        @Override
        public int getInteractType() {
            return ((HelloInteract$SendInteractItemReq) this.instance).getInteractType();
        }

        public Builder setInteractType(int value) {
            copyOnWrite();
            ((HelloInteract$SendInteractItemReq) this.instance).setInteractType(value);
            return this;
        }

        public Builder clearInteractType() {
            copyOnWrite();
            ((HelloInteract$SendInteractItemReq) this.instance).clearInteractType();
            return this;
        }

        @Override
        public long getTotalCost() {
            return ((HelloInteract$SendInteractItemReq) this.instance).getTotalCost();
        }

        public Builder setTotalCost(long value) {
            copyOnWrite();
            ((HelloInteract$SendInteractItemReq) this.instance).setTotalCost(value);
            return this;
        }

        public Builder clearTotalCost() {
            copyOnWrite();
            ((HelloInteract$SendInteractItemReq) this.instance).clearTotalCost();
            return this;
        }

        @Override
        public int getSendCount() {
            return ((HelloInteract$SendInteractItemReq) this.instance).getSendCount();
        }

        public Builder setSendCount(int value) {
            copyOnWrite();
            ((HelloInteract$SendInteractItemReq) this.instance).setSendCount(value);
            return this;
        }

        public Builder clearSendCount() {
            copyOnWrite();
            ((HelloInteract$SendInteractItemReq) this.instance).clearSendCount();
            return this;
        }

        @Override
        public int getAuthFlag() {
            return ((HelloInteract$SendInteractItemReq) this.instance).getAuthFlag();
        }

        public Builder setAuthFlag(int value) {
            copyOnWrite();
            ((HelloInteract$SendInteractItemReq) this.instance).setAuthFlag(value);
            return this;
        }

        public Builder clearAuthFlag() {
            copyOnWrite();
            ((HelloInteract$SendInteractItemReq) this.instance).clearAuthFlag();
            return this;
        }
    }

    private HelloInteract$SendInteractItemReq() {
    }

    @Override
    public int getSeqId() {
        return this.seqId_;
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    @Override
    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    @Override
    public long getRoomId() {
        return this.roomId_;
    }

    private void setRoomId(long value) {
        this.roomId_ = value;
    }

    private void clearRoomId() {
        this.roomId_ = 0;
    }

    @Override
    public List<Long> getToUidsList() {
        return this.toUids_;
    }

    @Override
    public int getToUidsCount() {
        return this.toUids_.size();
    }

    @Override
    public long getToUids(int index) {
        return this.toUids_.getLong(index);
    }

    private void ensureToUidsIsMutable() {
        if (!this.toUids_.isModifiable()) {
            this.toUids_ = GeneratedMessageLite.mutableCopy(this.toUids_);
        }
    }

    private void setToUids(int index, long value) {
        ensureToUidsIsMutable();
        this.toUids_.setLong(index, value);
    }

    private void addToUids(long value) {
        ensureToUidsIsMutable();
        this.toUids_.addLong(value);
    }

    private void addAllToUids(Iterable<? extends Long> values) {
        ensureToUidsIsMutable();
        AbstractMessageLite.addAll(values, this.toUids_);
    }

    private void clearToUids() {
        this.toUids_ = GeneratedMessageLite.emptyLongList();
    }

    @Override
    public int getInteractType() {
        return this.interactType_;
    }

    private void setInteractType(int value) {
        this.interactType_ = value;
    }

    private void clearInteractType() {
        this.interactType_ = 0;
    }

    @Override
    public long getTotalCost() {
        return this.totalCost_;
    }

    private void setTotalCost(long value) {
        this.totalCost_ = value;
    }

    private void clearTotalCost() {
        this.totalCost_ = 0;
    }

    @Override
    public int getSendCount() {
        return this.sendCount_;
    }

    private void setSendCount(int value) {
        this.sendCount_ = value;
    }

    private void clearSendCount() {
        this.sendCount_ = 0;
    }

    @Override
    public int getAuthFlag() {
        return this.authFlag_;
    }

    private void setAuthFlag(int value) {
        this.authFlag_ = value;
    }

    private void clearAuthFlag() {
        this.authFlag_ = 0;
    }

    public static HelloInteract$SendInteractItemReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HelloInteract$SendInteractItemReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteract$SendInteractItemReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloInteract$SendInteractItemReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteract$SendInteractItemReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HelloInteract$SendInteractItemReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteract$SendInteractItemReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloInteract$SendInteractItemReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteract$SendInteractItemReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HelloInteract$SendInteractItemReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteract$SendInteractItemReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloInteract$SendInteractItemReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteract$SendInteractItemReq parseFrom(InputStream input) throws IOException {
        return (HelloInteract$SendInteractItemReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteract$SendInteractItemReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloInteract$SendInteractItemReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloInteract$SendInteractItemReq parseDelimitedFrom(InputStream input) throws IOException {
        return (HelloInteract$SendInteractItemReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteract$SendInteractItemReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloInteract$SendInteractItemReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloInteract$SendInteractItemReq parseFrom(CodedInputStream input) throws IOException {
        return (HelloInteract$SendInteractItemReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteract$SendInteractItemReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloInteract$SendInteractItemReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloInteract$SendInteractItemReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0001\u0000\u0001\u000b\u0002\u0003\u0003\u0003\u0004&\u0005\u000b\u0006\u0003\u0007\u000b\b\u000b", new Object[]{"seqId_", "uid_", "roomId_", "toUids_", "interactType_", "totalCost_", "sendCount_", "authFlag_"});
            case NEW_MUTABLE_INSTANCE:
                return new HelloInteract$SendInteractItemReq();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HelloInteract$SendInteractItemReq> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloInteract$SendInteractItemReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(HelloInteract$SendInteractItemReq.class, DEFAULT_INSTANCE);
    }

    public static HelloInteract$SendInteractItemReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HelloInteract$SendInteractItemReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
