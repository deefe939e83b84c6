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

public final class HelloInteract$GetRoomInteractItemListRes extends GeneratedMessageLite<HelloInteract$GetRoomInteractItemListRes, HelloInteract$GetRoomInteractItemListRes.Builder> implements HelloInteract$GetRoomInteractItemListResOrBuilder {
    public static final int INTERACTS_FIELD_NUMBER = 3;
    public static final int IS_SHOW_INTERACT_FIELD_NUMBER = 4;
    public static final int RES_CODE_FIELD_NUMBER = 2;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    private static final HelloInteract$GetRoomInteractItemListRes DEFAULT_INSTANCE;
    private static volatile Parser<HelloInteract$GetRoomInteractItemListRes> PARSER;
    private int isShowInteract_;
    private int resCode_;
    private int seqId_;
    private Internal.ProtobufList<HelloInteract$InteractItem> interacts_ = GeneratedMessageLite.emptyProtobufList();

    private void addAllInteracts(Iterable<? extends HelloInteract$InteractItem> iterable) {
        ensureInteractsIsMutable();
        AbstractMessageLite.addAll(iterable, (List) this.interacts_);
    }

    private void addInteracts(HelloInteract$InteractItem item) {
        item.getClass();
        ensureInteractsIsMutable();
        this.interacts_.add(item);
    }

    private void addInteracts(int i, HelloInteract$InteractItem item) {
        item.getClass();
        ensureInteractsIsMutable();
        this.interacts_.add(i, item);
    }

    private void clearInteracts() {
        this.interacts_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearIsShowInteract() {
        this.isShowInteract_ = 0;
    }

    private void clearResCode() {
        this.resCode_ = 0;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    private void ensureInteractsIsMutable() {
        Internal.ProtobufList<HelloInteract$InteractItem> interacts = this.interacts_;
        if (interacts.isModifiable()) {
            return;
        }
        this.interacts_ = GeneratedMessageLite.mutableCopy(interacts);
    }

    private void removeInteracts(int i) {
        ensureInteractsIsMutable();
        this.interacts_.remove(i);
    }

    private void setInteracts(int i, HelloInteract$InteractItem item) {
        item.getClass();
        ensureInteractsIsMutable();
        this.interacts_.set(i, item);
    }

    private void setIsShowInteract(int value) {
        this.isShowInteract_ = value;
    }

    private void setResCode(int value) {
        this.resCode_ = value;
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    static {
        HelloInteract$GetRoomInteractItemListRes defaultInstance = new HelloInteract$GetRoomInteractItemListRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HelloInteract$GetRoomInteractItemListRes.class, defaultInstance);
    }

    private HelloInteract$GetRoomInteractItemListRes() {
    }

    @Override // bigo.HelloInteractItem.HelloInteract$GetRoomInteractItemListResOrBuilder
    public int getSeqId() {
        return this.seqId_;
    }

    @Override // bigo.HelloInteractItem.HelloInteract$GetRoomInteractItemListResOrBuilder
    public int getResCode() {
        return this.resCode_;
    }

    @Override // bigo.HelloInteractItem.HelloInteract$GetRoomInteractItemListResOrBuilder
    public List<HelloInteract$InteractItem> getInteractsList() {
        return this.interacts_;
    }

    public List<? extends HelloInteract$InteractItemOrBuilder> getInteractsOrBuilderList() {
        return this.interacts_;
    }

    @Override // bigo.HelloInteractItem.HelloInteract$GetRoomInteractItemListResOrBuilder
    public int getInteractsCount() {
        return this.interacts_.size();
    }

    @Override // bigo.HelloInteractItem.HelloInteract$GetRoomInteractItemListResOrBuilder
    public HelloInteract$InteractItem getInteracts(int index) {
        return this.interacts_.get(index);
    }

    public HelloInteract$InteractItemOrBuilder getInteractsOrBuilder(int index) {
        return this.interacts_.get(index);
    }

    @Override // bigo.HelloInteractItem.HelloInteract$GetRoomInteractItemListResOrBuilder
    public int getIsShowInteract() {
        return this.isShowInteract_;
    }

    public static HelloInteract$GetRoomInteractItemListRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloInteract$GetRoomInteractItemListRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<HelloInteract$GetRoomInteractItemListRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloInteract$GetRoomInteractItemListRes, Builder> implements HelloInteract$GetRoomInteractItemListResOrBuilder {
        public Builder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(HelloInteract$GetRoomInteractItemListRes.DEFAULT_INSTANCE);
        }

        @Override // bigo.HelloInteractItem.HelloInteract$GetRoomInteractItemListResOrBuilder
        public int getSeqId() {
            return ((HelloInteract$GetRoomInteractItemListRes) this.instance).getSeqId();
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractItemListRes) this.instance).setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractItemListRes) this.instance).clearSeqId();
            return this;
        }

        @Override // bigo.HelloInteractItem.HelloInteract$GetRoomInteractItemListResOrBuilder
        public int getResCode() {
            return ((HelloInteract$GetRoomInteractItemListRes) this.instance).getResCode();
        }

        public Builder setResCode(int value) {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractItemListRes) this.instance).setResCode(value);
            return this;
        }

        public Builder clearResCode() {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractItemListRes) this.instance).clearResCode();
            return this;
        }

        @Override // bigo.HelloInteractItem.HelloInteract$GetRoomInteractItemListResOrBuilder
        public List<HelloInteract$InteractItem> getInteractsList() {
            return Collections.unmodifiableList(((HelloInteract$GetRoomInteractItemListRes) this.instance).getInteractsList());
        }

        @Override // bigo.HelloInteractItem.HelloInteract$GetRoomInteractItemListResOrBuilder
        public int getInteractsCount() {
            return ((HelloInteract$GetRoomInteractItemListRes) this.instance).getInteractsCount();
        }

        @Override // bigo.HelloInteractItem.HelloInteract$GetRoomInteractItemListResOrBuilder
        public HelloInteract$InteractItem getInteracts(int index) {
            return ((HelloInteract$GetRoomInteractItemListRes) this.instance).getInteracts(index);
        }

        public Builder setInteracts(int i, HelloInteract$InteractItem item) {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractItemListRes) this.instance).setInteracts(i, item);
            return this;
        }

        public Builder setInteracts(int i, HelloInteract$InteractItem.Builder builder) {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractItemListRes) this.instance).setInteracts(i, builder.build());
            return this;
        }

        public Builder addInteracts(HelloInteract$InteractItem item) {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractItemListRes) this.instance).addInteracts(item);
            return this;
        }

        public Builder addInteracts(int i, HelloInteract$InteractItem item) {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractItemListRes) this.instance).addInteracts(i, item);
            return this;
        }

        public Builder addInteracts(HelloInteract$InteractItem.Builder builder) {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractItemListRes) this.instance).addInteracts(builder.build());
            return this;
        }

        public Builder addInteracts(int i, HelloInteract$InteractItem.Builder builder) {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractItemListRes) this.instance).addInteracts(i, builder.build());
            return this;
        }

        public Builder addAllInteracts(Iterable<? extends HelloInteract$InteractItem> iterable) {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractItemListRes) this.instance).addAllInteracts(iterable);
            return this;
        }

        public Builder clearInteracts() {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractItemListRes) this.instance).clearInteracts();
            return this;
        }

        public Builder removeInteracts(int i) {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractItemListRes) this.instance).removeInteracts(i);
            return this;
        }

        @Override // bigo.HelloInteractItem.HelloInteract$GetRoomInteractItemListResOrBuilder
        public int getIsShowInteract() {
            return ((HelloInteract$GetRoomInteractItemListRes) this.instance).getIsShowInteract();
        }

        public Builder setIsShowInteract(int value) {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractItemListRes) this.instance).setIsShowInteract(value);
            return this;
        }

        public Builder clearIsShowInteract() {
            copyOnWrite();
            ((HelloInteract$GetRoomInteractItemListRes) this.instance).clearIsShowInteract();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new HelloInteract$GetRoomInteractItemListRes();
            case 4:
                return new Builder(null);
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u001b\u0004\u000b", new Object[]{"seqId_", "resCode_", "interacts_", HelloInteract$InteractItem.class, "isShowInteract_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloInteract$GetRoomInteractItemListRes> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloInteract$GetRoomInteractItemListRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static HelloInteract$GetRoomInteractItemListRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (HelloInteract$GetRoomInteractItemListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static HelloInteract$GetRoomInteractItemListRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HelloInteract$GetRoomInteractItemListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HelloInteract$GetRoomInteractItemListRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (HelloInteract$GetRoomInteractItemListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HelloInteract$GetRoomInteractItemListRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HelloInteract$GetRoomInteractItemListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HelloInteract$GetRoomInteractItemListRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HelloInteract$GetRoomInteractItemListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteract$GetRoomInteractItemListRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HelloInteract$GetRoomInteractItemListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static HelloInteract$GetRoomInteractItemListRes parseFrom(InputStream inputStream) throws IOException {
        return (HelloInteract$GetRoomInteractItemListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloInteract$GetRoomInteractItemListRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HelloInteract$GetRoomInteractItemListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloInteract$GetRoomInteractItemListRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (HelloInteract$GetRoomInteractItemListRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloInteract$GetRoomInteractItemListRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HelloInteract$GetRoomInteractItemListRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloInteract$GetRoomInteractItemListRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (HelloInteract$GetRoomInteractItemListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HelloInteract$GetRoomInteractItemListRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HelloInteract$GetRoomInteractItemListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
