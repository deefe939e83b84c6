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

public final class HelloInteract$RoomInteractItemNotify extends GeneratedMessageLite<HelloInteract$RoomInteractItemNotify, HelloInteract$RoomInteractItemNotify.Builder> implements HelloInteract$RoomInteractItemNotifyOrBuilder {
    private static final HelloInteract$RoomInteractItemNotify DEFAULT_INSTANCE = new HelloInteract$RoomInteractItemNotify();
    private static volatile Parser<HelloInteract$RoomInteractItemNotify> PARSER;
    public static final int NOTIFY_TYPE_FIELD_NUMBER = 2;
    public static final int ROOM_ID_FIELD_NUMBER = 3;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    public static final int UPDATE_ITEM_FIELD_NUMBER = 4;
    private int notifyType_;
    private long roomId_;
    private int seqId_;
    private Internal.ProtobufList<HelloInteract$InteractItem> updateItem_ = emptyProtobufList();

    private HelloInteract$RoomInteractItemNotify() {
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<HelloInteract$RoomInteractItemNotify, Builder> implements HelloInteract$RoomInteractItemNotifyOrBuilder {
        private Builder() {
            super(HelloInteract$RoomInteractItemNotify.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqId() {
            return this.instance.getSeqId();
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((HelloInteract$RoomInteractItemNotify) this.instance).setSeqId(value);
            return this;
        }

        @Override
        public int getNotifyType() {
            return this.instance.getNotifyType();
        }

        public Builder setNotifyType(int value) {
            copyOnWrite();
            ((HelloInteract$RoomInteractItemNotify) this.instance).setNotifyType(value);
            return this;
        }

        public Builder clearNotifyType() {
            copyOnWrite();
            ((HelloInteract$RoomInteractItemNotify) this.instance).clearNotifyType();
            return this;
        }

        @Override
        public long getRoomId() {
            return this.instance.getRoomId();
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            ((HelloInteract$RoomInteractItemNotify) this.instance).setRoomId(value);
            return this;
        }

        @Override
        public java.util.List<HelloInteract$InteractItem> getUpdateItemList() {
            return Collections.unmodifiableList(((HelloInteract$RoomInteractItemNotify) this.instance).getUpdateItemList());
        }

        @Override
        public int getUpdateItemCount() {
            return this.instance.getUpdateItemCount();
        }

        @Override
        public HelloInteract$InteractItem getUpdateItem(int index) {
            return this.instance.getUpdateItem(index);
        }

        public Builder setUpdateItem(int index, HelloInteract$InteractItem value) {
            copyOnWrite();
            ((HelloInteract$RoomInteractItemNotify) this.instance).setUpdateItem(index, value);
            return this;
        }

        public Builder setUpdateItem(int index, HelloInteract$InteractItem.Builder builderForValue) {
            copyOnWrite();
            ((HelloInteract$RoomInteractItemNotify) this.instance).setUpdateItem(index, builderForValue.build());
            return this;
        }

        public Builder addUpdateItem(HelloInteract$InteractItem value) {
            copyOnWrite();
            ((HelloInteract$RoomInteractItemNotify) this.instance).addUpdateItem(value);
            return this;
        }

        public Builder addUpdateItem(int index, HelloInteract$InteractItem value) {
            copyOnWrite();
            ((HelloInteract$RoomInteractItemNotify) this.instance).addUpdateItem(index, value);
            return this;
        }

        public Builder addUpdateItem(HelloInteract$InteractItem.Builder builderForValue) {
            copyOnWrite();
            ((HelloInteract$RoomInteractItemNotify) this.instance).addUpdateItem(builderForValue.build());
            return this;
        }

        public Builder addUpdateItem(int index, HelloInteract$InteractItem.Builder builderForValue) {
            copyOnWrite();
            ((HelloInteract$RoomInteractItemNotify) this.instance).addUpdateItem(index, builderForValue.build());
            return this;
        }

        public Builder addAllUpdateItem(Iterable<? extends HelloInteract$InteractItem> values) {
            copyOnWrite();
            ((HelloInteract$RoomInteractItemNotify) this.instance).addAllUpdateItem(values);
            return this;
        }

        public Builder removeUpdateItem(int index) {
            copyOnWrite();
            ((HelloInteract$RoomInteractItemNotify) this.instance).removeUpdateItem(index);
            return this;
        }

        public Builder clearRoomId() {
            copyOnWrite();
            ((HelloInteract$RoomInteractItemNotify) this.instance).clearRoomId();
            return this;
        }

        public Builder clearUpdateItem() {
            copyOnWrite();
            ((HelloInteract$RoomInteractItemNotify) this.instance).clearUpdateItem();
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloInteract$RoomInteractItemNotify) this.instance).clearSeqId();
            return this;
        }
    }

    private void ensureUpdateItemIsMutable() {
        Internal.ProtobufList<HelloInteract$InteractItem> tmp = this.updateItem_;
        if (!tmp.isModifiable()) {
            this.updateItem_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setUpdateItem(int index, HelloInteract$InteractItem value) {
        if (value != null) {
            ensureUpdateItemIsMutable();
            this.updateItem_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addUpdateItem(HelloInteract$InteractItem value) {
        if (value != null) {
            ensureUpdateItemIsMutable();
            this.updateItem_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addUpdateItem(int index, HelloInteract$InteractItem value) {
        if (value != null) {
            ensureUpdateItemIsMutable();
            this.updateItem_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllUpdateItem(Iterable<? extends HelloInteract$InteractItem> values) {
        ensureUpdateItemIsMutable();
        AbstractMessageLite.addAll(values, this.updateItem_);
    }

    private void removeUpdateItem(int index) {
        ensureUpdateItemIsMutable();
        this.updateItem_.remove(index);
    }

    private void clearUpdateItem() {
        this.updateItem_ = emptyProtobufList();
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    private void setNotifyType(int value) {
        this.notifyType_ = value;
    }

    private void clearNotifyType() {
        this.notifyType_ = 0;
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
    public int getSeqId() {
        return this.seqId_;
    }

    @Override
    public int getNotifyType() {
        return this.notifyType_;
    }

    @Override
    public java.util.List<HelloInteract$InteractItem> getUpdateItemList() {
        return this.updateItem_;
    }

    public List<? extends HelloInteract$InteractItemOrBuilder> getUpdateItemOrBuilderList() {
        return this.updateItem_;
    }

    @Override
    public int getUpdateItemCount() {
        return this.updateItem_.size();
    }

    @Override
    public HelloInteract$InteractItem getUpdateItem(int index) {
        return this.updateItem_.get(index);
    }

    public HelloInteract$InteractItemOrBuilder getUpdateItemOrBuilder(int index) {
        return this.updateItem_.get(index);
    }

    public static HelloInteract$RoomInteractItemNotify parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteract$RoomInteractItemNotify parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteract$RoomInteractItemNotify parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteract$RoomInteractItemNotify parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteract$RoomInteractItemNotify parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteract$RoomInteractItemNotify parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteract$RoomInteractItemNotify parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteract$RoomInteractItemNotify parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloInteract$RoomInteractItemNotify parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteract$RoomInteractItemNotify parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloInteract$RoomInteractItemNotify parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteract$RoomInteractItemNotify parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloInteract$RoomInteractItemNotify prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HelloInteract$RoomInteractItemNotify getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HelloInteract$RoomInteractItemNotify> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u0003\u0004\u001b", new Object[]{"seqId_", "notifyType_", "roomId_", "updateItem_", HelloInteract$InteractItem.class});
            case 3:
                return new HelloInteract$RoomInteractItemNotify();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloInteract$RoomInteractItemNotify> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloInteract$RoomInteractItemNotify.class) {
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
        GeneratedMessageLite.registerDefaultInstance(HelloInteract$RoomInteractItemNotify.class, DEFAULT_INSTANCE);
    }
}
