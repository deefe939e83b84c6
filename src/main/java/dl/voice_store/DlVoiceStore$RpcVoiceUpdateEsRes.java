package dl.voice_store;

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

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DlVoiceStore$RpcVoiceUpdateEsRes extends GeneratedMessageLite<DlVoiceStore$RpcVoiceUpdateEsRes, DlVoiceStore$RpcVoiceUpdateEsRes.Builder> implements DlVoiceStore$RpcVoiceUpdateEsResOrBuilder {
    public static final int INFORMATION_FIELD_NUMBER = 3;
    private static volatile Parser<DlVoiceStore$RpcVoiceUpdateEsRes> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private static final DlVoiceStore$RpcVoiceUpdateEsRes DEFAULT_INSTANCE = new DlVoiceStore$RpcVoiceUpdateEsRes();
    private String information_ = "";
    private int rescode_;
    private int seqid_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$RpcVoiceUpdateEsRes.class, DEFAULT_INSTANCE);
    }

    private DlVoiceStore$RpcVoiceUpdateEsRes() {
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceUpdateEsResOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int seqid) {
        this.seqid_ = seqid;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceUpdateEsResOrBuilder
    public int getRescode() {
        return this.rescode_;
    }

    private void setRescode(int rescode) {
        this.rescode_ = rescode;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceUpdateEsResOrBuilder
    public String getInformation() {
        return this.information_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceUpdateEsResOrBuilder
    public ByteString getInformationBytes() {
        return ByteString.copyFromUtf8(this.information_);
    }

    private void setInformation(String information) {
        information.getClass();
        this.information_ = information;
    }

    private void clearInformation() {
        this.information_ = getDefaultInstance().getInformation();
    }

    private void setInformationBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.information_ = bytes.toStringUtf8();
    }

    public static DlVoiceStore$RpcVoiceUpdateEsRes parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static DlVoiceStore$RpcVoiceUpdateEsRes parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static DlVoiceStore$RpcVoiceUpdateEsRes parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static DlVoiceStore$RpcVoiceUpdateEsRes parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static DlVoiceStore$RpcVoiceUpdateEsRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceUpdateEsRes parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static DlVoiceStore$RpcVoiceUpdateEsRes parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceUpdateEsRes parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static DlVoiceStore$RpcVoiceUpdateEsRes parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceUpdateEsRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static DlVoiceStore$RpcVoiceUpdateEsRes parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceUpdateEsRes parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceStore$RpcVoiceUpdateEsRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DlVoiceStore$RpcVoiceUpdateEsRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceStore$RpcVoiceUpdateEsRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Cases follow the declaration order of MethodToInvoke
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0208", new Object[]{"seqid_", "rescode_", "information_"});
            case 3:
                return new DlVoiceStore$RpcVoiceUpdateEsRes();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<DlVoiceStore$RpcVoiceUpdateEsRes> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$RpcVoiceUpdateEsRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$RpcVoiceUpdateEsRes, Builder> implements DlVoiceStore$RpcVoiceUpdateEsResOrBuilder {
        private Builder() {
            super(DlVoiceStore$RpcVoiceUpdateEsRes.DEFAULT_INSTANCE);
        }

        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceUpdateEsResOrBuilder
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        public Builder setSeqid(int seqid) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceUpdateEsRes) this.instance).setSeqid(seqid);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceUpdateEsRes) this.instance).clearSeqid();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceUpdateEsResOrBuilder
        public int getRescode() {
            return this.instance.getRescode();
        }

        public Builder setRescode(int rescode) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceUpdateEsRes) this.instance).setRescode(rescode);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceUpdateEsRes) this.instance).clearRescode();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceUpdateEsResOrBuilder
        public String getInformation() {
            return this.instance.getInformation();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceUpdateEsResOrBuilder
        public ByteString getInformationBytes() {
            return this.instance.getInformationBytes();
        }

        public Builder setInformation(String information) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceUpdateEsRes) this.instance).setInformation(information);
            return this;
        }

        public Builder clearInformation() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceUpdateEsRes) this.instance).clearInformation();
            return this;
        }

        public Builder setInformationBytes(ByteString bytes) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceUpdateEsRes) this.instance).setInformationBytes(bytes);
            return this;
        }
    }
}
