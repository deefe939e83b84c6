package bigo.server.music_search;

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

public final class MusicSearch$SearchMusicResponse extends GeneratedMessageLite<MusicSearch$SearchMusicResponse, MusicSearch$SearchMusicResponse.Builder> implements MusicSearch$SearchMusicResponseOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int CONTEXT_FIELD_NUMBER = 3;
    private static final MusicSearch$SearchMusicResponse DEFAULT_INSTANCE = new MusicSearch$SearchMusicResponse();
    public static final int INFOS_FIELD_NUMBER = 2;
    private static volatile Parser<MusicSearch$SearchMusicResponse> PARSER = null;
    private int code_;
    private long context_;
    private Internal.ProtobufList<MusicSearch$MusicInfo> infos_ = GeneratedMessageLite.emptyProtobufList();

    private MusicSearch$SearchMusicResponse() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MusicSearch$SearchMusicResponse.class, DEFAULT_INSTANCE);
    }

    private void addAllInfos(Iterable<? extends MusicSearch$MusicInfo> iterable) {
        ensureInfosIsMutable();
        AbstractMessageLite.addAll(iterable, this.infos_);
    }

    private void addInfos(MusicSearch$MusicInfo info) {
        info.getClass();
        ensureInfosIsMutable();
        this.infos_.add(info);
    }

    private void clearCode() {
        this.code_ = 0;
    }

    private void clearContext() {
        this.context_ = 0L;
    }

    private void clearInfos() {
        this.infos_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureInfosIsMutable() {
        Internal.ProtobufList<MusicSearch$MusicInfo> infos = this.infos_;
        if (!infos.isModifiable()) {
            this.infos_ = GeneratedMessageLite.mutableCopy(infos);
        }
    }

    private void removeInfos(int i) {
        ensureInfosIsMutable();
        this.infos_.remove(i);
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    private void setContext(long value) {
        this.context_ = value;
    }

    private void setInfos(int i, MusicSearch$MusicInfo info) {
        info.getClass();
        ensureInfosIsMutable();
        this.infos_.set(i, info);
    }

    public static MusicSearch$SearchMusicResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MusicSearch$SearchMusicResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (MusicSearch$SearchMusicResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<MusicSearch$SearchMusicResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MusicSearch$SearchMusicResponse();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u000b\u0002\u001b\u0003\u0003", new Object[]{"code_", "infos_", MusicSearch$MusicInfo.class, "context_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MusicSearch$SearchMusicResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (MusicSearch$SearchMusicResponse.class) {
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

    @Override // bigo.server.music_search.MusicSearch$SearchMusicResponseOrBuilder
    public int getCode() {
        return this.code_;
    }

    @Override // bigo.server.music_search.MusicSearch$SearchMusicResponseOrBuilder
    public long getContext() {
        return this.context_;
    }

    @Override // bigo.server.music_search.MusicSearch$SearchMusicResponseOrBuilder
    public MusicSearch$MusicInfo getInfos(int index) {
        return this.infos_.get(index);
    }

    @Override // bigo.server.music_search.MusicSearch$SearchMusicResponseOrBuilder
    public int getInfosCount() {
        return this.infos_.size();
    }

    @Override // bigo.server.music_search.MusicSearch$SearchMusicResponseOrBuilder
    public List<MusicSearch$MusicInfo> getInfosList() {
        return this.infos_;
    }

    public MusicSearch$MusicInfoOrBuilder getInfosOrBuilder(int index) {
        return this.infos_.get(index);
    }

    public List<? extends MusicSearch$MusicInfoOrBuilder> getInfosOrBuilderList() {
        return this.infos_;
    }

    public static Builder newBuilder(MusicSearch$SearchMusicResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private void addInfos(int i, MusicSearch$MusicInfo info) {
        info.getClass();
        ensureInfosIsMutable();
        this.infos_.add(i, info);
    }

    public static MusicSearch$SearchMusicResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (MusicSearch$SearchMusicResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MusicSearch$SearchMusicResponse parseFrom(InputStream inputStream) throws IOException {
        return (MusicSearch$SearchMusicResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MusicSearch$SearchMusicResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (MusicSearch$SearchMusicResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static MusicSearch$SearchMusicResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (MusicSearch$SearchMusicResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static MusicSearch$SearchMusicResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (MusicSearch$SearchMusicResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static MusicSearch$SearchMusicResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (MusicSearch$SearchMusicResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static MusicSearch$SearchMusicResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (MusicSearch$SearchMusicResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static MusicSearch$SearchMusicResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (MusicSearch$SearchMusicResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MusicSearch$SearchMusicResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (MusicSearch$SearchMusicResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MusicSearch$SearchMusicResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (MusicSearch$SearchMusicResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MusicSearch$SearchMusicResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (MusicSearch$SearchMusicResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MusicSearch$SearchMusicResponse, Builder> implements MusicSearch$SearchMusicResponseOrBuilder {
        // The marker argument only lets the outer class reach the private constructor.
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        public Builder addAllInfos(Iterable<? extends MusicSearch$MusicInfo> iterable) {
            copyOnWrite();
            ((MusicSearch$SearchMusicResponse) this.instance).addAllInfos(iterable);
            return this;
        }

        public Builder addInfos(MusicSearch$MusicInfo info) {
            copyOnWrite();
            ((MusicSearch$SearchMusicResponse) this.instance).addInfos(info);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((MusicSearch$SearchMusicResponse) this.instance).clearCode();
            return this;
        }

        public Builder clearContext() {
            copyOnWrite();
            ((MusicSearch$SearchMusicResponse) this.instance).clearContext();
            return this;
        }

        public Builder clearInfos() {
            copyOnWrite();
            ((MusicSearch$SearchMusicResponse) this.instance).clearInfos();
            return this;
        }

        @Override // bigo.server.music_search.MusicSearch$SearchMusicResponseOrBuilder
        public int getCode() {
            return ((MusicSearch$SearchMusicResponse) this.instance).getCode();
        }

        @Override // bigo.server.music_search.MusicSearch$SearchMusicResponseOrBuilder
        public long getContext() {
            return ((MusicSearch$SearchMusicResponse) this.instance).getContext();
        }

        @Override // bigo.server.music_search.MusicSearch$SearchMusicResponseOrBuilder
        public MusicSearch$MusicInfo getInfos(int index) {
            return ((MusicSearch$SearchMusicResponse) this.instance).getInfos(index);
        }

        @Override // bigo.server.music_search.MusicSearch$SearchMusicResponseOrBuilder
        public int getInfosCount() {
            return ((MusicSearch$SearchMusicResponse) this.instance).getInfosCount();
        }

        @Override // bigo.server.music_search.MusicSearch$SearchMusicResponseOrBuilder
        public List<MusicSearch$MusicInfo> getInfosList() {
            return Collections.unmodifiableList(((MusicSearch$SearchMusicResponse) this.instance).getInfosList());
        }

        public Builder removeInfos(int i) {
            copyOnWrite();
            ((MusicSearch$SearchMusicResponse) this.instance).removeInfos(i);
            return this;
        }

        public Builder setCode(int value) {
            copyOnWrite();
            ((MusicSearch$SearchMusicResponse) this.instance).setCode(value);
            return this;
        }

        public Builder setContext(long value) {
            copyOnWrite();
            ((MusicSearch$SearchMusicResponse) this.instance).setContext(value);
            return this;
        }

        public Builder setInfos(int i, MusicSearch$MusicInfo info) {
            copyOnWrite();
            ((MusicSearch$SearchMusicResponse) this.instance).setInfos(i, info);
            return this;
        }

        private Builder() {
            super(MusicSearch$SearchMusicResponse.DEFAULT_INSTANCE);
        }

        public Builder addInfos(int i, MusicSearch$MusicInfo info) {
            copyOnWrite();
            ((MusicSearch$SearchMusicResponse) this.instance).addInfos(i, info);
            return this;
        }

        public Builder setInfos(int i, MusicSearch$MusicInfo.Builder builder) {
            copyOnWrite();
            ((MusicSearch$SearchMusicResponse) this.instance).setInfos(i, builder.build());
            return this;
        }

        public Builder addInfos(MusicSearch$MusicInfo.Builder builder) {
            copyOnWrite();
            ((MusicSearch$SearchMusicResponse) this.instance).addInfos(builder.build());
            return this;
        }

        public Builder addInfos(int i, MusicSearch$MusicInfo.Builder builder) {
            copyOnWrite();
            ((MusicSearch$SearchMusicResponse) this.instance).addInfos(i, builder.build());
            return this;
        }
    }
}
