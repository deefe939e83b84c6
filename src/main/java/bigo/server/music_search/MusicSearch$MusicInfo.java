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

public final class MusicSearch$MusicInfo extends GeneratedMessageLite<MusicSearch$MusicInfo, MusicSearch$MusicInfo.Builder> implements MusicSearch$MusicInfoOrBuilder {
    public static final int DURATION_FIELD_NUMBER = 8;
    private static final MusicSearch$MusicInfo DEFAULT_INSTANCE = new MusicSearch$MusicInfo();
    public static final int FILE_SIZE_FIELD_NUMBER = 7;
    public static final int HIFIVE_MUSIC_ID_FIELD_NUMBER = 13;
    public static final int INPLAYLIST_FIELD_NUMBER = 11;
    public static final int MUSIC_ID_FIELD_NUMBER = 1;
    public static final int MUSIC_TYPE_FIELD_NUMBER = 9;
    public static final int MUSIC_URL_FIELD_NUMBER = 4;
    private static volatile Parser<MusicSearch$MusicInfo> PARSER = null;
    public static final int SINGER_FIELD_NUMBER = 3;
    public static final int STATUS_FIELD_NUMBER = 10;
    public static final int TITLE_FIELD_NUMBER = 2;
    public static final int UPDATED_AT_FIELD_NUMBER = 12;
    public static final int UPLOADER_FIELD_NUMBER = 5;
    public static final int UPLOADER_NAME_FIELD_NUMBER = 6;
    private int duration_;
    private int fileSize_;
    private boolean inplaylist_;
    private long musicId_;
    private int musicType_;
    private int status_;
    private long updatedAt_;
    private long uploader_;
    private String title_ = "";
    private String singer_ = "";
    private String musicUrl_ = "";
    private String uploaderName_ = "";
    private String hifiveMusicId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(MusicSearch$MusicInfo.class, DEFAULT_INSTANCE);
    }

    private MusicSearch$MusicInfo() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MusicSearch$MusicInfo, Builder> implements MusicSearch$MusicInfoOrBuilder {
        private Builder() {
            super(MusicSearch$MusicInfo.DEFAULT_INSTANCE);
        }

        public Builder clearDuration() {
            copyOnWrite();
            ((MusicSearch$MusicInfo) this.instance).clearDuration();
            return this;
        }

        public Builder clearFileSize() {
            copyOnWrite();
            ((MusicSearch$MusicInfo) this.instance).clearFileSize();
            return this;
        }

        public Builder clearHifiveMusicId() {
            copyOnWrite();
            ((MusicSearch$MusicInfo) this.instance).clearHifiveMusicId();
            return this;
        }

        public Builder clearInplaylist() {
            copyOnWrite();
            ((MusicSearch$MusicInfo) this.instance).clearInplaylist();
            return this;
        }

        public Builder clearMusicId() {
            copyOnWrite();
            ((MusicSearch$MusicInfo) this.instance).clearMusicId();
            return this;
        }

        public Builder clearMusicType() {
            copyOnWrite();
            ((MusicSearch$MusicInfo) this.instance).clearMusicType();
            return this;
        }

        public Builder clearMusicUrl() {
            copyOnWrite();
            ((MusicSearch$MusicInfo) this.instance).clearMusicUrl();
            return this;
        }

        public Builder clearSinger() {
            copyOnWrite();
            ((MusicSearch$MusicInfo) this.instance).clearSinger();
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((MusicSearch$MusicInfo) this.instance).clearStatus();
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            ((MusicSearch$MusicInfo) this.instance).clearTitle();
            return this;
        }

        public Builder clearUpdatedAt() {
            copyOnWrite();
            ((MusicSearch$MusicInfo) this.instance).clearUpdatedAt();
            return this;
        }

        public Builder clearUploader() {
            copyOnWrite();
            ((MusicSearch$MusicInfo) this.instance).clearUploader();
            return this;
        }

        public Builder clearUploaderName() {
            copyOnWrite();
            ((MusicSearch$MusicInfo) this.instance).clearUploaderName();
            return this;
        }

        @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
        public int getDuration() {
            return ((MusicSearch$MusicInfo) this.instance).getDuration();
        }

        @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
        public int getFileSize() {
            return ((MusicSearch$MusicInfo) this.instance).getFileSize();
        }

        @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
        public String getHifiveMusicId() {
            return ((MusicSearch$MusicInfo) this.instance).getHifiveMusicId();
        }

        @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
        public ByteString getHifiveMusicIdBytes() {
            return ((MusicSearch$MusicInfo) this.instance).getHifiveMusicIdBytes();
        }

        @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
        public boolean getInplaylist() {
            return ((MusicSearch$MusicInfo) this.instance).getInplaylist();
        }

        @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
        public long getMusicId() {
            return ((MusicSearch$MusicInfo) this.instance).getMusicId();
        }

        @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
        public int getMusicType() {
            return ((MusicSearch$MusicInfo) this.instance).getMusicType();
        }

        @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
        public String getMusicUrl() {
            return ((MusicSearch$MusicInfo) this.instance).getMusicUrl();
        }

        @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
        public ByteString getMusicUrlBytes() {
            return ((MusicSearch$MusicInfo) this.instance).getMusicUrlBytes();
        }

        @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
        public String getSinger() {
            return ((MusicSearch$MusicInfo) this.instance).getSinger();
        }

        @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
        public ByteString getSingerBytes() {
            return ((MusicSearch$MusicInfo) this.instance).getSingerBytes();
        }

        @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
        public int getStatus() {
            return ((MusicSearch$MusicInfo) this.instance).getStatus();
        }

        @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
        public String getTitle() {
            return ((MusicSearch$MusicInfo) this.instance).getTitle();
        }

        @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
        public ByteString getTitleBytes() {
            return ((MusicSearch$MusicInfo) this.instance).getTitleBytes();
        }

        @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
        public long getUpdatedAt() {
            return ((MusicSearch$MusicInfo) this.instance).getUpdatedAt();
        }

        @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
        public long getUploader() {
            return ((MusicSearch$MusicInfo) this.instance).getUploader();
        }

        @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
        public String getUploaderName() {
            return ((MusicSearch$MusicInfo) this.instance).getUploaderName();
        }

        @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
        public ByteString getUploaderNameBytes() {
            return ((MusicSearch$MusicInfo) this.instance).getUploaderNameBytes();
        }

        public Builder setDuration(int duration) {
            copyOnWrite();
            ((MusicSearch$MusicInfo) this.instance).setDuration(duration);
            return this;
        }

        public Builder setFileSize(int fileSize) {
            copyOnWrite();
            ((MusicSearch$MusicInfo) this.instance).setFileSize(fileSize);
            return this;
        }

        public Builder setHifiveMusicId(String value) {
            copyOnWrite();
            ((MusicSearch$MusicInfo) this.instance).setHifiveMusicId(value);
            return this;
        }

        public Builder setHifiveMusicIdBytes(ByteString value) {
            copyOnWrite();
            ((MusicSearch$MusicInfo) this.instance).setHifiveMusicIdBytes(value);
            return this;
        }

        public Builder setInplaylist(boolean value) {
            copyOnWrite();
            ((MusicSearch$MusicInfo) this.instance).setInplaylist(value);
            return this;
        }

        public Builder setMusicId(long value) {
            copyOnWrite();
            ((MusicSearch$MusicInfo) this.instance).setMusicId(value);
            return this;
        }

        public Builder setMusicType(int value) {
            copyOnWrite();
            ((MusicSearch$MusicInfo) this.instance).setMusicType(value);
            return this;
        }

        public Builder setMusicUrl(String value) {
            copyOnWrite();
            ((MusicSearch$MusicInfo) this.instance).setMusicUrl(value);
            return this;
        }

        public Builder setMusicUrlBytes(ByteString value) {
            copyOnWrite();
            ((MusicSearch$MusicInfo) this.instance).setMusicUrlBytes(value);
            return this;
        }

        public Builder setSinger(String value) {
            copyOnWrite();
            ((MusicSearch$MusicInfo) this.instance).setSinger(value);
            return this;
        }

        public Builder setSingerBytes(ByteString value) {
            copyOnWrite();
            ((MusicSearch$MusicInfo) this.instance).setSingerBytes(value);
            return this;
        }

        public Builder setStatus(int value) {
            copyOnWrite();
            ((MusicSearch$MusicInfo) this.instance).setStatus(value);
            return this;
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            ((MusicSearch$MusicInfo) this.instance).setTitle(value);
            return this;
        }

        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            ((MusicSearch$MusicInfo) this.instance).setTitleBytes(value);
            return this;
        }

        public Builder setUpdatedAt(long value) {
            copyOnWrite();
            ((MusicSearch$MusicInfo) this.instance).setUpdatedAt(value);
            return this;
        }

        public Builder setUploader(long value) {
            copyOnWrite();
            ((MusicSearch$MusicInfo) this.instance).setUploader(value);
            return this;
        }

        public Builder setUploaderName(String value) {
            copyOnWrite();
            ((MusicSearch$MusicInfo) this.instance).setUploaderName(value);
            return this;
        }

        public Builder setUploaderNameBytes(ByteString value) {
            copyOnWrite();
            ((MusicSearch$MusicInfo) this.instance).setUploaderNameBytes(value);
            return this;
        }
    }

    private void clearDuration() {
        this.duration_ = 0;
    }

    private void clearFileSize() {
        this.fileSize_ = 0;
    }

    private void clearHifiveMusicId() {
        this.hifiveMusicId_ = getDefaultInstance().getHifiveMusicId();
    }

    private void clearInplaylist() {
        this.inplaylist_ = false;
    }

    private void clearMusicId() {
        this.musicId_ = 0;
    }

    private void clearMusicType() {
        this.musicType_ = 0;
    }

    private void clearMusicUrl() {
        this.musicUrl_ = getDefaultInstance().getMusicUrl();
    }

    private void clearSinger() {
        this.singer_ = getDefaultInstance().getSinger();
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    private void clearUpdatedAt() {
        this.updatedAt_ = 0;
    }

    private void clearUploader() {
        this.uploader_ = 0;
    }

    private void clearUploaderName() {
        this.uploaderName_ = getDefaultInstance().getUploaderName();
    }

    public static MusicSearch$MusicInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static MusicSearch$MusicInfo parseDelimitedFrom(InputStream input) throws IOException {
        return (MusicSearch$MusicInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MusicSearch$MusicInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (MusicSearch$MusicInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<MusicSearch$MusicInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDuration(int value) {
        this.duration_ = value;
    }

    private void setFileSize(int value) {
        this.fileSize_ = value;
    }

    private void setHifiveMusicId(String value) {
        if (value != null) {
            this.hifiveMusicId_ = value;
            return;
        }
        throw null;
    }

    private void setHifiveMusicIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.hifiveMusicId_ = value.toStringUtf8();
    }

    private void setInplaylist(boolean value) {
        this.inplaylist_ = value;
    }

    private void setMusicId(long value) {
        this.musicId_ = value;
    }

    private void setMusicType(int value) {
        this.musicType_ = value;
    }

    private void setMusicUrl(String value) {
        if (value != null) {
            this.musicUrl_ = value;
            return;
        }
        throw null;
    }

    private void setMusicUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.musicUrl_ = value.toStringUtf8();
    }

    private void setSinger(String value) {
        if (value != null) {
            this.singer_ = value;
            return;
        }
        throw null;
    }

    private void setSingerBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.singer_ = value.toStringUtf8();
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    private void setTitle(String value) {
        if (value != null) {
            this.title_ = value;
            return;
        }
        throw null;
    }

    private void setTitleBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.title_ = value.toStringUtf8();
    }

    private void setUpdatedAt(long value) {
        this.updatedAt_ = value;
    }

    private void setUploader(long value) {
        this.uploader_ = value;
    }

    private void setUploaderName(String value) {
        if (value != null) {
            this.uploaderName_ = value;
            return;
        }
        throw null;
    }

    private void setUploaderNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.uploaderName_ = value.toStringUtf8();
    }

    // Entry point used by the protobuf runtime for instances, builders, schema info and the parser.
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MusicSearch$MusicInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0000\u0000\u0001\u0003\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005\u0003\u0006Ȉ\u0007\u000b\b\u000b\t\u000b\n\u000b\u000b\u0007\f\u0003\rȈ", new Object[]{"musicId_", "title_", "singer_", "musicUrl_", "uploader_", "uploaderName_", "fileSize_", "duration_", "musicType_", "status_", "inplaylist_", "updatedAt_", "hifiveMusicId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MusicSearch$MusicInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (MusicSearch$MusicInfo.class) {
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

    @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
    public int getDuration() {
        return this.duration_;
    }

    @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
    public int getFileSize() {
        return this.fileSize_;
    }

    @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
    public String getHifiveMusicId() {
        return this.hifiveMusicId_;
    }

    @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
    public ByteString getHifiveMusicIdBytes() {
        return ByteString.copyFromUtf8(this.hifiveMusicId_);
    }

    @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
    public boolean getInplaylist() {
        return this.inplaylist_;
    }

    @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
    public long getMusicId() {
        return this.musicId_;
    }

    @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
    public int getMusicType() {
        return this.musicType_;
    }

    @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
    public String getMusicUrl() {
        return this.musicUrl_;
    }

    @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
    public ByteString getMusicUrlBytes() {
        return ByteString.copyFromUtf8(this.musicUrl_);
    }

    @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
    public String getSinger() {
        return this.singer_;
    }

    @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
    public ByteString getSingerBytes() {
        return ByteString.copyFromUtf8(this.singer_);
    }

    @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
    public int getStatus() {
        return this.status_;
    }

    @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
    public String getTitle() {
        return this.title_;
    }

    @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
    public long getUpdatedAt() {
        return this.updatedAt_;
    }

    @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
    public long getUploader() {
        return this.uploader_;
    }

    @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
    public String getUploaderName() {
        return this.uploaderName_;
    }

    @Override // bigo.server.music_search.MusicSearch$MusicInfoOrBuilder
    public ByteString getUploaderNameBytes() {
        return ByteString.copyFromUtf8(this.uploaderName_);
    }

    public static Builder newBuilder(MusicSearch$MusicInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MusicSearch$MusicInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MusicSearch$MusicInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MusicSearch$MusicInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MusicSearch$MusicInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MusicSearch$MusicInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (MusicSearch$MusicInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MusicSearch$MusicInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MusicSearch$MusicInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MusicSearch$MusicInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (MusicSearch$MusicInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MusicSearch$MusicInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MusicSearch$MusicInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MusicSearch$MusicInfo parseFrom(InputStream input) throws IOException {
        return (MusicSearch$MusicInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MusicSearch$MusicInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MusicSearch$MusicInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MusicSearch$MusicInfo parseFrom(CodedInputStream input) throws IOException {
        return (MusicSearch$MusicInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MusicSearch$MusicInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MusicSearch$MusicInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
