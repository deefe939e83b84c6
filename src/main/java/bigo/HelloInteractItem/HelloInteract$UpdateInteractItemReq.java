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

public final class HelloInteract$UpdateInteractItemReq extends GeneratedMessageLite<HelloInteract$UpdateInteractItemReq, HelloInteract$UpdateInteractItemReq.Builder> implements HelloInteract$UpdateInteractItemReqOrBuilder {
    public static final int INTERACT_INFO_FIELD_NUMBER = 4;
    private static volatile Parser<HelloInteract$UpdateInteractItemReq> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 3;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 2;
    private static final HelloInteract$UpdateInteractItemReq DEFAULT_INSTANCE = new HelloInteract$UpdateInteractItemReq();
    private long roomId_;
    private int seqId_;
    private Internal.ProtobufList<HelloInteract$InteractItem> interactInfo_ = emptyProtobufList();
    private long uid_;

    public static final class Builder extends GeneratedMessageLite.Builder<HelloInteract$UpdateInteractItemReq, Builder> implements HelloInteract$UpdateInteractItemReqOrBuilder {

        public Builder addAllInteractInfo(Iterable<? extends HelloInteract$InteractItem> iterable) {
            copyOnWrite();
            ((HelloInteract$UpdateInteractItemReq) this.instance).addAllInteractInfo(iterable);
            return this;
        }

        public Builder addInteractInfo(int i, HelloInteract$InteractItem helloInteract$InteractItem) {
            copyOnWrite();
            ((HelloInteract$UpdateInteractItemReq) this.instance).addInteractInfo(i, helloInteract$InteractItem);
            return this;
        }

        public Builder clearInteractInfo() {
            copyOnWrite();
            ((HelloInteract$UpdateInteractItemReq) this.instance).clearInteractInfo();
            return this;
        }

        public Builder clearRoomId() {
            copyOnWrite();
            ((HelloInteract$UpdateInteractItemReq) this.instance).clearRoomId();
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloInteract$UpdateInteractItemReq) this.instance).clearSeqId();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((HelloInteract$UpdateInteractItemReq) this.instance).clearUid();
            return this;
        }

        public HelloInteract$InteractItem getInteractInfo(int index) {
            return this.instance.getInteractInfo(index);
        }

        public int getInteractInfoCount() {
            return this.instance.getInteractInfoCount();
        }

        public List<HelloInteract$InteractItem> getInteractInfoList() {
            return Collections.unmodifiableList(((HelloInteract$UpdateInteractItemReq) this.instance).getInteractInfoList());
        }

        public long getRoomId() {
            return this.instance.getRoomId();
        }

        public int getSeqId() {
            return this.instance.getSeqId();
        }

        public long getUid() {
            return this.instance.getUid();
        }

        public Builder removeInteractInfo(int index) {
            copyOnWrite();
            ((HelloInteract$UpdateInteractItemReq) this.instance).removeInteractInfo(index);
            return this;
        }

        public Builder setInteractInfo(int index, HelloInteract$InteractItem value) {
            copyOnWrite();
            ((HelloInteract$UpdateInteractItemReq) this.instance).setInteractInfo(index, value);
            return this;
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            ((HelloInteract$UpdateInteractItemReq) this.instance).setRoomId(value);
            return this;
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((HelloInteract$UpdateInteractItemReq) this.instance).setSeqId(value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((HelloInteract$UpdateInteractItemReq) this.instance).setUid(value);
            return this;
        }

        private Builder() {
            super(HelloInteract$UpdateInteractItemReq.DEFAULT_INSTANCE);
        }

        public Builder addInteractInfo(HelloInteract$InteractItem value) {
            copyOnWrite();
            ((HelloInteract$UpdateInteractItemReq) this.instance).addInteractInfo(value);
            return this;
        }

        public Builder setInteractInfo(int index, HelloInteract$InteractItem.Builder builderForValue) {
            copyOnWrite();
            ((HelloInteract$UpdateInteractItemReq) this.instance).setInteractInfo(index, builderForValue.build());
            return this;
        }

        public Builder addInteractInfo(HelloInteract$InteractItem.Builder builderForValue) {
            copyOnWrite();
            ((HelloInteract$UpdateInteractItemReq) this.instance).addInteractInfo(builderForValue.build());
            return this;
        }

        public Builder addInteractInfo(int index, HelloInteract$InteractItem.Builder builderForValue) {
            copyOnWrite();
            ((HelloInteract$UpdateInteractItemReq) this.instance).addInteractInfo(index, builderForValue.build());
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(HelloInteract$UpdateInteractItemReq.class, DEFAULT_INSTANCE);
    }

    private HelloInteract$UpdateInteractItemReq() {
    }

    private void addAllInteractInfo(Iterable<? extends HelloInteract$InteractItem> values) {
        ensureInteractInfoIsMutable();
        AbstractMessageLite.addAll(values, this.interactInfo_);
    }

    private void addInteractInfo(HelloInteract$InteractItem value) {
        value.getClass();
        ensureInteractInfoIsMutable();
        this.interactInfo_.add(value);
    }

    private void clearInteractInfo() {
        this.interactInfo_ = emptyProtobufList();
    }

    private void clearRoomId() {
        this.roomId_ = 0;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    private void ensureInteractInfoIsMutable() {
        Internal.ProtobufList<HelloInteract$InteractItem> tmp = this.interactInfo_;
        if (!tmp.isModifiable()) {
            this.interactInfo_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static HelloInteract$UpdateInteractItemReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HelloInteract$UpdateInteractItemReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteract$UpdateInteractItemReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<HelloInteract$UpdateInteractItemReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeInteractInfo(int index) {
        ensureInteractInfoIsMutable();
        this.interactInfo_.remove(index);
    }

    private void setInteractInfo(int index, HelloInteract$InteractItem value) {
        value.getClass();
        ensureInteractInfoIsMutable();
        this.interactInfo_.set(index, value);
    }

    private void setRoomId(long value) {
        this.roomId_ = value;
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u000b\u0002\u0003\u0003\u0003\u0004\u001b", new Object[]{"seqId_", "uid_", "roomId_", "interactInfo_", HelloInteract$InteractItem.class});
            case 3:
                return new HelloInteract$UpdateInteractItemReq();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloInteract$UpdateInteractItemReq> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloInteract$UpdateInteractItemReq.class) {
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

    public HelloInteract$InteractItem getInteractInfo(int index) {
        return this.interactInfo_.get(index);
    }

    public int getInteractInfoCount() {
        return this.interactInfo_.size();
    }

    public List<HelloInteract$InteractItem> getInteractInfoList() {
        return this.interactInfo_;
    }

    public HelloInteract$InteractItemOrBuilder getInteractInfoOrBuilder(int index) {
        return this.interactInfo_.get(index);
    }

    public List<? extends HelloInteract$InteractItemOrBuilder> getInteractInfoOrBuilderList() {
        return this.interactInfo_;
    }

    public long getRoomId() {
        return this.roomId_;
    }

    public int getSeqId() {
        return this.seqId_;
    }

    public long getUid() {
        return this.uid_;
    }

    public static Builder newBuilder(HelloInteract$UpdateInteractItemReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HelloInteract$UpdateInteractItemReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloInteract$UpdateInteractItemReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteract$UpdateInteractItemReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void addInteractInfo(int index, HelloInteract$InteractItem value) {
        value.getClass();
        ensureInteractInfoIsMutable();
        this.interactInfo_.add(index, value);
    }

    public static HelloInteract$UpdateInteractItemReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteract$UpdateInteractItemReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteract$UpdateInteractItemReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteract$UpdateInteractItemReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteract$UpdateInteractItemReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloInteract$UpdateInteractItemReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteract$UpdateInteractItemReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
