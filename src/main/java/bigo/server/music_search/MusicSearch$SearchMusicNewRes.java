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

public final class MusicSearch$SearchMusicNewRes extends GeneratedMessageLite<MusicSearch$SearchMusicNewRes, MusicSearch$SearchMusicNewRes.Builder> implements MusicSearch$SearchMusicNewResOrBuilder {
    public static final int CODE_FIELD_NUMBER = 2;
    private static final MusicSearch$SearchMusicNewRes DEFAULT_INSTANCE;
    public static final int HELLO_OFFSET_FIELD_NUMBER = 4;
    public static final int HIFIVE_PAGE_FIELD_NUMBER = 5;
    public static final int INFORMATION_FIELD_NUMBER = 7;
    public static final int INFOS_FIELD_NUMBER = 3;
    public static final int IS_FINISH_FIELD_NUMBER = 6;
    private static volatile Parser<MusicSearch$SearchMusicNewRes> PARSER = null;
    public static final int SEQID_FIELD_NUMBER = 1;
    private int code_;
    private int helloOffset_;
    private int hifivePage_;
    private String information_ = "";
    private Internal.ProtobufList<MusicSearch$MusicInfo> infos_ = MusicSearch$SearchMusicNewRes.emptyProtobufList();
    private boolean isFinish_;
    private int seqid_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<MusicSearch$SearchMusicNewRes, Builder> implements MusicSearch$SearchMusicNewResOrBuilder {
        private Builder() {
            super(MusicSearch$SearchMusicNewRes.DEFAULT_INSTANCE);
        }

        public List<MusicSearch$MusicInfo> getInfosList() {
            return Collections.unmodifiableList(((MusicSearch$SearchMusicNewRes) this.instance).getInfosList());
        }

        public int getInfosCount() {
            return ((MusicSearch$SearchMusicNewRes) this.instance).getInfosCount();
        }

        public MusicSearch$MusicInfo getInfos(int index) {
            return ((MusicSearch$SearchMusicNewRes) this.instance).getInfos(index);
        }

        public Builder setInfos(int value, MusicSearch$MusicInfo value2) {
            copyOnWrite();
            ((MusicSearch$SearchMusicNewRes) this.instance).setInfos(value, value2);
            return this;
        }

        public Builder setInfos(int value, MusicSearch$MusicInfo.Builder builderForValue) {
            copyOnWrite();
            ((MusicSearch$SearchMusicNewRes) this.instance).setInfos(value, builderForValue.build());
            return this;
        }

        public Builder addInfos(MusicSearch$MusicInfo value) {
            copyOnWrite();
            ((MusicSearch$SearchMusicNewRes) this.instance).addInfos(value);
            return this;
        }

        public Builder addInfos(int value, MusicSearch$MusicInfo value2) {
            copyOnWrite();
            ((MusicSearch$SearchMusicNewRes) this.instance).addInfos(value, value2);
            return this;
        }

        public Builder addInfos(MusicSearch$MusicInfo.Builder builderForValue) {
            copyOnWrite();
            ((MusicSearch$SearchMusicNewRes) this.instance).addInfos(builderForValue.build());
            return this;
        }

        public Builder addInfos(int value, MusicSearch$MusicInfo.Builder builderForValue) {
            copyOnWrite();
            ((MusicSearch$SearchMusicNewRes) this.instance).addInfos(value, builderForValue.build());
            return this;
        }

        public Builder addAllInfos(Iterable<? extends MusicSearch$MusicInfo> values) {
            copyOnWrite();
            ((MusicSearch$SearchMusicNewRes) this.instance).addAllInfos(values);
            return this;
        }

        public Builder removeInfos(int value) {
            copyOnWrite();
            ((MusicSearch$SearchMusicNewRes) this.instance).removeInfos(value);
            return this;
        }

        public int getSeqid() {
            return ((MusicSearch$SearchMusicNewRes) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((MusicSearch$SearchMusicNewRes) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((MusicSearch$SearchMusicNewRes) this.instance).clearSeqid();
            return this;
        }

        public int getCode() {
            return ((MusicSearch$SearchMusicNewRes) this.instance).getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            ((MusicSearch$SearchMusicNewRes) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((MusicSearch$SearchMusicNewRes) this.instance).clearCode();
            return this;
        }

        public int getHelloOffset() {
            return ((MusicSearch$SearchMusicNewRes) this.instance).getHelloOffset();
        }

        public Builder setHelloOffset(int value) {
            copyOnWrite();
            ((MusicSearch$SearchMusicNewRes) this.instance).setHelloOffset(value);
            return this;
        }

        public Builder clearHelloOffset() {
            copyOnWrite();
            ((MusicSearch$SearchMusicNewRes) this.instance).clearHelloOffset();
            return this;
        }

        public int getHifivePage() {
            return ((MusicSearch$SearchMusicNewRes) this.instance).getHifivePage();
        }

        public Builder setHifivePage(int value) {
            copyOnWrite();
            ((MusicSearch$SearchMusicNewRes) this.instance).setHifivePage(value);
            return this;
        }

        public Builder clearHifivePage() {
            copyOnWrite();
            ((MusicSearch$SearchMusicNewRes) this.instance).clearHifivePage();
            return this;
        }

        public boolean getIsFinish() {
            return ((MusicSearch$SearchMusicNewRes) this.instance).getIsFinish();
        }

        public Builder setIsFinish(boolean value) {
            copyOnWrite();
            ((MusicSearch$SearchMusicNewRes) this.instance).setIsFinish(value);
            return this;
        }

        public Builder clearIsFinish() {
            copyOnWrite();
            ((MusicSearch$SearchMusicNewRes) this.instance).clearIsFinish();
            return this;
        }

        public String getInformation() {
            return ((MusicSearch$SearchMusicNewRes) this.instance).getInformation();
        }

        public ByteString getInformationBytes() {
            return ((MusicSearch$SearchMusicNewRes) this.instance).getInformationBytes();
        }

        public Builder setInformation(String value) {
            copyOnWrite();
            ((MusicSearch$SearchMusicNewRes) this.instance).setInformation(value);
            return this;
        }

        public Builder setInformationBytes(ByteString value) {
            copyOnWrite();
            ((MusicSearch$SearchMusicNewRes) this.instance).setInformationBytes(value);
            return this;
        }

        public Builder clearInformation() {
            copyOnWrite();
            ((MusicSearch$SearchMusicNewRes) this.instance).clearInformation();
            return this;
        }
    }

    private MusicSearch$SearchMusicNewRes() {
    }

    public List<MusicSearch$MusicInfo> getInfosList() {
        return this.infos_;
    }

    public List<? extends MusicSearch$MusicInfoOrBuilder> getInfosOrBuilderList() {
        return this.infos_;
    }

    public int getInfosCount() {
        return this.infos_.size();
    }

    public MusicSearch$MusicInfo getInfos(int index) {
        return (MusicSearch$MusicInfo) this.infos_.get(index);
    }

    public MusicSearch$MusicInfoOrBuilder getInfosOrBuilder(int index) {
        return (MusicSearch$MusicInfoOrBuilder) this.infos_.get(index);
    }

    private void ensureInfosIsMutable() {
        Internal.ProtobufList<MusicSearch$MusicInfo> tmp = this.infos_;
        if (!tmp.isModifiable()) {
            this.infos_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setInfos(int index, MusicSearch$MusicInfo value) {
        if (value == null) {
            throw null;
        }
        ensureInfosIsMutable();
        this.infos_.set(index, value);
    }

    private void addInfos(MusicSearch$MusicInfo value) {
        if (value == null) {
            throw null;
        }
        ensureInfosIsMutable();
        this.infos_.add(value);
    }

    private void addInfos(int index, MusicSearch$MusicInfo value) {
        if (value == null) {
            throw null;
        }
        ensureInfosIsMutable();
        this.infos_.add(index, value);
    }

    private void addAllInfos(Iterable<? extends MusicSearch$MusicInfo> values) {
        ensureInfosIsMutable();
        AbstractMessageLite.addAll(values, this.infos_);
    }

    private void removeInfos(int index) {
        ensureInfosIsMutable();
        this.infos_.remove(index);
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

    public int getCode() {
        return this.code_;
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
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

    public boolean getIsFinish() {
        return this.isFinish_;
    }

    private void setIsFinish(boolean value) {
        this.isFinish_ = value;
    }

    private void clearIsFinish() {
        this.isFinish_ = false;
    }

    public String getInformation() {
        return this.information_;
    }

    public ByteString getInformationBytes() {
        return ByteString.copyFromUtf8(this.information_);
    }

    private void setInformation(String value) {
        if (value == null) {
            throw null;
        }
        this.information_ = value;
    }

    private void setInformationBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.information_ = value.toStringUtf8();
    }

    private void clearInformation() {
        this.information_ = getDefaultInstance().getInformation();
    }

    public static MusicSearch$SearchMusicNewRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (MusicSearch$SearchMusicNewRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MusicSearch$SearchMusicNewRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MusicSearch$SearchMusicNewRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MusicSearch$SearchMusicNewRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (MusicSearch$SearchMusicNewRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MusicSearch$SearchMusicNewRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MusicSearch$SearchMusicNewRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MusicSearch$SearchMusicNewRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (MusicSearch$SearchMusicNewRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MusicSearch$SearchMusicNewRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MusicSearch$SearchMusicNewRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MusicSearch$SearchMusicNewRes parseFrom(InputStream input) throws IOException {
        return (MusicSearch$SearchMusicNewRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MusicSearch$SearchMusicNewRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MusicSearch$SearchMusicNewRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MusicSearch$SearchMusicNewRes parseDelimitedFrom(InputStream input) throws IOException {
        return (MusicSearch$SearchMusicNewRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MusicSearch$SearchMusicNewRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MusicSearch$SearchMusicNewRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MusicSearch$SearchMusicNewRes parseFrom(CodedInputStream input) throws IOException {
        return (MusicSearch$SearchMusicNewRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MusicSearch$SearchMusicNewRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MusicSearch$SearchMusicNewRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MusicSearch$SearchMusicNewRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MusicSearch$SearchMusicNewRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MusicSearch$SearchMusicNewRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u001b\u0004\u000b\u0005\u000b\u0006\u0007\u0007\u0208", new Object[]{"seqid_", "code_", "infos_", MusicSearch$MusicInfo.class, "helloOffset_", "hifivePage_", "isFinish_", "information_"});
            case 3:
                return new MusicSearch$SearchMusicNewRes();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<MusicSearch$SearchMusicNewRes> parser = PARSER;
                if (parser == null) {
                    synchronized (MusicSearch$SearchMusicNewRes.class) {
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
        MusicSearch$SearchMusicNewRes searchMusicNewRes = new MusicSearch$SearchMusicNewRes();
        DEFAULT_INSTANCE = searchMusicNewRes;
        GeneratedMessageLite.registerDefaultInstance(MusicSearch$SearchMusicNewRes.class, searchMusicNewRes);
    }
}
