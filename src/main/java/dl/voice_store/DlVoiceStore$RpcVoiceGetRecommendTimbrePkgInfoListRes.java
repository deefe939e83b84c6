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

public final class DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes extends GeneratedMessageLite<DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes, DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes.Builder> implements DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListResOrBuilder {
    public static final int INFORMATION_FIELD_NUMBER = 5;
    public static final int IS_FINISH_FIELD_NUMBER = 4;
    private static volatile Parser<DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes> PARSER;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int TIMER_PKG_INFOS_FIELD_NUMBER = 3;
    private static final DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes DEFAULT_INSTANCE;
    private boolean isFinish_;
    private int rescode_;
    private int seqid_;
    private Internal.ProtobufList<DlVoiceStore$TimbrePkgInfo> timerPkgInfos_ = GeneratedMessageLite.emptyProtobufList();
    private String information_ = "";

    private DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes() {
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListResOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListResOrBuilder
    public int getRescode() {
        return this.rescode_;
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListResOrBuilder
    public List<DlVoiceStore$TimbrePkgInfo> getTimerPkgInfosList() {
        return this.timerPkgInfos_;
    }

    public List<? extends DlVoiceStore$TimbrePkgInfoOrBuilder> getTimerPkgInfosOrBuilderList() {
        return this.timerPkgInfos_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListResOrBuilder
    public int getTimerPkgInfosCount() {
        return this.timerPkgInfos_.size();
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListResOrBuilder
    public DlVoiceStore$TimbrePkgInfo getTimerPkgInfos(int index) {
        return this.timerPkgInfos_.get(index);
    }

    public DlVoiceStore$TimbrePkgInfoOrBuilder getTimerPkgInfosOrBuilder(int index) {
        return this.timerPkgInfos_.get(index);
    }

    private void ensureTimerPkgInfosIsMutable() {
        Internal.ProtobufList<DlVoiceStore$TimbrePkgInfo> list = this.timerPkgInfos_;
        if (!list.isModifiable()) {
            this.timerPkgInfos_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void setTimerPkgInfos(int i, DlVoiceStore$TimbrePkgInfo info) {
        info.getClass();
        ensureTimerPkgInfosIsMutable();
        this.timerPkgInfos_.set(i, info);
    }

    private void addTimerPkgInfos(DlVoiceStore$TimbrePkgInfo info) {
        info.getClass();
        ensureTimerPkgInfosIsMutable();
        this.timerPkgInfos_.add(info);
    }

    private void addTimerPkgInfos(int i, DlVoiceStore$TimbrePkgInfo info) {
        info.getClass();
        ensureTimerPkgInfosIsMutable();
        this.timerPkgInfos_.add(i, info);
    }

    private void addAllTimerPkgInfos(Iterable<? extends DlVoiceStore$TimbrePkgInfo> iterable) {
        ensureTimerPkgInfosIsMutable();
        AbstractMessageLite.addAll(iterable, this.timerPkgInfos_);
    }

    private void removeTimerPkgInfos(int i) {
        ensureTimerPkgInfosIsMutable();
        this.timerPkgInfos_.remove(i);
    }

    private void clearTimerPkgInfos() {
        this.timerPkgInfos_ = GeneratedMessageLite.emptyProtobufList();
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListResOrBuilder
    public boolean getIsFinish() {
        return this.isFinish_;
    }

    private void setIsFinish(boolean isFinish) {
        this.isFinish_ = isFinish;
    }

    private void clearIsFinish() {
        this.isFinish_ = false;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListResOrBuilder
    public String getInformation() {
        return this.information_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListResOrBuilder
    public ByteString getInformationBytes() {
        return ByteString.copyFromUtf8(this.information_);
    }

    private void setInformation(String value) {
        value.getClass();
        this.information_ = value;
    }

    private void setInformationBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.information_ = value.toStringUtf8();
    }

    private void clearInformation() {
        this.information_ = getDefaultInstance().getInformation();
    }

    public static DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes parseFrom(InputStream inputStream) throws IOException {
        return (DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes, Builder> implements DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListResOrBuilder {
        private Builder() {
            super(DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes.DEFAULT_INSTANCE);
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListResOrBuilder
        public int getSeqid() {
            return ((DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) this.instance).clearSeqid();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListResOrBuilder
        public int getRescode() {
            return ((DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) this.instance).getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) this.instance).setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) this.instance).clearRescode();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListResOrBuilder
        public List<DlVoiceStore$TimbrePkgInfo> getTimerPkgInfosList() {
            return Collections.unmodifiableList(((DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) this.instance).getTimerPkgInfosList());
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListResOrBuilder
        public int getTimerPkgInfosCount() {
            return ((DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) this.instance).getTimerPkgInfosCount();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListResOrBuilder
        public DlVoiceStore$TimbrePkgInfo getTimerPkgInfos(int index) {
            return ((DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) this.instance).getTimerPkgInfos(index);
        }

        public Builder setTimerPkgInfos(int i, DlVoiceStore$TimbrePkgInfo info) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) this.instance).setTimerPkgInfos(i, info);
            return this;
        }

        public Builder setTimerPkgInfos(int i, DlVoiceStore$TimbrePkgInfo.Builder builder) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) this.instance).setTimerPkgInfos(i, builder.build());
            return this;
        }

        public Builder addTimerPkgInfos(DlVoiceStore$TimbrePkgInfo info) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) this.instance).addTimerPkgInfos(info);
            return this;
        }

        public Builder addTimerPkgInfos(int i, DlVoiceStore$TimbrePkgInfo info) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) this.instance).addTimerPkgInfos(i, info);
            return this;
        }

        public Builder addTimerPkgInfos(DlVoiceStore$TimbrePkgInfo.Builder builder) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) this.instance).addTimerPkgInfos(builder.build());
            return this;
        }

        public Builder addTimerPkgInfos(int i, DlVoiceStore$TimbrePkgInfo.Builder builder) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) this.instance).addTimerPkgInfos(i, builder.build());
            return this;
        }

        public Builder addAllTimerPkgInfos(Iterable<? extends DlVoiceStore$TimbrePkgInfo> iterable) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) this.instance).addAllTimerPkgInfos(iterable);
            return this;
        }

        public Builder removeTimerPkgInfos(int i) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) this.instance).removeTimerPkgInfos(i);
            return this;
        }

        public Builder clearTimerPkgInfos() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) this.instance).clearTimerPkgInfos();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListResOrBuilder
        public boolean getIsFinish() {
            return ((DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) this.instance).getIsFinish();
        }

        public Builder setIsFinish(boolean isFinish) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) this.instance).setIsFinish(isFinish);
            return this;
        }

        public Builder clearIsFinish() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) this.instance).clearIsFinish();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListResOrBuilder
        public String getInformation() {
            return ((DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) this.instance).getInformation();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListResOrBuilder
        public ByteString getInformationBytes() {
            return ((DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) this.instance).getInformationBytes();
        }

        public Builder setInformation(String value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) this.instance).setInformation(value);
            return this;
        }

        public Builder setInformationBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) this.instance).setInformationBytes(value);
            return this;
        }

        public Builder clearInformation() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes) this.instance).clearInformation();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                // Field names and encoded schema used by the lite runtime
                Object[] objects = {"seqid_", "rescode_", "timerPkgInfos_", DlVoiceStore$TimbrePkgInfo.class,
                        "isFinish_", "information_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0005\0\0\u0001\u0005\u0005\0\u0001\0\u0001\u000b\u0002\u000b\u0003\u001b\u0004\u0007\u0005\u0208",
                        objects);
            case NEW_MUTABLE_INSTANCE:
                return new DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes defaultInstance = new DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes.class, defaultInstance);
    }

    public static DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
