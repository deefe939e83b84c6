package bigo.HelloVipCardPrivilege;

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

public final class HelloVipCardPrivilege$GetAuditCustomPremiumListRes extends GeneratedMessageLite<HelloVipCardPrivilege$GetAuditCustomPremiumListRes, HelloVipCardPrivilege$GetAuditCustomPremiumListRes.Builder> implements HelloVipCardPrivilege$GetAuditCustomPremiumListResOrBuilder {
    public static final int ALL_CUSTOM_COUNT_FIELD_NUMBER = 4;
    public static final int AUDIT_PREMIUMS_FIELD_NUMBER = 3;
    private static final HelloVipCardPrivilege$GetAuditCustomPremiumListRes DEFAULT_INSTANCE;
    private static volatile Parser<HelloVipCardPrivilege$GetAuditCustomPremiumListRes> PARSER = null;
    public static final int RES_CODE_FIELD_NUMBER = 2;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    private int allCustomCount_;
    private int resCode_;
    private int seqId_;
    private Internal.ProtobufList<HelloVipCardPrivilege$CustomPremiumAuditInfo> auditPremiums_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<HelloVipCardPrivilege$GetAuditCustomPremiumListRes, Builder> implements HelloVipCardPrivilege$GetAuditCustomPremiumListResOrBuilder {

        public Builder addAllAuditPremiums(Iterable<? extends HelloVipCardPrivilege$CustomPremiumAuditInfo> iterable) {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetAuditCustomPremiumListRes) this.instance).addAllAuditPremiums(iterable);
            return this;
        }

        public Builder addAuditPremiums(HelloVipCardPrivilege$CustomPremiumAuditInfo helloVipCardPrivilege$CustomPremiumAuditInfo) {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetAuditCustomPremiumListRes) this.instance).addAuditPremiums(helloVipCardPrivilege$CustomPremiumAuditInfo);
            return this;
        }

        public Builder clearAllCustomCount() {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetAuditCustomPremiumListRes) this.instance).clearAllCustomCount();
            return this;
        }

        public Builder clearAuditPremiums() {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetAuditCustomPremiumListRes) this.instance).clearAuditPremiums();
            return this;
        }

        public Builder clearResCode() {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetAuditCustomPremiumListRes) this.instance).clearResCode();
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetAuditCustomPremiumListRes) this.instance).clearSeqId();
            return this;
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetAuditCustomPremiumListResOrBuilder
        public int getAllCustomCount() {
            return this.instance.getAllCustomCount();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetAuditCustomPremiumListResOrBuilder
        public HelloVipCardPrivilege$CustomPremiumAuditInfo getAuditPremiums(int i) {
            return this.instance.getAuditPremiums(i);
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetAuditCustomPremiumListResOrBuilder
        public int getAuditPremiumsCount() {
            return this.instance.getAuditPremiumsCount();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetAuditCustomPremiumListResOrBuilder
        public List<HelloVipCardPrivilege$CustomPremiumAuditInfo> getAuditPremiumsList() {
            return Collections.unmodifiableList(((HelloVipCardPrivilege$GetAuditCustomPremiumListRes) this.instance).getAuditPremiumsList());
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetAuditCustomPremiumListResOrBuilder
        public int getResCode() {
            return this.instance.getResCode();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetAuditCustomPremiumListResOrBuilder
        public int getSeqId() {
            return this.instance.getSeqId();
        }

        public Builder removeAuditPremiums(int i) {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetAuditCustomPremiumListRes) this.instance).removeAuditPremiums(i);
            return this;
        }

        public Builder setAllCustomCount(int i) {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetAuditCustomPremiumListRes) this.instance).setAllCustomCount(i);
            return this;
        }

        public Builder setAuditPremiums(int i, HelloVipCardPrivilege$CustomPremiumAuditInfo helloVipCardPrivilege$CustomPremiumAuditInfo) {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetAuditCustomPremiumListRes) this.instance).setAuditPremiums(i, helloVipCardPrivilege$CustomPremiumAuditInfo);
            return this;
        }

        public Builder setResCode(int i) {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetAuditCustomPremiumListRes) this.instance).setResCode(i);
            return this;
        }

        public Builder setSeqId(int i) {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetAuditCustomPremiumListRes) this.instance).setSeqId(i);
            return this;
        }

        public Builder addAuditPremiums(int i, HelloVipCardPrivilege$CustomPremiumAuditInfo helloVipCardPrivilege$CustomPremiumAuditInfo) {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetAuditCustomPremiumListRes) this.instance).addAuditPremiums(i, helloVipCardPrivilege$CustomPremiumAuditInfo);
            return this;
        }

        public Builder setAuditPremiums(int i, HelloVipCardPrivilege$CustomPremiumAuditInfo.Builder builder) {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetAuditCustomPremiumListRes) this.instance).setAuditPremiums(i, builder.build());
            return this;
        }

        public Builder addAuditPremiums(HelloVipCardPrivilege$CustomPremiumAuditInfo.Builder builder) {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetAuditCustomPremiumListRes) this.instance).addAuditPremiums(builder.build());
            return this;
        }

        public Builder addAuditPremiums(int i, HelloVipCardPrivilege$CustomPremiumAuditInfo.Builder builder) {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetAuditCustomPremiumListRes) this.instance).addAuditPremiums(i, builder.build());
            return this;
        }

        private Builder() {
            super(HelloVipCardPrivilege$GetAuditCustomPremiumListRes.DEFAULT_INSTANCE);
        }
    }

    static {
        HelloVipCardPrivilege$GetAuditCustomPremiumListRes helloVipCardPrivilege$GetAuditCustomPremiumListRes = new HelloVipCardPrivilege$GetAuditCustomPremiumListRes();
        DEFAULT_INSTANCE = helloVipCardPrivilege$GetAuditCustomPremiumListRes;
        GeneratedMessageLite.registerDefaultInstance(HelloVipCardPrivilege$GetAuditCustomPremiumListRes.class, helloVipCardPrivilege$GetAuditCustomPremiumListRes);
    }

    private HelloVipCardPrivilege$GetAuditCustomPremiumListRes() {
    }

    private void addAllAuditPremiums(Iterable<? extends HelloVipCardPrivilege$CustomPremiumAuditInfo> iterable) {
        ensureAuditPremiumsIsMutable();
        AbstractMessageLite.addAll(iterable, this.auditPremiums_);
    }

    private void addAuditPremiums(HelloVipCardPrivilege$CustomPremiumAuditInfo helloVipCardPrivilege$CustomPremiumAuditInfo) {
        helloVipCardPrivilege$CustomPremiumAuditInfo.getClass();
        ensureAuditPremiumsIsMutable();
        this.auditPremiums_.add(helloVipCardPrivilege$CustomPremiumAuditInfo);
    }

    private void clearAllCustomCount() {
        this.allCustomCount_ = 0;
    }

    private void clearAuditPremiums() {
        this.auditPremiums_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearResCode() {
        this.resCode_ = 0;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    private void ensureAuditPremiumsIsMutable() {
        Internal.ProtobufList<HelloVipCardPrivilege$CustomPremiumAuditInfo> list = this.auditPremiums_;
        if (list.isModifiable()) {
            return;
        }
        this.auditPremiums_ = GeneratedMessageLite.mutableCopy(list);
    }

    public static HelloVipCardPrivilege$GetAuditCustomPremiumListRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HelloVipCardPrivilege$GetAuditCustomPremiumListRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloVipCardPrivilege$GetAuditCustomPremiumListRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<HelloVipCardPrivilege$GetAuditCustomPremiumListRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeAuditPremiums(int i) {
        ensureAuditPremiumsIsMutable();
        this.auditPremiums_.remove(i);
    }

    private void setAllCustomCount(int i) {
        this.allCustomCount_ = i;
    }

    private void setAuditPremiums(int i, HelloVipCardPrivilege$CustomPremiumAuditInfo helloVipCardPrivilege$CustomPremiumAuditInfo) {
        helloVipCardPrivilege$CustomPremiumAuditInfo.getClass();
        ensureAuditPremiumsIsMutable();
        this.auditPremiums_.set(i, helloVipCardPrivilege$CustomPremiumAuditInfo);
    }

    private void setResCode(int i) {
        this.resCode_ = i;
    }

    private void setSeqId(int i) {
        this.seqId_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new HelloVipCardPrivilege$GetAuditCustomPremiumListRes();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u001b\u0004\u000b", new Object[]{"seqId_", "resCode_", "auditPremiums_", HelloVipCardPrivilege$CustomPremiumAuditInfo.class, "allCustomCount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HelloVipCardPrivilege$GetAuditCustomPremiumListRes> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloVipCardPrivilege$GetAuditCustomPremiumListRes.class) {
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

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetAuditCustomPremiumListResOrBuilder
    public int getAllCustomCount() {
        return this.allCustomCount_;
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetAuditCustomPremiumListResOrBuilder
    public HelloVipCardPrivilege$CustomPremiumAuditInfo getAuditPremiums(int i) {
        return this.auditPremiums_.get(i);
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetAuditCustomPremiumListResOrBuilder
    public int getAuditPremiumsCount() {
        return this.auditPremiums_.size();
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetAuditCustomPremiumListResOrBuilder
    public List<HelloVipCardPrivilege$CustomPremiumAuditInfo> getAuditPremiumsList() {
        return this.auditPremiums_;
    }

    public HelloVipCardPrivilege$CustomPremiumAuditInfoOrBuilder getAuditPremiumsOrBuilder(int i) {
        return this.auditPremiums_.get(i);
    }

    public List<? extends HelloVipCardPrivilege$CustomPremiumAuditInfoOrBuilder> getAuditPremiumsOrBuilderList() {
        return this.auditPremiums_;
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetAuditCustomPremiumListResOrBuilder
    public int getResCode() {
        return this.resCode_;
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetAuditCustomPremiumListResOrBuilder
    public int getSeqId() {
        return this.seqId_;
    }

    public static Builder newBuilder(HelloVipCardPrivilege$GetAuditCustomPremiumListRes helloVipCardPrivilege$GetAuditCustomPremiumListRes) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(helloVipCardPrivilege$GetAuditCustomPremiumListRes);
    }

    public static HelloVipCardPrivilege$GetAuditCustomPremiumListRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$GetAuditCustomPremiumListRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$GetAuditCustomPremiumListRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addAuditPremiums(int i, HelloVipCardPrivilege$CustomPremiumAuditInfo helloVipCardPrivilege$CustomPremiumAuditInfo) {
        helloVipCardPrivilege$CustomPremiumAuditInfo.getClass();
        ensureAuditPremiumsIsMutable();
        this.auditPremiums_.add(i, helloVipCardPrivilege$CustomPremiumAuditInfo);
    }

    public static HelloVipCardPrivilege$GetAuditCustomPremiumListRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$GetAuditCustomPremiumListRes parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static HelloVipCardPrivilege$GetAuditCustomPremiumListRes parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$GetAuditCustomPremiumListRes parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloVipCardPrivilege$GetAuditCustomPremiumListRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$GetAuditCustomPremiumListRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HelloVipCardPrivilege$GetAuditCustomPremiumListRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
