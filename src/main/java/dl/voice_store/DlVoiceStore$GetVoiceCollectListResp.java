package dl.voice_store;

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

public final class DlVoiceStore$GetVoiceCollectListResp extends GeneratedMessageLite<DlVoiceStore$GetVoiceCollectListResp, DlVoiceStore$GetVoiceCollectListResp.Builder> implements DlVoiceStore$GetVoiceCollectListRespOrBuilder {
    private static final DlVoiceStore$GetVoiceCollectListResp DEFAULT_INSTANCE = new DlVoiceStore$GetVoiceCollectListResp();
    public static final int MSG_FIELD_NUMBER = 6;
    public static final int NEXT_BEGIN_OFFSET_FIELD_NUMBER = 5;
    public static final int NUM_FIELD_NUMBER = 4;
    private static volatile Parser<DlVoiceStore$GetVoiceCollectListResp> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int VOICE_INFOS_FIELD_NUMBER = 3;
    private int nextBeginOffset_;
    private int num_;
    private int rescode_;
    private int seqid_;
    private Internal.ProtobufList<DlVoiceStore$VoiceInfo> voiceInfos_ = GeneratedMessageLite.emptyProtobufList();
    private String msg_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$GetVoiceCollectListResp.class, DEFAULT_INSTANCE);
    }

    private DlVoiceStore$GetVoiceCollectListResp() {
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void addAllVoiceInfos(Iterable<? extends DlVoiceStore$VoiceInfo> values) {
        ensureVoiceInfosIsMutable();
        AbstractMessageLite.addAll(values, this.voiceInfos_);
    }

    private void addVoiceInfos(int index, DlVoiceStore$VoiceInfo value) {
        value.getClass();
        ensureVoiceInfosIsMutable();
        this.voiceInfos_.add(index, value);
    }

    private void addVoiceInfos(DlVoiceStore$VoiceInfo value) {
        value.getClass();
        ensureVoiceInfosIsMutable();
        this.voiceInfos_.add(value);
    }

    private void setNum(int value) {
        this.num_ = value;
    }

    private void setNextBeginOffset(int value) {
        this.nextBeginOffset_ = value;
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

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearVoiceInfos() {
        this.voiceInfos_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeVoiceInfos(int index) {
        ensureVoiceInfosIsMutable();
        this.voiceInfos_.remove(index);
    }

    private void setVoiceInfos(int index, DlVoiceStore$VoiceInfo value) {
        value.getClass();
        ensureVoiceInfosIsMutable();
        this.voiceInfos_.set(index, value);
    }

    private void clearNum() {
        this.num_ = 0;
    }

    private void clearNextBeginOffset() {
        this.nextBeginOffset_ = 0;
    }

    public int getSeqid() {
        return this.seqid_;
    }

    public int getRescode() {
        return this.rescode_;
    }

    @Override
    public List<DlVoiceStore$VoiceInfo> getVoiceInfosList() {
        return this.voiceInfos_;
    }

    public List<? extends DlVoiceStore$VoiceInfoOrBuilder> getVoiceInfosOrBuilderList() {
        return this.voiceInfos_;
    }

    @Override
    public int getVoiceInfosCount() {
        return this.voiceInfos_.size();
    }

    @Override
    public DlVoiceStore$VoiceInfo getVoiceInfos(int index) {
        return this.voiceInfos_.get(index);
    }

    public DlVoiceStore$VoiceInfoOrBuilder getVoiceInfosOrBuilder(int index) {
        return this.voiceInfos_.get(index);
    }

    private void ensureVoiceInfosIsMutable() {
        Internal.ProtobufList<DlVoiceStore$VoiceInfo> tmp = this.voiceInfos_;
        if (!tmp.isModifiable()) {
            this.voiceInfos_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public int getNum() {
        return this.num_;
    }

    public int getNextBeginOffset() {
        return this.nextBeginOffset_;
    }

    public String getMsg() {
        return this.msg_;
    }

    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    public static DlVoiceStore$GetVoiceCollectListResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$GetVoiceCollectListResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$GetVoiceCollectListResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$GetVoiceCollectListResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$GetVoiceCollectListResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$GetVoiceCollectListResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$GetVoiceCollectListResp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$GetVoiceCollectListResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$GetVoiceCollectListResp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$GetVoiceCollectListResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$GetVoiceCollectListResp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$GetVoiceCollectListResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceStore$GetVoiceCollectListResp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$GetVoiceCollectListResp, Builder> implements DlVoiceStore$GetVoiceCollectListRespOrBuilder {
        private Builder() {
            super(DlVoiceStore$GetVoiceCollectListResp.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqid() {
            return ((DlVoiceStore$GetVoiceCollectListResp) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectListResp) this.instance).setSeqid(value);
            return this;
        }

        @Override
        public int getRescode() {
            return ((DlVoiceStore$GetVoiceCollectListResp) this.instance).getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectListResp) this.instance).setRescode(value);
            return this;
        }

        @Override
        public List<DlVoiceStore$VoiceInfo> getVoiceInfosList() {
            return Collections.unmodifiableList(((DlVoiceStore$GetVoiceCollectListResp) this.instance).getVoiceInfosList());
        }

        @Override
        public int getVoiceInfosCount() {
            return ((DlVoiceStore$GetVoiceCollectListResp) this.instance).getVoiceInfosCount();
        }

        @Override
        public DlVoiceStore$VoiceInfo getVoiceInfos(int index) {
            return ((DlVoiceStore$GetVoiceCollectListResp) this.instance).getVoiceInfos(index);
        }

        public Builder addAllVoiceInfos(Iterable<? extends DlVoiceStore$VoiceInfo> values) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectListResp) this.instance).addAllVoiceInfos(values);
            return this;
        }

        public Builder addVoiceInfos(int index, DlVoiceStore$VoiceInfo value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectListResp) this.instance).addVoiceInfos(index, value);
            return this;
        }

        public Builder addVoiceInfos(DlVoiceStore$VoiceInfo value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectListResp) this.instance).addVoiceInfos(value);
            return this;
        }

        public Builder addVoiceInfos(int index, DlVoiceStore$VoiceInfo.Builder builderForValue) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectListResp) this.instance).addVoiceInfos(index, builderForValue.build());
            return this;
        }

        public Builder addVoiceInfos(DlVoiceStore$VoiceInfo.Builder builderForValue) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectListResp) this.instance).addVoiceInfos(builderForValue.build());
            return this;
        }

        public Builder removeVoiceInfos(int index) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectListResp) this.instance).removeVoiceInfos(index);
            return this;
        }

        public Builder setVoiceInfos(int index, DlVoiceStore$VoiceInfo.Builder builderForValue) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectListResp) this.instance).setVoiceInfos(index, builderForValue.build());
            return this;
        }

        public Builder setVoiceInfos(int index, DlVoiceStore$VoiceInfo value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectListResp) this.instance).setVoiceInfos(index, value);
            return this;
        }

        @Override
        public int getNum() {
            return ((DlVoiceStore$GetVoiceCollectListResp) this.instance).getNum();
        }

        public Builder setNum(int value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectListResp) this.instance).setNum(value);
            return this;
        }

        @Override
        public int getNextBeginOffset() {
            return ((DlVoiceStore$GetVoiceCollectListResp) this.instance).getNextBeginOffset();
        }

        public Builder setNextBeginOffset(int value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectListResp) this.instance).setNextBeginOffset(value);
            return this;
        }

        @Override
        public String getMsg() {
            return ((DlVoiceStore$GetVoiceCollectListResp) this.instance).getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return ((DlVoiceStore$GetVoiceCollectListResp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectListResp) this.instance).setMsg(value);
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectListResp) this.instance).setMsgBytes(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectListResp) this.instance).clearSeqid();
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectListResp) this.instance).clearRescode();
            return this;
        }

        public Builder clearVoiceInfos() {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectListResp) this.instance).clearVoiceInfos();
            return this;
        }

        public Builder clearNum() {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectListResp) this.instance).clearNum();
            return this;
        }

        public Builder clearNextBeginOffset() {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectListResp) this.instance).clearNextBeginOffset();
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectListResp) this.instance).clearMsg();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DlVoiceStore$GetVoiceCollectListResp();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u001b\u0004\u000b\u0005\u000b\u0006\u0208", new Object[]{"seqid_", "rescode_", "voiceInfos_", DlVoiceStore$VoiceInfo.class, "num_", "nextBeginOffset_", "msg_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DlVoiceStore$GetVoiceCollectListResp> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$GetVoiceCollectListResp.class) {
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

    public static DlVoiceStore$GetVoiceCollectListResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceStore$GetVoiceCollectListResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
