package bigo.server.music_search;

import com.google.protobuf.AbstractMessageLite;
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

public final class MusicSearch$SearchMusicReq extends GeneratedMessageLite<MusicSearch$SearchMusicReq, MusicSearch$SearchMusicReq.Builder> implements MusicSearch$SearchMusicReqOrBuilder {
    public static final int CONTEXT_FIELD_NUMBER = 5;
    private static final MusicSearch$SearchMusicReq DEFAULT_INSTANCE = new MusicSearch$SearchMusicReq();
    public static final int KEY_FIELD_NUMBER = 2;
    public static final int PAGE_FIELD_NUMBER = 3;
    public static final int PAGE_SIZE_FIELD_NUMBER = 4;
    private static volatile Parser<MusicSearch$SearchMusicReq> PARSER = null;
    public static final int UID_FIELD_NUMBER = 1;
    private long context_;
    private int pageSize_;
    private long uid_;
    private String key_ = "";
    private int page_;

    private MusicSearch$SearchMusicReq() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MusicSearch$SearchMusicReq.class, DEFAULT_INSTANCE);
    }

    private void clearContext() {
        this.context_ = 0L;
    }

    private void clearKey() {
        this.key_ = getDefaultInstance().getKey();
    }

    private void clearPage() {
        this.page_ = 0;
    }

    private void clearPageSize() {
        this.pageSize_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0L;
    }

    private void setContext(long value) {
        this.context_ = value;
    }

    private void setKey(String value) {
        value.getClass();
        this.key_ = value;
    }

    private void setKeyBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.key_ = value.toStringUtf8();
    }

    private void setPage(int value) {
        this.page_ = value;
    }

    private void setPageSize(int value) {
        this.pageSize_ = value;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    public static MusicSearch$SearchMusicReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MusicSearch$SearchMusicReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (MusicSearch$SearchMusicReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<MusicSearch$SearchMusicReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MusicSearch$SearchMusicReq();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0003\u0002\u0208\u0003\u000b\u0004\u000b\u0005\u0003", new Object[]{"uid_", "key_", "page_", "pageSize_", "context_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MusicSearch$SearchMusicReq> parser = PARSER;
                if (parser == null) {
                    synchronized (MusicSearch$SearchMusicReq.class) {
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

    @Override // bigo.server.music_search.MusicSearch$SearchMusicReqOrBuilder
    public long getContext() {
        return this.context_;
    }

    @Override // bigo.server.music_search.MusicSearch$SearchMusicReqOrBuilder
    public String getKey() {
        return this.key_;
    }

    @Override // bigo.server.music_search.MusicSearch$SearchMusicReqOrBuilder
    public ByteString getKeyBytes() {
        return ByteString.copyFromUtf8(this.key_);
    }

    @Override // bigo.server.music_search.MusicSearch$SearchMusicReqOrBuilder
    public int getPage() {
        return this.page_;
    }

    @Override // bigo.server.music_search.MusicSearch$SearchMusicReqOrBuilder
    public int getPageSize() {
        return this.pageSize_;
    }

    @Override // bigo.server.music_search.MusicSearch$SearchMusicReqOrBuilder
    public long getUid() {
        return this.uid_;
    }

    public static Builder newBuilder(MusicSearch$SearchMusicReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MusicSearch$SearchMusicReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (MusicSearch$SearchMusicReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MusicSearch$SearchMusicReq parseFrom(InputStream inputStream) throws IOException {
        return (MusicSearch$SearchMusicReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MusicSearch$SearchMusicReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (MusicSearch$SearchMusicReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static MusicSearch$SearchMusicReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (MusicSearch$SearchMusicReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static MusicSearch$SearchMusicReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (MusicSearch$SearchMusicReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static MusicSearch$SearchMusicReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (MusicSearch$SearchMusicReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static MusicSearch$SearchMusicReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (MusicSearch$SearchMusicReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static MusicSearch$SearchMusicReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (MusicSearch$SearchMusicReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MusicSearch$SearchMusicReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (MusicSearch$SearchMusicReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MusicSearch$SearchMusicReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (MusicSearch$SearchMusicReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MusicSearch$SearchMusicReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (MusicSearch$SearchMusicReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MusicSearch$SearchMusicReq, Builder> implements MusicSearch$SearchMusicReqOrBuilder {
        // The marker argument only lets the outer class reach the private constructor.
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        public Builder clearContext() {
            copyOnWrite();
            ((MusicSearch$SearchMusicReq) this.instance).clearContext();
            return this;
        }

        public Builder clearKey() {
            copyOnWrite();
            ((MusicSearch$SearchMusicReq) this.instance).clearKey();
            return this;
        }

        public Builder clearPage() {
            copyOnWrite();
            ((MusicSearch$SearchMusicReq) this.instance).clearPage();
            return this;
        }

        public Builder clearPageSize() {
            copyOnWrite();
            ((MusicSearch$SearchMusicReq) this.instance).clearPageSize();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((MusicSearch$SearchMusicReq) this.instance).clearUid();
            return this;
        }

        @Override // bigo.server.music_search.MusicSearch$SearchMusicReqOrBuilder
        public long getContext() {
            return ((MusicSearch$SearchMusicReq) this.instance).getContext();
        }

        @Override // bigo.server.music_search.MusicSearch$SearchMusicReqOrBuilder
        public String getKey() {
            return ((MusicSearch$SearchMusicReq) this.instance).getKey();
        }

        @Override // bigo.server.music_search.MusicSearch$SearchMusicReqOrBuilder
        public ByteString getKeyBytes() {
            return ((MusicSearch$SearchMusicReq) this.instance).getKeyBytes();
        }

        @Override // bigo.server.music_search.MusicSearch$SearchMusicReqOrBuilder
        public int getPage() {
            return ((MusicSearch$SearchMusicReq) this.instance).getPage();
        }

        @Override // bigo.server.music_search.MusicSearch$SearchMusicReqOrBuilder
        public int getPageSize() {
            return ((MusicSearch$SearchMusicReq) this.instance).getPageSize();
        }

        @Override // bigo.server.music_search.MusicSearch$SearchMusicReqOrBuilder
        public long getUid() {
            return ((MusicSearch$SearchMusicReq) this.instance).getUid();
        }

        public Builder setContext(long value) {
            copyOnWrite();
            ((MusicSearch$SearchMusicReq) this.instance).setContext(value);
            return this;
        }

        public Builder setKey(String value) {
            copyOnWrite();
            ((MusicSearch$SearchMusicReq) this.instance).setKey(value);
            return this;
        }

        public Builder setKeyBytes(ByteString value) {
            copyOnWrite();
            ((MusicSearch$SearchMusicReq) this.instance).setKeyBytes(value);
            return this;
        }

        public Builder setPage(int value) {
            copyOnWrite();
            ((MusicSearch$SearchMusicReq) this.instance).setPage(value);
            return this;
        }

        public Builder setPageSize(int value) {
            copyOnWrite();
            ((MusicSearch$SearchMusicReq) this.instance).setPageSize(value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((MusicSearch$SearchMusicReq) this.instance).setUid(value);
            return this;
        }

        private Builder() {
            super(MusicSearch$SearchMusicReq.DEFAULT_INSTANCE);
        }
    }
}
