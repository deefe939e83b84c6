package hello.dl_voice_core;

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

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class DlVoiceCore$GetVoiceMineListResp extends GeneratedMessageLite<DlVoiceCore$GetVoiceMineListResp, DlVoiceCore$GetVoiceMineListResp.Builder> implements DlVoiceCore$GetVoiceMineListRespOrBuilder {
    private static final DlVoiceCore$GetVoiceMineListResp DEFAULT_INSTANCE;
    public static final int IS_FINISH_FIELD_NUMBER = 4;
    public static final int MSG_FIELD_NUMBER = 5;
    private static volatile Parser<DlVoiceCore$GetVoiceMineListResp> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int VOICE_INFOS_FIELD_NUMBER = 3;
    private int isFinish_;
    private String msg_ = "";
    private int rescode_;
    private int seqid_;
    private Internal.ProtobufList<DlVoiceCore$VoiceInfo> voiceInfos_ = emptyProtobufList();

    private DlVoiceCore$GetVoiceMineListResp() {
    }

    @Override // hello.dl_voice_core.DlVoiceCore$GetVoiceMineListRespOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override // hello.dl_voice_core.DlVoiceCore$GetVoiceMineListRespOrBuilder
    public int getRescode() {
        return this.rescode_;
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    @Override // hello.dl_voice_core.DlVoiceCore$GetVoiceMineListRespOrBuilder
    public List<DlVoiceCore$VoiceInfo> getVoiceInfosList() {
        return this.voiceInfos_;
    }

    public List<? extends DlVoiceCore$VoiceInfoOrBuilder> getVoiceInfosOrBuilderList() {
        return this.voiceInfos_;
    }

    @Override // hello.dl_voice_core.DlVoiceCore$GetVoiceMineListRespOrBuilder
    public int getVoiceInfosCount() {
        return this.voiceInfos_.size();
    }

    @Override // hello.dl_voice_core.DlVoiceCore$GetVoiceMineListRespOrBuilder
    public DlVoiceCore$VoiceInfo getVoiceInfos(int index) {
        return this.voiceInfos_.get(index);
    }

    public DlVoiceCore$VoiceInfoOrBuilder getVoiceInfosOrBuilder(int index) {
        return this.voiceInfos_.get(index);
    }

    private void ensureVoiceInfosIsMutable() {
        Internal.ProtobufList<DlVoiceCore$VoiceInfo> voiceInfos = this.voiceInfos_;
        if (!voiceInfos.isModifiable()) {
            this.voiceInfos_ = GeneratedMessageLite.mutableCopy(voiceInfos);
        }
    }

    private void setVoiceInfos(int index, DlVoiceCore$VoiceInfo value) {
        value.getClass();
        ensureVoiceInfosIsMutable();
        this.voiceInfos_.set(index, value);
    }

    private void addVoiceInfos(DlVoiceCore$VoiceInfo value) {
        value.getClass();
        ensureVoiceInfosIsMutable();
        this.voiceInfos_.add(value);
    }

    private void addVoiceInfos(int index, DlVoiceCore$VoiceInfo value) {
        value.getClass();
        ensureVoiceInfosIsMutable();
        this.voiceInfos_.add(index, value);
    }

    private void addAllVoiceInfos(Iterable<? extends DlVoiceCore$VoiceInfo> values) {
        ensureVoiceInfosIsMutable();
        AbstractMessageLite.addAll(values, this.voiceInfos_);
    }

    private void clearVoiceInfos() {
        this.voiceInfos_ = emptyProtobufList();
    }

    private void removeVoiceInfos(int index) {
        ensureVoiceInfosIsMutable();
        this.voiceInfos_.remove(index);
    }

    @Override // hello.dl_voice_core.DlVoiceCore$GetVoiceMineListRespOrBuilder
    public int getIsFinish() {
        return this.isFinish_;
    }

    private void setIsFinish(int value) {
        this.isFinish_ = value;
    }

    private void clearIsFinish() {
        this.isFinish_ = 0;
    }

    @Override // hello.dl_voice_core.DlVoiceCore$GetVoiceMineListRespOrBuilder
    public String getMsg() {
        return this.msg_;
    }

    @Override // hello.dl_voice_core.DlVoiceCore$GetVoiceMineListRespOrBuilder
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String value) {
        value.getClass();
        this.msg_ = value;
    }

    private void clearMsg() {
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    public static DlVoiceCore$GetVoiceMineListResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DlVoiceCore$GetVoiceMineListResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$GetVoiceMineListResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceCore$GetVoiceMineListResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$GetVoiceMineListResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DlVoiceCore$GetVoiceMineListResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$GetVoiceMineListResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceCore$GetVoiceMineListResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$GetVoiceMineListResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DlVoiceCore$GetVoiceMineListResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$GetVoiceMineListResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceCore$GetVoiceMineListResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$GetVoiceMineListResp parseFrom(InputStream input) throws IOException {
        return (DlVoiceCore$GetVoiceMineListResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$GetVoiceMineListResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceCore$GetVoiceMineListResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceCore$GetVoiceMineListResp parseDelimitedFrom(InputStream input) throws IOException {
        return (DlVoiceCore$GetVoiceMineListResp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$GetVoiceMineListResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceCore$GetVoiceMineListResp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceCore$GetVoiceMineListResp parseFrom(CodedInputStream input) throws IOException {
        return (DlVoiceCore$GetVoiceMineListResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$GetVoiceMineListResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceCore$GetVoiceMineListResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceCore$GetVoiceMineListResp prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DlVoiceCore$GetVoiceMineListResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceCore$GetVoiceMineListResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceCore$GetVoiceMineListResp, Builder> implements DlVoiceCore$GetVoiceMineListRespOrBuilder {
        private Builder() {
            super(DlVoiceCore$GetVoiceMineListResp.DEFAULT_INSTANCE);
        }

        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        @Override // hello.dl_voice_core.DlVoiceCore$GetVoiceMineListRespOrBuilder
        public int getSeqid() {
            return ((DlVoiceCore$GetVoiceMineListResp) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceCore$GetVoiceMineListResp) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceCore$GetVoiceMineListResp) this.instance).clearSeqid();
            return this;
        }

        @Override // hello.dl_voice_core.DlVoiceCore$GetVoiceMineListRespOrBuilder
        public int getRescode() {
            return ((DlVoiceCore$GetVoiceMineListResp) this.instance).getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((DlVoiceCore$GetVoiceMineListResp) this.instance).setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((DlVoiceCore$GetVoiceMineListResp) this.instance).clearRescode();
            return this;
        }

        @Override // hello.dl_voice_core.DlVoiceCore$GetVoiceMineListRespOrBuilder
        public List<DlVoiceCore$VoiceInfo> getVoiceInfosList() {
            return Collections.unmodifiableList(((DlVoiceCore$GetVoiceMineListResp) this.instance).getVoiceInfosList());
        }

        @Override // hello.dl_voice_core.DlVoiceCore$GetVoiceMineListRespOrBuilder
        public int getVoiceInfosCount() {
            return ((DlVoiceCore$GetVoiceMineListResp) this.instance).getVoiceInfosCount();
        }

        @Override // hello.dl_voice_core.DlVoiceCore$GetVoiceMineListRespOrBuilder
        public DlVoiceCore$VoiceInfo getVoiceInfos(int index) {
            return ((DlVoiceCore$GetVoiceMineListResp) this.instance).getVoiceInfos(index);
        }

        public Builder setVoiceInfos(int index, DlVoiceCore$VoiceInfo value) {
            copyOnWrite();
            ((DlVoiceCore$GetVoiceMineListResp) this.instance).setVoiceInfos(index, value);
            return this;
        }

        public Builder setVoiceInfos(int index, DlVoiceCore$VoiceInfo.Builder builderForValue) {
            copyOnWrite();
            ((DlVoiceCore$GetVoiceMineListResp) this.instance).setVoiceInfos(index, builderForValue.build());
            return this;
        }

        public Builder addVoiceInfos(DlVoiceCore$VoiceInfo value) {
            copyOnWrite();
            ((DlVoiceCore$GetVoiceMineListResp) this.instance).addVoiceInfos(value);
            return this;
        }

        public Builder addVoiceInfos(int index, DlVoiceCore$VoiceInfo value) {
            copyOnWrite();
            ((DlVoiceCore$GetVoiceMineListResp) this.instance).addVoiceInfos(index, value);
            return this;
        }

        public Builder addVoiceInfos(DlVoiceCore$VoiceInfo.Builder builderForValue) {
            copyOnWrite();
            ((DlVoiceCore$GetVoiceMineListResp) this.instance).addVoiceInfos(builderForValue.build());
            return this;
        }

        public Builder addVoiceInfos(int index, DlVoiceCore$VoiceInfo.Builder builderForValue) {
            copyOnWrite();
            ((DlVoiceCore$GetVoiceMineListResp) this.instance).addVoiceInfos(index, builderForValue.build());
            return this;
        }

        public Builder addAllVoiceInfos(Iterable<? extends DlVoiceCore$VoiceInfo> values) {
            copyOnWrite();
            ((DlVoiceCore$GetVoiceMineListResp) this.instance).addAllVoiceInfos(values);
            return this;
        }

        public Builder clearVoiceInfos() {
            copyOnWrite();
            ((DlVoiceCore$GetVoiceMineListResp) this.instance).clearVoiceInfos();
            return this;
        }

        public Builder removeVoiceInfos(int index) {
            copyOnWrite();
            ((DlVoiceCore$GetVoiceMineListResp) this.instance).removeVoiceInfos(index);
            return this;
        }

        @Override // hello.dl_voice_core.DlVoiceCore$GetVoiceMineListRespOrBuilder
        public int getIsFinish() {
            return ((DlVoiceCore$GetVoiceMineListResp) this.instance).getIsFinish();
        }

        public Builder setIsFinish(int value) {
            copyOnWrite();
            ((DlVoiceCore$GetVoiceMineListResp) this.instance).setIsFinish(value);
            return this;
        }

        public Builder clearIsFinish() {
            copyOnWrite();
            ((DlVoiceCore$GetVoiceMineListResp) this.instance).clearIsFinish();
            return this;
        }

        @Override // hello.dl_voice_core.DlVoiceCore$GetVoiceMineListRespOrBuilder
        public String getMsg() {
            return ((DlVoiceCore$GetVoiceMineListResp) this.instance).getMsg();
        }

        @Override // hello.dl_voice_core.DlVoiceCore$GetVoiceMineListRespOrBuilder
        public ByteString getMsgBytes() {
            return ((DlVoiceCore$GetVoiceMineListResp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((DlVoiceCore$GetVoiceMineListResp) this.instance).setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((DlVoiceCore$GetVoiceMineListResp) this.instance).clearMsg();
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceCore$GetVoiceMineListResp) this.instance).setMsgBytes(value);
            return this;
        }
    }

    // Dispatches on the ordinal of the requested MethodToInvoke.
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objArr = {"seqid_", "rescode_", "voiceInfos_", DlVoiceCore$VoiceInfo.class, "isFinish_", "msg_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u001b\u0004\u000b\u0005\u0208", objArr);
            }
            case 3:
                return new DlVoiceCore$GetVoiceMineListResp();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<DlVoiceCore$GetVoiceMineListResp> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceCore$GetVoiceMineListResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DlVoiceCore$GetVoiceMineListResp dlVoiceCore$GetVoiceMineListResp = new DlVoiceCore$GetVoiceMineListResp();
        DEFAULT_INSTANCE = dlVoiceCore$GetVoiceMineListResp;
        GeneratedMessageLite.registerDefaultInstance(DlVoiceCore$GetVoiceMineListResp.class, dlVoiceCore$GetVoiceMineListResp);
    }
}
