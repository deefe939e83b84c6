package hello.tietie;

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
import java.util.Objects;

public final class Tietie$unsafeWebGetBothSidesTietieResp extends GeneratedMessageLite<Tietie$unsafeWebGetBothSidesTietieResp, Tietie$unsafeWebGetBothSidesTietieResp.Builder> implements Tietie$unsafeWebGetBothSidesTietieRespOrBuilder {
    public static final int ERRMSG_FIELD_NUMBER = 3;
    private static final Tietie$unsafeWebGetBothSidesTietieResp DEFAULT_INSTANCE;
    private static volatile Parser<Tietie$unsafeWebGetBothSidesTietieResp> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    public static final int URLS_FIELD_NUMBER = 4;
    private String errmsg_ = "";
    private int rescode_;
    private int seqId_;
    private Internal.ProtobufList<String> urls_;

    private Tietie$unsafeWebGetBothSidesTietieResp() {
        this.urls_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllUrls(Iterable<String> iterable) {
        ensureUrlsIsMutable();
        AbstractMessageLite.addAll(iterable, this.urls_);
    }

    private void addUrls(String str) {
        Objects.requireNonNull(str);
        ensureUrlsIsMutable();
        this.urls_.add(str);
    }

    private void addUrlsBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureUrlsIsMutable();
        this.urls_.add(byteString.toStringUtf8());
    }

    private void clearErrmsg() {
        this.errmsg_ = getDefaultInstance().getErrmsg();
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    private void clearUrls() {
        this.urls_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureUrlsIsMutable() {
        Internal.ProtobufList<String> urls = this.urls_;
        if (!urls.isModifiable()) {
            this.urls_ = GeneratedMessageLite.mutableCopy(urls);
        }
    }

    public static Tietie$unsafeWebGetBothSidesTietieResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Tietie$unsafeWebGetBothSidesTietieResp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Tietie$unsafeWebGetBothSidesTietieResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Tietie$unsafeWebGetBothSidesTietieResp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Tietie$unsafeWebGetBothSidesTietieResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Tietie$unsafeWebGetBothSidesTietieResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setErrmsg(String str) {
        Objects.requireNonNull(str);
        this.errmsg_ = str;
    }

    private void setErrmsgBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.errmsg_ = byteString.toStringUtf8();
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    private void setUrls(int index, String str) {
        Objects.requireNonNull(str);
        ensureUrlsIsMutable();
        this.urls_.set(index, str);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u0208\u0004\u021a", new Object[]{"seqId_", "rescode_", "errmsg_", "urls_"});
            case 3:
                return new Tietie$unsafeWebGetBothSidesTietieResp();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Tietie$unsafeWebGetBothSidesTietieResp> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (Tietie$unsafeWebGetBothSidesTietieResp.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // hello.tietie.Tietie$unsafeWebGetBothSidesTietieRespOrBuilder
    public String getErrmsg() {
        return this.errmsg_;
    }

    @Override // hello.tietie.Tietie$unsafeWebGetBothSidesTietieRespOrBuilder
    public ByteString getErrmsgBytes() {
        return ByteString.copyFromUtf8(this.errmsg_);
    }

    @Override // hello.tietie.Tietie$unsafeWebGetBothSidesTietieRespOrBuilder
    public int getRescode() {
        return this.rescode_;
    }

    @Override // hello.tietie.Tietie$unsafeWebGetBothSidesTietieRespOrBuilder
    public int getSeqId() {
        return this.seqId_;
    }

    @Override // hello.tietie.Tietie$unsafeWebGetBothSidesTietieRespOrBuilder
    public String getUrls(int index) {
        return this.urls_.get(index);
    }

    @Override // hello.tietie.Tietie$unsafeWebGetBothSidesTietieRespOrBuilder
    public ByteString getUrlsBytes(int index) {
        return ByteString.copyFromUtf8(this.urls_.get(index));
    }

    @Override // hello.tietie.Tietie$unsafeWebGetBothSidesTietieRespOrBuilder
    public int getUrlsCount() {
        return this.urls_.size();
    }

    @Override // hello.tietie.Tietie$unsafeWebGetBothSidesTietieRespOrBuilder
    public List<String> getUrlsList() {
        return this.urls_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Tietie$unsafeWebGetBothSidesTietieResp, Builder> implements Tietie$unsafeWebGetBothSidesTietieRespOrBuilder {
        public Builder addAllUrls(Iterable<String> iterable) {
            copyOnWrite();
            ((Tietie$unsafeWebGetBothSidesTietieResp) this.instance).addAllUrls(iterable);
            return this;
        }

        public Builder addUrls(String str) {
            copyOnWrite();
            ((Tietie$unsafeWebGetBothSidesTietieResp) this.instance).addUrls(str);
            return this;
        }

        public Builder addUrlsBytes(ByteString byteString) {
            copyOnWrite();
            ((Tietie$unsafeWebGetBothSidesTietieResp) this.instance).addUrlsBytes(byteString);
            return this;
        }

        public Builder clearErrmsg() {
            copyOnWrite();
            ((Tietie$unsafeWebGetBothSidesTietieResp) this.instance).clearErrmsg();
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((Tietie$unsafeWebGetBothSidesTietieResp) this.instance).clearRescode();
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((Tietie$unsafeWebGetBothSidesTietieResp) this.instance).clearSeqId();
            return this;
        }

        public Builder clearUrls() {
            copyOnWrite();
            ((Tietie$unsafeWebGetBothSidesTietieResp) this.instance).clearUrls();
            return this;
        }

        @Override // hello.tietie.Tietie$unsafeWebGetBothSidesTietieRespOrBuilder
        public String getErrmsg() {
            return ((Tietie$unsafeWebGetBothSidesTietieResp) this.instance).getErrmsg();
        }

        @Override // hello.tietie.Tietie$unsafeWebGetBothSidesTietieRespOrBuilder
        public ByteString getErrmsgBytes() {
            return ((Tietie$unsafeWebGetBothSidesTietieResp) this.instance).getErrmsgBytes();
        }

        @Override // hello.tietie.Tietie$unsafeWebGetBothSidesTietieRespOrBuilder
        public int getRescode() {
            return ((Tietie$unsafeWebGetBothSidesTietieResp) this.instance).getRescode();
        }

        @Override // hello.tietie.Tietie$unsafeWebGetBothSidesTietieRespOrBuilder
        public int getSeqId() {
            return ((Tietie$unsafeWebGetBothSidesTietieResp) this.instance).getSeqId();
        }

        @Override // hello.tietie.Tietie$unsafeWebGetBothSidesTietieRespOrBuilder
        public String getUrls(int index) {
            return ((Tietie$unsafeWebGetBothSidesTietieResp) this.instance).getUrls(index);
        }

        @Override // hello.tietie.Tietie$unsafeWebGetBothSidesTietieRespOrBuilder
        public ByteString getUrlsBytes(int index) {
            return ((Tietie$unsafeWebGetBothSidesTietieResp) this.instance).getUrlsBytes(index);
        }

        @Override // hello.tietie.Tietie$unsafeWebGetBothSidesTietieRespOrBuilder
        public int getUrlsCount() {
            return ((Tietie$unsafeWebGetBothSidesTietieResp) this.instance).getUrlsCount();
        }

        @Override // hello.tietie.Tietie$unsafeWebGetBothSidesTietieRespOrBuilder
        public List<String> getUrlsList() {
            return Collections.unmodifiableList(((Tietie$unsafeWebGetBothSidesTietieResp) this.instance).getUrlsList());
        }

        public Builder setErrmsg(String str) {
            copyOnWrite();
            ((Tietie$unsafeWebGetBothSidesTietieResp) this.instance).setErrmsg(str);
            return this;
        }

        public Builder setErrmsgBytes(ByteString byteString) {
            copyOnWrite();
            ((Tietie$unsafeWebGetBothSidesTietieResp) this.instance).setErrmsgBytes(byteString);
            return this;
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((Tietie$unsafeWebGetBothSidesTietieResp) this.instance).setRescode(value);
            return this;
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((Tietie$unsafeWebGetBothSidesTietieResp) this.instance).setSeqId(value);
            return this;
        }

        public Builder setUrls(int index, String str) {
            copyOnWrite();
            ((Tietie$unsafeWebGetBothSidesTietieResp) this.instance).setUrls(index, str);
            return this;
        }

        private Builder() {
            super(Tietie$unsafeWebGetBothSidesTietieResp.DEFAULT_INSTANCE);
        }
    }

    public static Builder newBuilder(Tietie$unsafeWebGetBothSidesTietieResp prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Tietie$unsafeWebGetBothSidesTietieResp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Tietie$unsafeWebGetBothSidesTietieResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Tietie$unsafeWebGetBothSidesTietieResp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Tietie$unsafeWebGetBothSidesTietieResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Tietie$unsafeWebGetBothSidesTietieResp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Tietie$unsafeWebGetBothSidesTietieResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Tietie$unsafeWebGetBothSidesTietieResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Tietie$unsafeWebGetBothSidesTietieResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tietie$unsafeWebGetBothSidesTietieResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Tietie$unsafeWebGetBothSidesTietieResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Tietie$unsafeWebGetBothSidesTietieResp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Tietie$unsafeWebGetBothSidesTietieResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Tietie$unsafeWebGetBothSidesTietieResp parseFrom(InputStream inputStream) throws IOException {
        return (Tietie$unsafeWebGetBothSidesTietieResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Tietie$unsafeWebGetBothSidesTietieResp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Tietie$unsafeWebGetBothSidesTietieResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Tietie$unsafeWebGetBothSidesTietieResp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Tietie$unsafeWebGetBothSidesTietieResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Tietie$unsafeWebGetBothSidesTietieResp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Tietie$unsafeWebGetBothSidesTietieResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        Tietie$unsafeWebGetBothSidesTietieResp defaultInstance = new Tietie$unsafeWebGetBothSidesTietieResp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Tietie$unsafeWebGetBothSidesTietieResp.class, defaultInstance);
    }
}
