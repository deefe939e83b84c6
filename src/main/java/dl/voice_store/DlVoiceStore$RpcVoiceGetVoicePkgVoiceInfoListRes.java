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

public final class DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes extends GeneratedMessageLite<DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes, DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes.Builder> implements DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListResOrBuilder {
    public static final int INFORMATION_FIELD_NUMBER = 5;
    public static final int IS_FINISH_FIELD_NUMBER = 4;
    private static volatile Parser<DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int VOICE_INFOS_FIELD_NUMBER = 3;
    private static final DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes DEFAULT_INSTANCE = new DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes();
    private int seqid_ = 0;
    private int rescode_ = 0;
    private Internal.ProtobufList<DlVoiceStore$VoiceInfo> voiceInfos_ = GeneratedMessageLite.emptyProtobufList();
    private boolean isFinish_ = false;
    private String information_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes.class, DEFAULT_INSTANCE);
    }

    private DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes() {
    }

    private void addAllVoiceInfos(Iterable<? extends DlVoiceStore$VoiceInfo> iterable) {
        ensureVoiceInfosIsMutable();
        AbstractMessageLite.addAll(iterable, this.voiceInfos_);
    }

    private void addVoiceInfos(DlVoiceStore$VoiceInfo voiceInfo) {
        voiceInfo.getClass();
        ensureVoiceInfosIsMutable();
        this.voiceInfos_.add(voiceInfo);
    }

    private void addVoiceInfos(int i, DlVoiceStore$VoiceInfo voiceInfo) {
        voiceInfo.getClass();
        ensureVoiceInfosIsMutable();
        this.voiceInfos_.add(i, voiceInfo);
    }

    private void clearInformation() {
        this.information_ = getDefaultInstance().getInformation();
    }

    private void clearIsFinish() {
        this.isFinish_ = false;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearVoiceInfos() {
        this.voiceInfos_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureVoiceInfosIsMutable() {
        Internal.ProtobufList<DlVoiceStore$VoiceInfo> list = this.voiceInfos_;
        if (list.isModifiable()) {
            return;
        }
        this.voiceInfos_ = GeneratedMessageLite.mutableCopy(list);
    }

    public static DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes res) {
        return DEFAULT_INSTANCE.createBuilder(res);
    }

    public static DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static Parser<DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeVoiceInfos(int i) {
        ensureVoiceInfosIsMutable();
        this.voiceInfos_.remove(i);
    }

    private void setInformation(String value) {
        value.getClass();
        this.information_ = value;
    }

    private void setInformationBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.information_ = value.toStringUtf8();
    }

    private void setIsFinish(boolean value) {
        this.isFinish_ = value;
    }

    private void setRescode(int n) {
        this.rescode_ = n;
    }

    private void setSeqid(int n) {
        this.seqid_ = n;
    }

    private void setVoiceInfos(int n, DlVoiceStore$VoiceInfo voiceInfo) {
        voiceInfo.getClass();
        this.ensureVoiceInfosIsMutable();
        this.voiceInfos_.set(n, voiceInfo);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u001b\u0004\u0007\u0005\u0208", new Object[]{"seqid_", "rescode_", "voiceInfos_", DlVoiceStore$VoiceInfo.class, "isFinish_", "information_"});
            }
            case 3: {
                return new DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Lazily create the parser with double-checked locking
                Parser<DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    @Override
    public String getInformation() {
        return this.information_;
    }

    @Override
    public ByteString getInformationBytes() {
        return ByteString.copyFromUtf8(this.information_);
    }

    @Override
    public boolean getIsFinish() {
        return this.isFinish_;
    }

    @Override
    public int getRescode() {
        return this.rescode_;
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    @Override
    public DlVoiceStore$VoiceInfo getVoiceInfos(int n) {
        return this.voiceInfos_.get(n);
    }

    @Override
    public int getVoiceInfosCount() {
        return this.voiceInfos_.size();
    }

    @Override
    public List<DlVoiceStore$VoiceInfo> getVoiceInfosList() {
        return this.voiceInfos_;
    }

    public DlVoiceStore$VoiceInfoOrBuilder getVoiceInfosOrBuilder(int n) {
        return this.voiceInfos_.get(n);
    }

    public List<? extends DlVoiceStore$VoiceInfoOrBuilder> getVoiceInfosOrBuilderList() {
        return this.voiceInfos_;
    }

    public static final class Builder
    extends GeneratedMessageLite.Builder<DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes, Builder>
    implements DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListResOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addAllVoiceInfos(Iterable<? extends DlVoiceStore$VoiceInfo> iterable) {
            this.copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes)this.instance).addAllVoiceInfos(iterable);
            return this;
        }

        public Builder addVoiceInfos(int n, DlVoiceStore$VoiceInfo voiceInfo) {
            this.copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes)this.instance).addVoiceInfos(n, voiceInfo);
            return this;
        }

        public Builder addVoiceInfos(int n, DlVoiceStore$VoiceInfo.Builder builder) {
            this.copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes)this.instance).addVoiceInfos(n, builder.build());
            return this;
        }

        public Builder addVoiceInfos(DlVoiceStore$VoiceInfo voiceInfo) {
            this.copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes)this.instance).addVoiceInfos(voiceInfo);
            return this;
        }

        public Builder addVoiceInfos(DlVoiceStore$VoiceInfo.Builder builder) {
            this.copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes)this.instance).addVoiceInfos(builder.build());
            return this;
        }

        public Builder clearInformation() {
            this.copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes)this.instance).clearInformation();
            return this;
        }

        public Builder clearIsFinish() {
            this.copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes)this.instance).clearIsFinish();
            return this;
        }

        public Builder clearRescode() {
            this.copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes)this.instance).clearRescode();
            return this;
        }

        public Builder clearSeqid() {
            this.copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes)this.instance).clearSeqid();
            return this;
        }

        public Builder clearVoiceInfos() {
            this.copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes)this.instance).clearVoiceInfos();
            return this;
        }

        @Override
        public String getInformation() {
            return this.instance.getInformation();
        }

        @Override
        public ByteString getInformationBytes() {
            return this.instance.getInformationBytes();
        }

        @Override
        public boolean getIsFinish() {
            return this.instance.getIsFinish();
        }

        @Override
        public int getRescode() {
            return this.instance.getRescode();
        }

        @Override
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        @Override
        public DlVoiceStore$VoiceInfo getVoiceInfos(int n) {
            return this.instance.getVoiceInfos(n);
        }

        @Override
        public int getVoiceInfosCount() {
            return this.instance.getVoiceInfosCount();
        }

        @Override
        public List<DlVoiceStore$VoiceInfo> getVoiceInfosList() {
            return Collections.unmodifiableList(((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes)this.instance).getVoiceInfosList());
        }

        public Builder removeVoiceInfos(int n) {
            this.copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes)this.instance).removeVoiceInfos(n);
            return this;
        }

        public Builder setInformation(String value) {
            this.copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes)this.instance).setInformation(value);
            return this;
        }

        public Builder setInformationBytes(ByteString value) {
            this.copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes)this.instance).setInformationBytes(value);
            return this;
        }

        public Builder setIsFinish(boolean value) {
            this.copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes)this.instance).setIsFinish(value);
            return this;
        }

        public Builder setRescode(int n) {
            this.copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes)this.instance).setRescode(n);
            return this;
        }

        public Builder setSeqid(int n) {
            this.copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes)this.instance).setSeqid(n);
            return this;
        }

        public Builder setVoiceInfos(int n, DlVoiceStore$VoiceInfo voiceInfo) {
            this.copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes)this.instance).setVoiceInfos(n, voiceInfo);
            return this;
        }

        public Builder setVoiceInfos(int n, DlVoiceStore$VoiceInfo.Builder builder) {
            this.copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes)this.instance).setVoiceInfos(n, builder.build());
            return this;
        }
    }

}
