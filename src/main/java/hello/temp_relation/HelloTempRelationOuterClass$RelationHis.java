package hello.temp_relation;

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

public final class HelloTempRelationOuterClass$RelationHis extends GeneratedMessageLite<HelloTempRelationOuterClass$RelationHis, HelloTempRelationOuterClass$RelationHis.Builder> implements HelloTempRelationOuterClass$RelationHisOrBuilder {
    public static final int IMG_URL_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 3;
    private static volatile Parser<HelloTempRelationOuterClass$RelationHis> PARSER = null;
    public static final int RELATION_ID_FIELD_NUMBER = 1;
    private static final HelloTempRelationOuterClass$RelationHis DEFAULT_INSTANCE;
    private long relationId_;
    private String imgUrl_ = "";
    private String name_ = "";

    private HelloTempRelationOuterClass$RelationHis() {
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$RelationHisOrBuilder
    public long getRelationId() {
        return this.relationId_;
    }

    private void setRelationId(long value) {
        this.relationId_ = value;
    }

    private void clearRelationId() {
        this.relationId_ = 0;
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$RelationHisOrBuilder
    public String getImgUrl() {
        return this.imgUrl_;
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$RelationHisOrBuilder
    public ByteString getImgUrlBytes() {
        return ByteString.copyFromUtf8(this.imgUrl_);
    }

    private void setImgUrl(String value) {
        if (value != null) {
            this.imgUrl_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearImgUrl() {
        this.imgUrl_ = getDefaultInstance().getImgUrl();
    }

    private void setImgUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.imgUrl_ = value.toStringUtf8();
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$RelationHisOrBuilder
    public String getName() {
        return this.name_;
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$RelationHisOrBuilder
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        if (value != null) {
            this.name_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    public static HelloTempRelationOuterClass$RelationHis parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HelloTempRelationOuterClass$RelationHis) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloTempRelationOuterClass$RelationHis parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloTempRelationOuterClass$RelationHis) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloTempRelationOuterClass$RelationHis parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HelloTempRelationOuterClass$RelationHis) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloTempRelationOuterClass$RelationHis parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloTempRelationOuterClass$RelationHis) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloTempRelationOuterClass$RelationHis parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HelloTempRelationOuterClass$RelationHis) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloTempRelationOuterClass$RelationHis parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloTempRelationOuterClass$RelationHis) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloTempRelationOuterClass$RelationHis parseFrom(InputStream input) throws IOException {
        return (HelloTempRelationOuterClass$RelationHis) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloTempRelationOuterClass$RelationHis parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloTempRelationOuterClass$RelationHis) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloTempRelationOuterClass$RelationHis parseDelimitedFrom(InputStream input) throws IOException {
        return (HelloTempRelationOuterClass$RelationHis) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloTempRelationOuterClass$RelationHis parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloTempRelationOuterClass$RelationHis) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloTempRelationOuterClass$RelationHis parseFrom(CodedInputStream input) throws IOException {
        return (HelloTempRelationOuterClass$RelationHis) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloTempRelationOuterClass$RelationHis parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloTempRelationOuterClass$RelationHis) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloTempRelationOuterClass$RelationHis prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloTempRelationOuterClass$RelationHis, Builder> implements HelloTempRelationOuterClass$RelationHisOrBuilder {
        /* synthetic */ public Builder(DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(HelloTempRelationOuterClass$RelationHis.DEFAULT_INSTANCE);
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$RelationHisOrBuilder
        public long getRelationId() {
            return ((HelloTempRelationOuterClass$RelationHis) this.instance).getRelationId();
        }

        public Builder setRelationId(long value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationHis) this.instance).setRelationId(value);
            return this;
        }

        public Builder clearRelationId() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationHis) this.instance).clearRelationId();
            return this;
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$RelationHisOrBuilder
        public String getImgUrl() {
            return ((HelloTempRelationOuterClass$RelationHis) this.instance).getImgUrl();
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$RelationHisOrBuilder
        public ByteString getImgUrlBytes() {
            return ((HelloTempRelationOuterClass$RelationHis) this.instance).getImgUrlBytes();
        }

        public Builder setImgUrl(String value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationHis) this.instance).setImgUrl(value);
            return this;
        }

        public Builder clearImgUrl() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationHis) this.instance).clearImgUrl();
            return this;
        }

        public Builder setImgUrlBytes(ByteString value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationHis) this.instance).setImgUrlBytes(value);
            return this;
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$RelationHisOrBuilder
        public String getName() {
            return ((HelloTempRelationOuterClass$RelationHis) this.instance).getName();
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$RelationHisOrBuilder
        public ByteString getNameBytes() {
            return ((HelloTempRelationOuterClass$RelationHis) this.instance).getNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationHis) this.instance).setName(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationHis) this.instance).clearName();
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationHis) this.instance).setNameBytes(value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<HelloTempRelationOuterClass$RelationHis> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HelloTempRelationOuterClass$RelationHis();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002\u0208\u0003\u0208", new Object[]{"relationId_", "imgUrl_", "name_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HelloTempRelationOuterClass$RelationHis> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (HelloTempRelationOuterClass$RelationHis.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    static {
        HelloTempRelationOuterClass$RelationHis defaultInstance = new HelloTempRelationOuterClass$RelationHis();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HelloTempRelationOuterClass$RelationHis.class, defaultInstance);
    }

    public static HelloTempRelationOuterClass$RelationHis getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HelloTempRelationOuterClass$RelationHis> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
