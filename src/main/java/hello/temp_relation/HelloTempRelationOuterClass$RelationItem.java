package hello.temp_relation;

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

public final class HelloTempRelationOuterClass$RelationItem extends GeneratedMessageLite<HelloTempRelationOuterClass$RelationItem, HelloTempRelationOuterClass$RelationItem.Builder> implements HelloTempRelationOuterClass$RelationItemOrBuilder {
    public static final int CONNECT_URL_FIELD_NUMBER = 5;
    public static final int CONTENTS_FIELD_NUMBER = 7;
    private static final HelloTempRelationOuterClass$RelationItem DEFAULT_INSTANCE;
    public static final int CP_IMG_URL_FIELD_NUMBER = 6;
    public static final int IMG_URL_FIELD_NUMBER = 4;
    private static volatile Parser<HelloTempRelationOuterClass$RelationItem> PARSER = null;
    public static final int PEER_FRONT_FIELD_NUMBER = 8;
    public static final int RELATION_ID_FIELD_NUMBER = 1;
    public static final int REMAIN_TIME_FIELD_NUMBER = 2;
    public static final int STATUS_FIELD_NUMBER = 3;
    private String connectUrl_ = "";
    private Internal.ProtobufList<String> contents_ = GeneratedMessageLite.emptyProtobufList();
    private String cpImgUrl_ = "";
    private String imgUrl_ = "";
    private int peerFront_;
    private long relationId_;
    private int remainTime_;
    private int status_;

    private HelloTempRelationOuterClass$RelationItem() {
    }

    private void addAllContents(Iterable<String> values) {
        ensureContentsIsMutable();
        AbstractMessageLite.addAll(values, this.contents_);
    }

    private void addContents(String value) {
        Objects.requireNonNull(value);
        ensureContentsIsMutable();
        this.contents_.add(value);
    }

    private void addContentsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureContentsIsMutable();
        this.contents_.add(value.toStringUtf8());
    }

    private void clearConnectUrl() {
        this.connectUrl_ = getDefaultInstance().getConnectUrl();
    }

    private void clearContents() {
        this.contents_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearCpImgUrl() {
        this.cpImgUrl_ = getDefaultInstance().getCpImgUrl();
    }

    private void clearImgUrl() {
        this.imgUrl_ = getDefaultInstance().getImgUrl();
    }

    private void clearPeerFront() {
        this.peerFront_ = 0;
    }

    private void clearRelationId() {
        this.relationId_ = 0;
    }

    private void clearRemainTime() {
        this.remainTime_ = 0;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void ensureContentsIsMutable() {
        Internal.ProtobufList<String> contents = this.contents_;
        if (!contents.isModifiable()) {
            this.contents_ = GeneratedMessageLite.mutableCopy(contents);
        }
    }

    public static HelloTempRelationOuterClass$RelationItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HelloTempRelationOuterClass$RelationItem parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (HelloTempRelationOuterClass$RelationItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloTempRelationOuterClass$RelationItem parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (HelloTempRelationOuterClass$RelationItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<HelloTempRelationOuterClass$RelationItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setConnectUrl(String value) {
        Objects.requireNonNull(value);
        this.connectUrl_ = value;
    }

    private void setConnectUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.connectUrl_ = value.toStringUtf8();
    }

    private void setContents(int index, String value) {
        Objects.requireNonNull(value);
        ensureContentsIsMutable();
        this.contents_.set(index, value);
    }

    private void setCpImgUrl(String value) {
        Objects.requireNonNull(value);
        this.cpImgUrl_ = value;
    }

    private void setCpImgUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.cpImgUrl_ = value.toStringUtf8();
    }

    private void setImgUrl(String value) {
        Objects.requireNonNull(value);
        this.imgUrl_ = value;
    }

    private void setImgUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.imgUrl_ = value.toStringUtf8();
    }

    private void setPeerFront(int value) {
        this.peerFront_ = value;
    }

    private void setRelationId(long value) {
        this.relationId_ = value;
    }

    private void setRemainTime(int value) {
        this.remainTime_ = value;
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0001\u0000\u0001\u0003\u0002\u000b\u0003\u000b\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u021a\b\u000b", new Object[]{"relationId_", "remainTime_", "status_", "imgUrl_", "connectUrl_", "cpImgUrl_", "contents_", "peerFront_"});
            case 3:
                return new HelloTempRelationOuterClass$RelationItem();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloTempRelationOuterClass$RelationItem> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (HelloTempRelationOuterClass$RelationItem.class) {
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

    @Override
    public String getConnectUrl() {
        return this.connectUrl_;
    }

    @Override
    public ByteString getConnectUrlBytes() {
        return ByteString.copyFromUtf8(this.connectUrl_);
    }

    @Override
    public String getContents(int index) {
        return this.contents_.get(index);
    }

    @Override
    public ByteString getContentsBytes(int index) {
        return ByteString.copyFromUtf8(this.contents_.get(index));
    }

    @Override
    public int getContentsCount() {
        return this.contents_.size();
    }

    @Override
    public List<String> getContentsList() {
        return this.contents_;
    }

    @Override
    public String getCpImgUrl() {
        return this.cpImgUrl_;
    }

    @Override
    public ByteString getCpImgUrlBytes() {
        return ByteString.copyFromUtf8(this.cpImgUrl_);
    }

    @Override
    public String getImgUrl() {
        return this.imgUrl_;
    }

    @Override
    public ByteString getImgUrlBytes() {
        return ByteString.copyFromUtf8(this.imgUrl_);
    }

    @Override
    public int getPeerFront() {
        return this.peerFront_;
    }

    @Override
    public long getRelationId() {
        return this.relationId_;
    }

    @Override
    public int getRemainTime() {
        return this.remainTime_;
    }

    @Override
    public int getStatus() {
        return this.status_;
    }

    static {
        HelloTempRelationOuterClass$RelationItem helloTempRelationOuterClass$RelationItem = new HelloTempRelationOuterClass$RelationItem();
        DEFAULT_INSTANCE = helloTempRelationOuterClass$RelationItem;
        GeneratedMessageLite.registerDefaultInstance(HelloTempRelationOuterClass$RelationItem.class, helloTempRelationOuterClass$RelationItem);
    }

    public static Builder newBuilder(HelloTempRelationOuterClass$RelationItem helloTempRelationOuterClass$RelationItem) {
        return ((Builder) DEFAULT_INSTANCE.createBuilder(helloTempRelationOuterClass$RelationItem));
    }

    public static HelloTempRelationOuterClass$RelationItem parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HelloTempRelationOuterClass$RelationItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloTempRelationOuterClass$RelationItem parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HelloTempRelationOuterClass$RelationItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HelloTempRelationOuterClass$RelationItem parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (HelloTempRelationOuterClass$RelationItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HelloTempRelationOuterClass$RelationItem parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HelloTempRelationOuterClass$RelationItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HelloTempRelationOuterClass$RelationItem parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (HelloTempRelationOuterClass$RelationItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static HelloTempRelationOuterClass$RelationItem parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HelloTempRelationOuterClass$RelationItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static HelloTempRelationOuterClass$RelationItem parseFrom(InputStream inputStream) throws IOException {
        return (HelloTempRelationOuterClass$RelationItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloTempRelationOuterClass$RelationItem parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HelloTempRelationOuterClass$RelationItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloTempRelationOuterClass$RelationItem parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (HelloTempRelationOuterClass$RelationItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HelloTempRelationOuterClass$RelationItem parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HelloTempRelationOuterClass$RelationItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloTempRelationOuterClass$RelationItem, Builder> implements HelloTempRelationOuterClass$RelationItemOrBuilder {
        public Builder addAllContents(Iterable<String> values) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationItem) this.instance).addAllContents(values);
            return this;
        }

        public Builder addContents(String value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationItem) this.instance).addContents(value);
            return this;
        }

        public Builder addContentsBytes(ByteString value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationItem) this.instance).addContentsBytes(value);
            return this;
        }

        public Builder clearConnectUrl() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationItem) this.instance).clearConnectUrl();
            return this;
        }

        public Builder clearContents() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationItem) this.instance).clearContents();
            return this;
        }

        public Builder clearCpImgUrl() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationItem) this.instance).clearCpImgUrl();
            return this;
        }

        public Builder clearImgUrl() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationItem) this.instance).clearImgUrl();
            return this;
        }

        public Builder clearPeerFront() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationItem) this.instance).clearPeerFront();
            return this;
        }

        public Builder clearRelationId() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationItem) this.instance).clearRelationId();
            return this;
        }

        public Builder clearRemainTime() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationItem) this.instance).clearRemainTime();
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationItem) this.instance).clearStatus();
            return this;
        }

        @Override
        public String getConnectUrl() {
            return ((HelloTempRelationOuterClass$RelationItem) this.instance).getConnectUrl();
        }

        @Override
        public ByteString getConnectUrlBytes() {
            return ((HelloTempRelationOuterClass$RelationItem) this.instance).getConnectUrlBytes();
        }

        @Override
        public String getContents(int index) {
            return ((HelloTempRelationOuterClass$RelationItem) this.instance).getContents(index);
        }

        @Override
        public ByteString getContentsBytes(int index) {
            return ((HelloTempRelationOuterClass$RelationItem) this.instance).getContentsBytes(index);
        }

        @Override
        public int getContentsCount() {
            return ((HelloTempRelationOuterClass$RelationItem) this.instance).getContentsCount();
        }

        @Override
        public List<String> getContentsList() {
            return Collections.unmodifiableList(((HelloTempRelationOuterClass$RelationItem) this.instance).getContentsList());
        }

        @Override
        public String getCpImgUrl() {
            return ((HelloTempRelationOuterClass$RelationItem) this.instance).getCpImgUrl();
        }

        @Override
        public ByteString getCpImgUrlBytes() {
            return ((HelloTempRelationOuterClass$RelationItem) this.instance).getCpImgUrlBytes();
        }

        @Override
        public String getImgUrl() {
            return ((HelloTempRelationOuterClass$RelationItem) this.instance).getImgUrl();
        }

        @Override
        public ByteString getImgUrlBytes() {
            return ((HelloTempRelationOuterClass$RelationItem) this.instance).getImgUrlBytes();
        }

        @Override
        public int getPeerFront() {
            return ((HelloTempRelationOuterClass$RelationItem) this.instance).getPeerFront();
        }

        @Override
        public long getRelationId() {
            return ((HelloTempRelationOuterClass$RelationItem) this.instance).getRelationId();
        }

        @Override
        public int getRemainTime() {
            return ((HelloTempRelationOuterClass$RelationItem) this.instance).getRemainTime();
        }

        @Override
        public int getStatus() {
            return ((HelloTempRelationOuterClass$RelationItem) this.instance).getStatus();
        }

        public Builder setConnectUrl(String value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationItem) this.instance).setConnectUrl(value);
            return this;
        }

        public Builder setConnectUrlBytes(ByteString value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationItem) this.instance).setConnectUrlBytes(value);
            return this;
        }

        public Builder setContents(int index, String value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationItem) this.instance).setContents(index, value);
            return this;
        }

        public Builder setCpImgUrl(String value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationItem) this.instance).setCpImgUrl(value);
            return this;
        }

        public Builder setCpImgUrlBytes(ByteString value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationItem) this.instance).setCpImgUrlBytes(value);
            return this;
        }

        public Builder setImgUrl(String value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationItem) this.instance).setImgUrl(value);
            return this;
        }

        public Builder setImgUrlBytes(ByteString value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationItem) this.instance).setImgUrlBytes(value);
            return this;
        }

        public Builder setPeerFront(int value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationItem) this.instance).setPeerFront(value);
            return this;
        }

        public Builder setRelationId(long value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationItem) this.instance).setRelationId(value);
            return this;
        }

        public Builder setRemainTime(int value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationItem) this.instance).setRemainTime(value);
            return this;
        }

        public Builder setStatus(int value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationItem) this.instance).setStatus(value);
            return this;
        }

        private Builder() {
            super(HelloTempRelationOuterClass$RelationItem.DEFAULT_INSTANCE);
        }
    }
}
