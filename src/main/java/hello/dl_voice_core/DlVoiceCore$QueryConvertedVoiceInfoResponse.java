package hello.dl_voice_core;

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

public final class DlVoiceCore$QueryConvertedVoiceInfoResponse extends GeneratedMessageLite<DlVoiceCore$QueryConvertedVoiceInfoResponse, DlVoiceCore$QueryConvertedVoiceInfoResponse.Builder> implements DlVoiceCore$QueryConvertedVoiceInfoResponseOrBuilder {
    public static final int MSG_FIELD_NUMBER = 3;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private static final DlVoiceCore$QueryConvertedVoiceInfoResponse DEFAULT_INSTANCE = new DlVoiceCore$QueryConvertedVoiceInfoResponse();
    private static volatile Parser<DlVoiceCore$QueryConvertedVoiceInfoResponse> PARSER;
    public static final int VOICE_INFO_FIELD_NUMBER = 4;
    private String msg_;
    private int rescode_;
    private int seqid_;
    private DlVoiceCore$VoiceInfo voiceInfo_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<DlVoiceCore$QueryConvertedVoiceInfoResponse, Builder> implements DlVoiceCore$QueryConvertedVoiceInfoResponseOrBuilder {
        private Builder() {
            super(DlVoiceCore$QueryConvertedVoiceInfoResponse.DEFAULT_INSTANCE);
        }

        public int getSeqid() {
            return ((DlVoiceCore$QueryConvertedVoiceInfoResponse) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceCore$QueryConvertedVoiceInfoResponse) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceCore$QueryConvertedVoiceInfoResponse) this.instance).clearSeqid();
            return this;
        }

        public int getRescode() {
            return ((DlVoiceCore$QueryConvertedVoiceInfoResponse) this.instance).getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((DlVoiceCore$QueryConvertedVoiceInfoResponse) this.instance).setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((DlVoiceCore$QueryConvertedVoiceInfoResponse) this.instance).clearRescode();
            return this;
        }

        public String getMsg() {
            return ((DlVoiceCore$QueryConvertedVoiceInfoResponse) this.instance).getMsg();
        }

        public ByteString getMsgBytes() {
            return ((DlVoiceCore$QueryConvertedVoiceInfoResponse) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((DlVoiceCore$QueryConvertedVoiceInfoResponse) this.instance).setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((DlVoiceCore$QueryConvertedVoiceInfoResponse) this.instance).clearMsg();
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceCore$QueryConvertedVoiceInfoResponse) this.instance).setMsgBytes(value);
            return this;
        }

        public boolean hasVoiceInfo() {
            return ((DlVoiceCore$QueryConvertedVoiceInfoResponse) this.instance).hasVoiceInfo();
        }

        public DlVoiceCore$VoiceInfo getVoiceInfo() {
            return ((DlVoiceCore$QueryConvertedVoiceInfoResponse) this.instance).getVoiceInfo();
        }

        public Builder setVoiceInfo(DlVoiceCore$VoiceInfo value) {
            copyOnWrite();
            ((DlVoiceCore$QueryConvertedVoiceInfoResponse) this.instance).setVoiceInfo(value);
            return this;
        }

        public Builder setVoiceInfo(DlVoiceCore$VoiceInfo.Builder builderForValue) {
            copyOnWrite();
            ((DlVoiceCore$QueryConvertedVoiceInfoResponse) this.instance).setVoiceInfo((DlVoiceCore$VoiceInfo) builderForValue.build());
            return this;
        }

        public Builder mergeVoiceInfo(DlVoiceCore$VoiceInfo value) {
            copyOnWrite();
            ((DlVoiceCore$QueryConvertedVoiceInfoResponse) this.instance).mergeVoiceInfo(value);
            return this;
        }

        public Builder clearVoiceInfo() {
            copyOnWrite();
            ((DlVoiceCore$QueryConvertedVoiceInfoResponse) this.instance).clearVoiceInfo();
            return this;
        }
    }

    private DlVoiceCore$QueryConvertedVoiceInfoResponse() {
        this.msg_ = "";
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

    public int getRescode() {
        return this.rescode_;
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    public String getMsg() {
        return this.msg_;
    }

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

    public boolean hasVoiceInfo() {
        return this.voiceInfo_ != null;
    }

    public DlVoiceCore$VoiceInfo getVoiceInfo() {
        return this.voiceInfo_ == null ? DlVoiceCore$VoiceInfo.getDefaultInstance() : this.voiceInfo_;
    }

    private void setVoiceInfo(DlVoiceCore$VoiceInfo value) {
        value.getClass();
        this.voiceInfo_ = value;
    }

    private void clearVoiceInfo() {
        this.voiceInfo_ = null;
    }

    private void mergeVoiceInfo(DlVoiceCore$VoiceInfo value) {
        value.getClass();
        if (this.voiceInfo_ == null || this.voiceInfo_ == DlVoiceCore$VoiceInfo.getDefaultInstance()) {
            this.voiceInfo_ = value;
        } else {
            this.voiceInfo_ = (DlVoiceCore$VoiceInfo) DlVoiceCore$VoiceInfo.newBuilder(this.voiceInfo_).mergeFrom(value).buildPartial();
        }
    }

    public static DlVoiceCore$QueryConvertedVoiceInfoResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryConvertedVoiceInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$QueryConvertedVoiceInfoResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryConvertedVoiceInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$QueryConvertedVoiceInfoResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryConvertedVoiceInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$QueryConvertedVoiceInfoResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryConvertedVoiceInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$QueryConvertedVoiceInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryConvertedVoiceInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$QueryConvertedVoiceInfoResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceCore$QueryConvertedVoiceInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$QueryConvertedVoiceInfoResponse parseFrom(InputStream input) throws IOException {
        return (DlVoiceCore$QueryConvertedVoiceInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$QueryConvertedVoiceInfoResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceCore$QueryConvertedVoiceInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceCore$QueryConvertedVoiceInfoResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (DlVoiceCore$QueryConvertedVoiceInfoResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$QueryConvertedVoiceInfoResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceCore$QueryConvertedVoiceInfoResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceCore$QueryConvertedVoiceInfoResponse parseFrom(CodedInputStream input) throws IOException {
        return (DlVoiceCore$QueryConvertedVoiceInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$QueryConvertedVoiceInfoResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceCore$QueryConvertedVoiceInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceCore$QueryConvertedVoiceInfoResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // case labels are the ordinals of MethodToInvoke
        switch (method.ordinal()) {
            case 3:
                return new DlVoiceCore$QueryConvertedVoiceInfoResponse();
            case 4:
                return new Builder();
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u000b\u0002\u000b\u0003\u0208\u0004\t", new Object[]{"seqid_", "rescode_", "msg_", "voiceInfo_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 1:
                return null;
            case 6:
                Parser<DlVoiceCore$QueryConvertedVoiceInfoResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceCore$QueryConvertedVoiceInfoResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return Byte.valueOf((byte) 1);
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceCore$QueryConvertedVoiceInfoResponse.class, DEFAULT_INSTANCE);
    }

    public static DlVoiceCore$QueryConvertedVoiceInfoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceCore$QueryConvertedVoiceInfoResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
