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

public final class HelloTempRelationOuterClass$GetAllRelationConfRes extends GeneratedMessageLite<HelloTempRelationOuterClass$GetAllRelationConfRes, HelloTempRelationOuterClass$GetAllRelationConfRes.Builder> implements HelloTempRelationOuterClass$GetAllRelationConfResOrBuilder {
    private static final HelloTempRelationOuterClass$GetAllRelationConfRes DEFAULT_INSTANCE;
    private static volatile Parser<HelloTempRelationOuterClass$GetAllRelationConfRes> PARSER = null;
    public static final int RELATION_CONF_FIELD_NUMBER = 2;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    private long seqId_;
    private Internal.ProtobufList<HelloTempRelationOuterClass$RelationConf> relationConf_ = GeneratedMessageLite.emptyProtobufList();

    private HelloTempRelationOuterClass$GetAllRelationConfRes() {
    }

    @Override
    public long getSeqId() {
        return this.seqId_;
    }

    private void setSeqId(long seqId) {
        this.seqId_ = seqId;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    @Override
    public List<HelloTempRelationOuterClass$RelationConf> getRelationConfList() {
        return this.relationConf_;
    }

    public List<? extends HelloTempRelationOuterClass$RelationConfOrBuilder> getRelationConfOrBuilderList() {
        return this.relationConf_;
    }

    @Override
    public int getRelationConfCount() {
        return this.relationConf_.size();
    }

    @Override
    public HelloTempRelationOuterClass$RelationConf getRelationConf(int i) {
        return this.relationConf_.get(i);
    }

    public HelloTempRelationOuterClass$RelationConfOrBuilder getRelationConfOrBuilder(int i) {
        return this.relationConf_.get(i);
    }

    private void ensureRelationConfIsMutable() {
        Internal.ProtobufList<HelloTempRelationOuterClass$RelationConf> relationConf = this.relationConf_;
        if (!relationConf.isModifiable()) {
            this.relationConf_ = GeneratedMessageLite.mutableCopy(relationConf);
        }
    }

    private void setRelationConf(int i, HelloTempRelationOuterClass$RelationConf conf) {
        conf.getClass();
        ensureRelationConfIsMutable();
        this.relationConf_.set(i, conf);
    }

    private void addRelationConf(HelloTempRelationOuterClass$RelationConf conf) {
        conf.getClass();
        ensureRelationConfIsMutable();
        this.relationConf_.add(conf);
    }

    private void addRelationConf(int i, HelloTempRelationOuterClass$RelationConf conf) {
        conf.getClass();
        ensureRelationConfIsMutable();
        this.relationConf_.add(i, conf);
    }

    private void addAllRelationConf(Iterable<? extends HelloTempRelationOuterClass$RelationConf> iterable) {
        ensureRelationConfIsMutable();
        AbstractMessageLite.addAll(iterable, this.relationConf_);
    }

    private void clearRelationConf() {
        this.relationConf_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeRelationConf(int i) {
        ensureRelationConfIsMutable();
        this.relationConf_.remove(i);
    }

    public static HelloTempRelationOuterClass$GetAllRelationConfRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static HelloTempRelationOuterClass$GetAllRelationConfRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HelloTempRelationOuterClass$GetAllRelationConfRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HelloTempRelationOuterClass$GetAllRelationConfRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HelloTempRelationOuterClass$GetAllRelationConfRes parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static HelloTempRelationOuterClass$GetAllRelationConfRes parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static HelloTempRelationOuterClass$GetAllRelationConfRes parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloTempRelationOuterClass$GetAllRelationConfRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloTempRelationOuterClass$GetAllRelationConfRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloTempRelationOuterClass$GetAllRelationConfRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloTempRelationOuterClass$GetAllRelationConfRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HelloTempRelationOuterClass$GetAllRelationConfRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloTempRelationOuterClass$GetAllRelationConfRes res) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(res);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new HelloTempRelationOuterClass$GetAllRelationConfRes();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0003\u0002\u001b", new Object[]{"seqId_", "relationConf_", HelloTempRelationOuterClass$RelationConf.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HelloTempRelationOuterClass$GetAllRelationConfRes> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloTempRelationOuterClass$GetAllRelationConfRes.class) {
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

    static {
        HelloTempRelationOuterClass$GetAllRelationConfRes res = new HelloTempRelationOuterClass$GetAllRelationConfRes();
        DEFAULT_INSTANCE = res;
        GeneratedMessageLite.registerDefaultInstance(HelloTempRelationOuterClass$GetAllRelationConfRes.class, res);
    }

    public static HelloTempRelationOuterClass$GetAllRelationConfRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HelloTempRelationOuterClass$GetAllRelationConfRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloTempRelationOuterClass$GetAllRelationConfRes, Builder> implements HelloTempRelationOuterClass$GetAllRelationConfResOrBuilder {
        private Builder() {
            super(HelloTempRelationOuterClass$GetAllRelationConfRes.DEFAULT_INSTANCE);
        }

        @Override
        public long getSeqId() {
            return this.instance.getSeqId();
        }

        public Builder setSeqId(long seqId) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetAllRelationConfRes) this.instance).setSeqId(seqId);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetAllRelationConfRes) this.instance).clearSeqId();
            return this;
        }

        @Override
        public List<HelloTempRelationOuterClass$RelationConf> getRelationConfList() {
            return Collections.unmodifiableList(((HelloTempRelationOuterClass$GetAllRelationConfRes) this.instance).getRelationConfList());
        }

        @Override
        public int getRelationConfCount() {
            return this.instance.getRelationConfCount();
        }

        @Override
        public HelloTempRelationOuterClass$RelationConf getRelationConf(int i) {
            return this.instance.getRelationConf(i);
        }

        public Builder setRelationConf(int i, HelloTempRelationOuterClass$RelationConf conf) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetAllRelationConfRes) this.instance).setRelationConf(i, conf);
            return this;
        }

        public Builder setRelationConf(int i, HelloTempRelationOuterClass$RelationConf.Builder builder) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetAllRelationConfRes) this.instance).setRelationConf(i, builder.build());
            return this;
        }

        public Builder addRelationConf(HelloTempRelationOuterClass$RelationConf conf) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetAllRelationConfRes) this.instance).addRelationConf(conf);
            return this;
        }

        public Builder addRelationConf(int i, HelloTempRelationOuterClass$RelationConf conf) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetAllRelationConfRes) this.instance).addRelationConf(i, conf);
            return this;
        }

        public Builder addRelationConf(HelloTempRelationOuterClass$RelationConf.Builder builder) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetAllRelationConfRes) this.instance).addRelationConf(builder.build());
            return this;
        }

        public Builder addRelationConf(int i, HelloTempRelationOuterClass$RelationConf.Builder builder) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetAllRelationConfRes) this.instance).addRelationConf(i, builder.build());
            return this;
        }

        public Builder addAllRelationConf(Iterable<? extends HelloTempRelationOuterClass$RelationConf> iterable) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetAllRelationConfRes) this.instance).addAllRelationConf(iterable);
            return this;
        }

        public Builder clearRelationConf() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetAllRelationConfRes) this.instance).clearRelationConf();
            return this;
        }

        public Builder removeRelationConf(int i) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetAllRelationConfRes) this.instance).removeRelationConf(i);
            return this;
        }
    }
}
