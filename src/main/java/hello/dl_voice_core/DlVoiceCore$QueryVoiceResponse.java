package hello.dl_voice_core;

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

public final class DlVoiceCore$QueryVoiceResponse extends GeneratedMessageLite<DlVoiceCore$QueryVoiceResponse, DlVoiceCore$QueryVoiceResponse.Builder> implements DlVoiceCore$QueryVoiceResponseOrBuilder {
    public static final int INFOS_FIELD_NUMBER = 6;
    public static final int LAST_VOICE_ID_FIELD_NUMBER = 5;
    public static final int MSG_FIELD_NUMBER = 3;
    private static volatile Parser<DlVoiceCore$QueryVoiceResponse> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int TOTAL_FIELD_NUMBER = 4;
    private static final DlVoiceCore$QueryVoiceResponse DEFAULT_INSTANCE = new DlVoiceCore$QueryVoiceResponse();
    public static final int UID_FIELD_NUMBER = 1;
    private Internal.ProtobufList<DlVoiceCore$VoiceInfo> infos_ = emptyProtobufList();
    private long lastVoiceId_;
    private String msg_ = "";
    private int rescode_;
    private int total_;
    private long uid_;

    private DlVoiceCore$QueryVoiceResponse() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceCore$QueryVoiceResponse, Builder> implements DlVoiceCore$QueryVoiceResponseOrBuilder {
        private Builder() {
            super(DlVoiceCore$QueryVoiceResponse.DEFAULT_INSTANCE);
        }

        @Override
        public long getUid() {
            return ((DlVoiceCore$QueryVoiceResponse) this.instance).getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceResponse) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceResponse) this.instance).clearUid();
            return this;
        }

        @Override
        public int getRescode() {
            return ((DlVoiceCore$QueryVoiceResponse) this.instance).getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceResponse) this.instance).setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceResponse) this.instance).clearRescode();
            return this;
        }

        @Override
        public String getMsg() {
            return ((DlVoiceCore$QueryVoiceResponse) this.instance).getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return ((DlVoiceCore$QueryVoiceResponse) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceResponse) this.instance).setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceResponse) this.instance).clearMsg();
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceResponse) this.instance).setMsgBytes(value);
            return this;
        }

        @Override
        public int getTotal() {
            return ((DlVoiceCore$QueryVoiceResponse) this.instance).getTotal();
        }

        public Builder setTotal(int value) {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceResponse) this.instance).setTotal(value);
            return this;
        }

        public Builder clearTotal() {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceResponse) this.instance).clearTotal();
            return this;
        }

        @Override
        public long getLastVoiceId() {
            return ((DlVoiceCore$QueryVoiceResponse) this.instance).getLastVoiceId();
        }

        public Builder setLastVoiceId(long value) {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceResponse) this.instance).setLastVoiceId(value);
            return this;
        }

        public Builder clearLastVoiceId() {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceResponse) this.instance).clearLastVoiceId();
            return this;
        }

        @Override
        public List<DlVoiceCore$VoiceInfo> getInfosList() {
            return Collections.unmodifiableList(((DlVoiceCore$QueryVoiceResponse) this.instance).getInfosList());
        }

        @Override
        public int getInfosCount() {
            return ((DlVoiceCore$QueryVoiceResponse) this.instance).getInfosCount();
        }

        @Override
        public DlVoiceCore$VoiceInfo getInfos(int index) {
            return ((DlVoiceCore$QueryVoiceResponse) this.instance).getInfos(index);
        }

        public Builder setInfos(int index, DlVoiceCore$VoiceInfo value) {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceResponse) this.instance).setInfos(index, value);
            return this;
        }

        public Builder setInfos(int index, DlVoiceCore$VoiceInfo.Builder builderForValue) {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceResponse) this.instance).setInfos(index, builderForValue.build());
            return this;
        }

        public Builder addInfos(DlVoiceCore$VoiceInfo value) {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceResponse) this.instance).addInfos(value);
            return this;
        }

        public Builder addInfos(int index, DlVoiceCore$VoiceInfo value) {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceResponse) this.instance).addInfos(index, value);
            return this;
        }

        public Builder addInfos(DlVoiceCore$VoiceInfo.Builder builderForValue) {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceResponse) this.instance).addInfos(builderForValue.build());
            return this;
        }

        public Builder addInfos(int index, DlVoiceCore$VoiceInfo.Builder builderForValue) {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceResponse) this.instance).addInfos(index, builderForValue.build());
            return this;
        }

        public Builder addAllInfos(Iterable<? extends DlVoiceCore$VoiceInfo> values) {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceResponse) this.instance).addAllInfos(values);
            return this;
        }

        public Builder clearInfos() {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceResponse) this.instance).clearInfos();
            return this;
        }

        public Builder removeInfos(int index) {
            copyOnWrite();
            ((DlVoiceCore$QueryVoiceResponse) this.instance).removeInfos(index);
            return this;
        }
    }

    @Override
    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    @Override
    public int getRescode() {
        return this.rescode_;
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    @Override
    public String getMsg() {
        return this.msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String value) {
        if (value != null) {
            this.msg_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearMsg() {
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public int getTotal() {
        return this.total_;
    }

    private void setTotal(int value) {
        this.total_ = value;
    }

    private void clearTotal() {
        this.total_ = 0;
    }

    @Override
    public long getLastVoiceId() {
        return this.lastVoiceId_;
    }

    private void setLastVoiceId(long value) {
        this.lastVoiceId_ = value;
    }

    private void clearLastVoiceId() {
        this.lastVoiceId_ = 0;
    }

    @Override
    public List<DlVoiceCore$VoiceInfo> getInfosList() {
        return this.infos_;
    }

    public List<? extends DlVoiceCore$VoiceInfoOrBuilder> getInfosOrBuilderList() {
        return this.infos_;
    }

    @Override
    public int getInfosCount() {
        return this.infos_.size();
    }

    @Override
    public DlVoiceCore$VoiceInfo getInfos(int index) {
        return this.infos_.get(index);
    }

    public DlVoiceCore$VoiceInfoOrBuilder getInfosOrBuilder(int index) {
        return this.infos_.get(index);
    }

    private void ensureInfosIsMutable() {
        Internal.ProtobufList<DlVoiceCore$VoiceInfo> tmp = this.infos_;
        if (!tmp.isModifiable()) {
            this.infos_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setInfos(int index, DlVoiceCore$VoiceInfo value) {
        if (value != null) {
            ensureInfosIsMutable();
            this.infos_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addInfos(DlVoiceCore$VoiceInfo value) {
        if (value != null) {
            ensureInfosIsMutable();
            this.infos_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addInfos(int index, DlVoiceCore$VoiceInfo value) {
        if (value != null) {
            ensureInfosIsMutable();
            this.infos_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllInfos(Iterable<? extends DlVoiceCore$VoiceInfo> values) {
        ensureInfosIsMutable();
        AbstractMessageLite.addAll(values, this.infos_);
    }

    private void clearInfos() {
        this.infos_ = emptyProtobufList();
    }

    private void removeInfos(int index) {
        ensureInfosIsMutable();
        this.infos_.remove(index);
    }

    public static DlVoiceCore$QueryVoiceResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryVoiceResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$QueryVoiceResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryVoiceResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$QueryVoiceResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryVoiceResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$QueryVoiceResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryVoiceResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$QueryVoiceResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryVoiceResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$QueryVoiceResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryVoiceResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$QueryVoiceResponse parseFrom(InputStream input) throws IOException {
        return (DlVoiceCore$QueryVoiceResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$QueryVoiceResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceCore$QueryVoiceResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceCore$QueryVoiceResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (DlVoiceCore$QueryVoiceResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$QueryVoiceResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceCore$QueryVoiceResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceCore$QueryVoiceResponse parseFrom(CodedInputStream input) throws IOException {
        return (DlVoiceCore$QueryVoiceResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$QueryVoiceResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceCore$QueryVoiceResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceCore$QueryVoiceResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"uid_", "rescode_", "msg_", "total_", "lastVoiceId_", "infos_", DlVoiceCore$VoiceInfo.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\u0001\0\u0001\u0003\u0002\u000b\u0003\u0208\u0004\u000b\u0005\u0003\u0006\u001b", objects);
            case 3:
                return new DlVoiceCore$QueryVoiceResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DlVoiceCore$QueryVoiceResponse> prs = PARSER;
                if (prs == null) {
                    synchronized (DlVoiceCore$QueryVoiceResponse.class) {
                        prs = PARSER;
                        if (prs == null) {
                            prs = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = prs;
                        }
                    }
                }
                return prs;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceCore$QueryVoiceResponse.class, DEFAULT_INSTANCE);
    }

    public static DlVoiceCore$QueryVoiceResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceCore$QueryVoiceResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
