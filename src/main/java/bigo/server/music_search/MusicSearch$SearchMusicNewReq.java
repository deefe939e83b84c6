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

public final class MusicSearch$SearchMusicNewReq extends GeneratedMessageLite<MusicSearch$SearchMusicNewReq, MusicSearch$SearchMusicNewReq.Builder> implements MusicSearch$SearchMusicNewReqOrBuilder {
    public static final int HELLO_OFFSET_FIELD_NUMBER = 5;
    public static final int HIFIVE_PAGE_FIELD_NUMBER = 6;
    public static final int KEY_FIELD_NUMBER = 3;
    public static final int PAGE_SIZE_FIELD_NUMBER = 7;
    private static volatile Parser<MusicSearch$SearchMusicNewReq> PARSER = null;
    public static final int REQUEST_FROM_FIELD_NUMBER = 8;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 4;
    public static final int UID_FIELD_NUMBER = 2;
    private static final MusicSearch$SearchMusicNewReq DEFAULT_INSTANCE = new MusicSearch$SearchMusicNewReq();
    private int helloOffset_;
    private int hifivePage_;
    private String key_ = "";
    private int pageSize_;
    private String requestFrom_ = "";
    private int seqid_;
    private int type_;
    private long uid_;

    private MusicSearch$SearchMusicNewReq() {
    }

    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    public String getKey() {
        return this.key_;
    }

    public ByteString getKeyBytes() {
        return ByteString.copyFromUtf8(this.key_);
    }

    private void setKey(String value) {
        if (value != null) {
            this.key_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearKey() {
        this.key_ = getDefaultInstance().getKey();
    }

    private void setKeyBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.key_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public int getType() {
        return this.type_;
    }

    private void setType(int value) {
        this.type_ = value;
    }

    private void clearType() {
        this.type_ = 0;
    }

    public int getHelloOffset() {
        return this.helloOffset_;
    }

    private void setHelloOffset(int value) {
        this.helloOffset_ = value;
    }

    private void clearHelloOffset() {
        this.helloOffset_ = 0;
    }

    public int getHifivePage() {
        return this.hifivePage_;
    }

    private void setHifivePage(int value) {
        this.hifivePage_ = value;
    }

    private void clearHifivePage() {
        this.hifivePage_ = 0;
    }

    public int getPageSize() {
        return this.pageSize_;
    }

    private void setPageSize(int value) {
        this.pageSize_ = value;
    }

    private void clearPageSize() {
        this.pageSize_ = 0;
    }

    public String getRequestFrom() {
        return this.requestFrom_;
    }

    public ByteString getRequestFromBytes() {
        return ByteString.copyFromUtf8(this.requestFrom_);
    }

    private void setRequestFrom(String value) {
        if (value != null) {
            this.requestFrom_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearRequestFrom() {
        this.requestFrom_ = getDefaultInstance().getRequestFrom();
    }

    private void setRequestFromBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.requestFrom_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public static MusicSearch$SearchMusicNewReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (MusicSearch$SearchMusicNewReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MusicSearch$SearchMusicNewReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MusicSearch$SearchMusicNewReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MusicSearch$SearchMusicNewReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (MusicSearch$SearchMusicNewReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MusicSearch$SearchMusicNewReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MusicSearch$SearchMusicNewReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MusicSearch$SearchMusicNewReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (MusicSearch$SearchMusicNewReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MusicSearch$SearchMusicNewReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MusicSearch$SearchMusicNewReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MusicSearch$SearchMusicNewReq parseFrom(InputStream input) throws IOException {
        return (MusicSearch$SearchMusicNewReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MusicSearch$SearchMusicNewReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MusicSearch$SearchMusicNewReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MusicSearch$SearchMusicNewReq parseDelimitedFrom(InputStream input) throws IOException {
        return (MusicSearch$SearchMusicNewReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MusicSearch$SearchMusicNewReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MusicSearch$SearchMusicNewReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MusicSearch$SearchMusicNewReq parseFrom(CodedInputStream input) throws IOException {
        return (MusicSearch$SearchMusicNewReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MusicSearch$SearchMusicNewReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MusicSearch$SearchMusicNewReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MusicSearch$SearchMusicNewReq prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static MusicSearch$SearchMusicNewReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MusicSearch$SearchMusicNewReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MusicSearch$SearchMusicNewReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Schema of the eight fields, in field-number order, for the lite runtime
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0003\u0208\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u0208", new Object[]{"seqid_", "uid_", "key_", "type_", "helloOffset_", "hifivePage_", "pageSize_", "requestFrom_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MusicSearch$SearchMusicNewReq> parser = PARSER;
                if (parser == null) {
                    synchronized (MusicSearch$SearchMusicNewReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MusicSearch$SearchMusicNewReq, MusicSearch$SearchMusicNewReq.Builder> implements MusicSearch$SearchMusicNewReqOrBuilder {
        private Builder() {
            super(MusicSearch$SearchMusicNewReq.DEFAULT_INSTANCE);
        }

        public Builder clearHelloOffset() {
            copyOnWrite();
            this.instance.clearHelloOffset();
            return this;
        }

        public Builder clearHifivePage() {
            copyOnWrite();
            this.instance.clearHifivePage();
            return this;
        }

        public Builder clearKey() {
            copyOnWrite();
            this.instance.clearKey();
            return this;
        }

        public Builder clearPageSize() {
            copyOnWrite();
            this.instance.clearPageSize();
            return this;
        }

        public Builder clearRequestFrom() {
            copyOnWrite();
            this.instance.clearRequestFrom();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            this.instance.clearSeqid();
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            this.instance.clearType();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            this.instance.clearUid();
            return this;
        }

        public int getHelloOffset() {
            return this.instance.getHelloOffset();
        }

        public int getHifivePage() {
            return this.instance.getHifivePage();
        }

        public String getKey() {
            return this.instance.getKey();
        }

        public ByteString getKeyBytes() {
            return this.instance.getKeyBytes();
        }

        public int getPageSize() {
            return this.instance.getPageSize();
        }

        public String getRequestFrom() {
            return this.instance.getRequestFrom();
        }

        public ByteString getRequestFromBytes() {
            return this.instance.getRequestFromBytes();
        }

        public int getSeqid() {
            return this.instance.getSeqid();
        }

        public int getType() {
            return this.instance.getType();
        }

        public long getUid() {
            return this.instance.getUid();
        }

        public Builder setHelloOffset(int value) {
            copyOnWrite();
            this.instance.setHelloOffset(value);
            return this;
        }

        public Builder setHifivePage(int value) {
            copyOnWrite();
            this.instance.setHifivePage(value);
            return this;
        }

        public Builder setKey(String value) {
            copyOnWrite();
            this.instance.setKey(value);
            return this;
        }

        public Builder setKeyBytes(ByteString value) {
            copyOnWrite();
            this.instance.setKeyBytes(value);
            return this;
        }

        public Builder setPageSize(int value) {
            copyOnWrite();
            this.instance.setPageSize(value);
            return this;
        }

        public Builder setRequestFrom(String value) {
            copyOnWrite();
            this.instance.setRequestFrom(value);
            return this;
        }

        public Builder setRequestFromBytes(ByteString value) {
            copyOnWrite();
            this.instance.setRequestFromBytes(value);
            return this;
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            this.instance.setSeqid(value);
            return this;
        }

        public Builder setType(int value) {
            copyOnWrite();
            this.instance.setType(value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            this.instance.setUid(value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MusicSearch$SearchMusicNewReq.class, DEFAULT_INSTANCE);
    }
}
