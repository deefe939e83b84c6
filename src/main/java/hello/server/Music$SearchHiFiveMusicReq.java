package hello.server;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class Music$SearchHiFiveMusicReq extends GeneratedMessageLite<Music$SearchHiFiveMusicReq, Music$SearchHiFiveMusicReq.Builder> implements Music$SearchHiFiveMusicReqOrBuilder {
    private static final Music$SearchHiFiveMusicReq DEFAULT_INSTANCE = new Music$SearchHiFiveMusicReq();
    public static final int KEY_FIELD_NUMBER = 3;
    public static final int PAGE_FIELD_NUMBER = 4;
    public static final int PAGE_SIZE_FIELD_NUMBER = 5;
    private static volatile Parser<Music$SearchHiFiveMusicReq> PARSER = null;
    public static final int REQUEST_FROM_FIELD_NUMBER = 7;
    public static final int SEARCH_FILED_FIELD_NUMBER = 6;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 2;
    private int page_;
    private int pageSize_;
    private int searchFiled_;
    private int seqId_;
    private long uid_;
    private String key_ = "";
    private String requestFrom_ = "";

    private Music$SearchHiFiveMusicReq() {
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
        this.uid_ = 0L;
    }

    @Override
    public String getKey() {
        return this.key_;
    }

    @Override
    public ByteString getKeyBytes() {
        return ByteString.copyFromUtf8(this.key_);
    }

    private void setKey(String value) {
        value.getClass();
        this.key_ = value;
    }

    private void clearKey() {
        this.key_ = getDefaultInstance().getKey();
    }

    private void setKeyBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.key_ = byteString.toStringUtf8();
    }

    @Override
    public int getPage() {
        return this.page_;
    }

    private void setPage(int value) {
        this.page_ = value;
    }

    private void clearPage() {
        this.page_ = 0;
    }

    @Override
    public int getPageSize() {
        return this.pageSize_;
    }

    private void setPageSize(int value) {
        this.pageSize_ = value;
    }

    private void clearPageSize() {
        this.pageSize_ = 0;
    }

    @Override
    public int getSearchFiledValue() {
        return this.searchFiled_;
    }

    private void setSearchFiledValue(int value) {
        this.searchFiled_ = value;
    }

    @Override
    public Music$SearchFiledEnum getSearchFiled() {
        Music$SearchFiledEnum forNumber = Music$SearchFiledEnum.forNumber(this.searchFiled_);
        return forNumber == null ? Music$SearchFiledEnum.UNRECOGNIZED : forNumber;
    }

    private void setSearchFiled(Music$SearchFiledEnum searchFiled) {
        this.searchFiled_ = searchFiled.getNumber();
    }

    private void clearSearchFiled() {
        this.searchFiled_ = 0;
    }

    @Override
    public String getRequestFrom() {
        return this.requestFrom_;
    }

    @Override
    public ByteString getRequestFromBytes() {
        return ByteString.copyFromUtf8(this.requestFrom_);
    }

    private void setRequestFrom(String value) {
        value.getClass();
        this.requestFrom_ = value;
    }

    private void clearRequestFrom() {
        this.requestFrom_ = getDefaultInstance().getRequestFrom();
    }

    private void setRequestFromBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.requestFrom_ = byteString.toStringUtf8();
    }

    public static Music$SearchHiFiveMusicReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Music$SearchHiFiveMusicReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Music$SearchHiFiveMusicReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Music$SearchHiFiveMusicReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Music$SearchHiFiveMusicReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Music$SearchHiFiveMusicReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Music$SearchHiFiveMusicReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Music$SearchHiFiveMusicReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Music$SearchHiFiveMusicReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Music$SearchHiFiveMusicReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Music$SearchHiFiveMusicReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Music$SearchHiFiveMusicReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Music$SearchHiFiveMusicReq parseFrom(InputStream inputStream) throws IOException {
        return (Music$SearchHiFiveMusicReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Music$SearchHiFiveMusicReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Music$SearchHiFiveMusicReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Music$SearchHiFiveMusicReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Music$SearchHiFiveMusicReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Music$SearchHiFiveMusicReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Music$SearchHiFiveMusicReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Music$SearchHiFiveMusicReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Music$SearchHiFiveMusicReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Music$SearchHiFiveMusicReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Music$SearchHiFiveMusicReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Music$SearchHiFiveMusicReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Music$SearchHiFiveMusicReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Music$SearchHiFiveMusicReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Music$SearchHiFiveMusicReq.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Music$SearchHiFiveMusicReq, Builder> implements Music$SearchHiFiveMusicReqOrBuilder {
        private Builder() {
            super(Music$SearchHiFiveMusicReq.DEFAULT_INSTANCE);
        }

        @Override // hello.server.Music$SearchHiFiveMusicReqOrBuilder
        public int getSeqId() {
            return ((Music$SearchHiFiveMusicReq) this.instance).getSeqId();
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((Music$SearchHiFiveMusicReq) this.instance).setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((Music$SearchHiFiveMusicReq) this.instance).clearSeqId();
            return this;
        }

        @Override // hello.server.Music$SearchHiFiveMusicReqOrBuilder
        public long getUid() {
            return ((Music$SearchHiFiveMusicReq) this.instance).getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((Music$SearchHiFiveMusicReq) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((Music$SearchHiFiveMusicReq) this.instance).clearUid();
            return this;
        }

        @Override // hello.server.Music$SearchHiFiveMusicReqOrBuilder
        public String getKey() {
            return ((Music$SearchHiFiveMusicReq) this.instance).getKey();
        }

        @Override // hello.server.Music$SearchHiFiveMusicReqOrBuilder
        public ByteString getKeyBytes() {
            return ((Music$SearchHiFiveMusicReq) this.instance).getKeyBytes();
        }

        public Builder setKey(String value) {
            copyOnWrite();
            ((Music$SearchHiFiveMusicReq) this.instance).setKey(value);
            return this;
        }

        public Builder clearKey() {
            copyOnWrite();
            ((Music$SearchHiFiveMusicReq) this.instance).clearKey();
            return this;
        }

        public Builder setKeyBytes(ByteString byteString) {
            copyOnWrite();
            ((Music$SearchHiFiveMusicReq) this.instance).setKeyBytes(byteString);
            return this;
        }

        @Override // hello.server.Music$SearchHiFiveMusicReqOrBuilder
        public int getPage() {
            return ((Music$SearchHiFiveMusicReq) this.instance).getPage();
        }

        public Builder setPage(int value) {
            copyOnWrite();
            ((Music$SearchHiFiveMusicReq) this.instance).setPage(value);
            return this;
        }

        public Builder clearPage() {
            copyOnWrite();
            ((Music$SearchHiFiveMusicReq) this.instance).clearPage();
            return this;
        }

        @Override // hello.server.Music$SearchHiFiveMusicReqOrBuilder
        public int getPageSize() {
            return ((Music$SearchHiFiveMusicReq) this.instance).getPageSize();
        }

        public Builder setPageSize(int value) {
            copyOnWrite();
            ((Music$SearchHiFiveMusicReq) this.instance).setPageSize(value);
            return this;
        }

        public Builder clearPageSize() {
            copyOnWrite();
            ((Music$SearchHiFiveMusicReq) this.instance).clearPageSize();
            return this;
        }

        @Override // hello.server.Music$SearchHiFiveMusicReqOrBuilder
        public int getSearchFiledValue() {
            return ((Music$SearchHiFiveMusicReq) this.instance).getSearchFiledValue();
        }

        public Builder setSearchFiledValue(int value) {
            copyOnWrite();
            ((Music$SearchHiFiveMusicReq) this.instance).setSearchFiledValue(value);
            return this;
        }

        @Override // hello.server.Music$SearchHiFiveMusicReqOrBuilder
        public Music$SearchFiledEnum getSearchFiled() {
            return ((Music$SearchHiFiveMusicReq) this.instance).getSearchFiled();
        }

        public Builder setSearchFiled(Music$SearchFiledEnum searchFiled) {
            copyOnWrite();
            ((Music$SearchHiFiveMusicReq) this.instance).setSearchFiled(searchFiled);
            return this;
        }

        public Builder clearSearchFiled() {
            copyOnWrite();
            ((Music$SearchHiFiveMusicReq) this.instance).clearSearchFiled();
            return this;
        }

        @Override // hello.server.Music$SearchHiFiveMusicReqOrBuilder
        public String getRequestFrom() {
            return ((Music$SearchHiFiveMusicReq) this.instance).getRequestFrom();
        }

        @Override // hello.server.Music$SearchHiFiveMusicReqOrBuilder
        public ByteString getRequestFromBytes() {
            return ((Music$SearchHiFiveMusicReq) this.instance).getRequestFromBytes();
        }

        public Builder setRequestFrom(String value) {
            copyOnWrite();
            ((Music$SearchHiFiveMusicReq) this.instance).setRequestFrom(value);
            return this;
        }

        public Builder clearRequestFrom() {
            copyOnWrite();
            ((Music$SearchHiFiveMusicReq) this.instance).clearRequestFrom();
            return this;
        }

        public Builder setRequestFromBytes(ByteString byteString) {
            copyOnWrite();
            ((Music$SearchHiFiveMusicReq) this.instance).setRequestFromBytes(byteString);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new Music$SearchHiFiveMusicReq();
            case 4:
                return new Builder();
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\0\u0001\u0007\u0007\0\0\0\u0001\u000b\u0002\u0003\u0003\u0208\u0004\u000b\u0005\u000b\u0006\f\u0007\u0208", new Object[]{"seqId_", "uid_", "key_", "page_", "pageSize_", "searchFiled_", "requestFrom_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Music$SearchHiFiveMusicReq> parser = PARSER;
                if (parser == null) {
                    synchronized (Music$SearchHiFiveMusicReq.class) {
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
}
