package hello.song_picture_list;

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
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class HelloInteractPlaylist$BatchAddSongPictureReq extends GeneratedMessageLite<HelloInteractPlaylist$BatchAddSongPictureReq, HelloInteractPlaylist$BatchAddSongPictureReq.Builder> implements HelloInteractPlaylist$BatchAddSongPictureReqOrBuilder {
    private static final HelloInteractPlaylist$BatchAddSongPictureReq DEFAULT_INSTANCE;

    private HelloInteractPlaylist$BatchAddSongPictureReq() {
    }

    public static final int SEQ_ID_FIELD_NUMBER = 1;
    private int seqId_;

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

    public static final int UID_FIELD_NUMBER = 2;
    private int uid_;

    @Override
    public int getUid() {
        return this.uid_;
    }

    private void setUid(int value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    public static final int RESOURCE_LIST_FIELD_NUMBER = 3;
    private Internal.ProtobufList<String> resourceList_ = GeneratedMessageLite.emptyProtobufList();

    @Override
    public int getResourceListCount() {
        return this.resourceList_.size();
    }

    @Override
    public List<String> getResourceListList() {
        return this.resourceList_;
    }

    @Override
    public String getResourceList(int i) {
        return this.resourceList_.get(i);
    }

    @Override
    public ByteString getResourceListBytes(int i) {
        return ByteString.copyFromUtf8(this.resourceList_.get(i));
    }

    private void ensureResourceListIsMutable() {
        Internal.ProtobufList<String> list = this.resourceList_;
        if (!list.isModifiable()) {
            this.resourceList_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void setResourceList(int i, String value) {
        Objects.requireNonNull(value);
        ensureResourceListIsMutable();
        this.resourceList_.set(i, value);
    }

    private void addResourceList(String value) {
        Objects.requireNonNull(value);
        ensureResourceListIsMutable();
        this.resourceList_.add(value);
    }

    private void addAllResourceList(Iterable<String> values) {
        ensureResourceListIsMutable();
        AbstractMessageLite.addAll(values, this.resourceList_);
    }

    private void clearResourceList() {
        this.resourceList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addResourceListBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureResourceListIsMutable();
        this.resourceList_.add(value.toStringUtf8());
    }

    public static HelloInteractPlaylist$BatchAddSongPictureReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HelloInteractPlaylist$BatchAddSongPictureReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteractPlaylist$BatchAddSongPictureReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloInteractPlaylist$BatchAddSongPictureReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteractPlaylist$BatchAddSongPictureReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HelloInteractPlaylist$BatchAddSongPictureReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteractPlaylist$BatchAddSongPictureReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloInteractPlaylist$BatchAddSongPictureReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteractPlaylist$BatchAddSongPictureReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HelloInteractPlaylist$BatchAddSongPictureReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteractPlaylist$BatchAddSongPictureReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloInteractPlaylist$BatchAddSongPictureReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloInteractPlaylist$BatchAddSongPictureReq parseFrom(InputStream input) throws IOException {
        return (HelloInteractPlaylist$BatchAddSongPictureReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteractPlaylist$BatchAddSongPictureReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloInteractPlaylist$BatchAddSongPictureReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloInteractPlaylist$BatchAddSongPictureReq parseDelimitedFrom(InputStream input) throws IOException {
        return (HelloInteractPlaylist$BatchAddSongPictureReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteractPlaylist$BatchAddSongPictureReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloInteractPlaylist$BatchAddSongPictureReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloInteractPlaylist$BatchAddSongPictureReq parseFrom(CodedInputStream input) throws IOException {
        return (HelloInteractPlaylist$BatchAddSongPictureReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteractPlaylist$BatchAddSongPictureReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloInteractPlaylist$BatchAddSongPictureReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloInteractPlaylist$BatchAddSongPictureReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloInteractPlaylist$BatchAddSongPictureReq, Builder> implements HelloInteractPlaylist$BatchAddSongPictureReqOrBuilder {
        private Builder() {
            super(HelloInteractPlaylist$BatchAddSongPictureReq.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqId() {
            return ((HelloInteractPlaylist$BatchAddSongPictureReq) this.instance).getSeqId();
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((HelloInteractPlaylist$BatchAddSongPictureReq) this.instance).setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloInteractPlaylist$BatchAddSongPictureReq) this.instance).clearSeqId();
            return this;
        }

        @Override
        public int getUid() {
            return ((HelloInteractPlaylist$BatchAddSongPictureReq) this.instance).getUid();
        }

        public Builder setUid(int value) {
            copyOnWrite();
            ((HelloInteractPlaylist$BatchAddSongPictureReq) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((HelloInteractPlaylist$BatchAddSongPictureReq) this.instance).clearUid();
            return this;
        }

        @Override
        public List<String> getResourceListList() {
            return Collections.unmodifiableList(((HelloInteractPlaylist$BatchAddSongPictureReq) this.instance).getResourceListList());
        }

        @Override
        public int getResourceListCount() {
            return ((HelloInteractPlaylist$BatchAddSongPictureReq) this.instance).getResourceListCount();
        }

        @Override
        public String getResourceList(int index) {
            return ((HelloInteractPlaylist$BatchAddSongPictureReq) this.instance).getResourceList(index);
        }

        @Override
        public ByteString getResourceListBytes(int index) {
            return ((HelloInteractPlaylist$BatchAddSongPictureReq) this.instance).getResourceListBytes(index);
        }

        public Builder setResourceList(int index, String value) {
            copyOnWrite();
            ((HelloInteractPlaylist$BatchAddSongPictureReq) this.instance).setResourceList(index, value);
            return this;
        }

        public Builder addResourceList(String value) {
            copyOnWrite();
            ((HelloInteractPlaylist$BatchAddSongPictureReq) this.instance).addResourceList(value);
            return this;
        }

        public Builder addAllResourceList(Iterable<String> values) {
            copyOnWrite();
            ((HelloInteractPlaylist$BatchAddSongPictureReq) this.instance).addAllResourceList(values);
            return this;
        }

        public Builder clearResourceList() {
            copyOnWrite();
            ((HelloInteractPlaylist$BatchAddSongPictureReq) this.instance).clearResourceList();
            return this;
        }

        public Builder addResourceListBytes(ByteString value) {
            copyOnWrite();
            ((HelloInteractPlaylist$BatchAddSongPictureReq) this.instance).addResourceListBytes(value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"seqId_", "uid_", "resourceList_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\u000b\u0002\u000b\u0003\u021a", objects);
            case NEW_MUTABLE_INSTANCE:
                return new HelloInteractPlaylist$BatchAddSongPictureReq();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (HelloInteractPlaylist$BatchAddSongPictureReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        HelloInteractPlaylist$BatchAddSongPictureReq defaultInstance = new HelloInteractPlaylist$BatchAddSongPictureReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HelloInteractPlaylist$BatchAddSongPictureReq.class, defaultInstance);
    }

    public static HelloInteractPlaylist$BatchAddSongPictureReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HelloInteractPlaylist$BatchAddSongPictureReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile Parser<HelloInteractPlaylist$BatchAddSongPictureReq> PARSER;
}
