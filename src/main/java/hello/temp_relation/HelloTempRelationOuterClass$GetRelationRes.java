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

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HelloTempRelationOuterClass$GetRelationRes extends GeneratedMessageLite<HelloTempRelationOuterClass$GetRelationRes, HelloTempRelationOuterClass$GetRelationRes.Builder> implements HelloTempRelationOuterClass$GetRelationResOrBuilder {
    public static final int DEFAULT_BACKGROUND_URL_FIELD_NUMBER = 6;
    public static final int INFOS_FIELD_NUMBER = 2;
    public static final int NEXT_OFFSET_FIELD_NUMBER = 4;
    private static volatile Parser<HelloTempRelationOuterClass$GetRelationRes> PARSER = null;
    public static final int RES_CODE_FIELD_NUMBER = 3;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    public static final int TOTAL_SIZE_FIELD_NUMBER = 5;
    private static final HelloTempRelationOuterClass$GetRelationRes DEFAULT_INSTANCE = new HelloTempRelationOuterClass$GetRelationRes();
    private int nextOffset_;
    private int resCode_;
    private long seqId_;
    private int totalSize_;
    private Internal.ProtobufList<HelloTempRelationOuterClass$RelationWithPeer> infos_ = GeneratedMessageLite.emptyProtobufList();
    private String defaultBackgroundUrl_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(HelloTempRelationOuterClass$GetRelationRes.class, DEFAULT_INSTANCE);
    }

    private HelloTempRelationOuterClass$GetRelationRes() {
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$GetRelationResOrBuilder
    public long getSeqId() {
        return this.seqId_;
    }

    private void setSeqId(long value) {
        this.seqId_ = value;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$GetRelationResOrBuilder
    public List<HelloTempRelationOuterClass$RelationWithPeer> getInfosList() {
        return this.infos_;
    }

    public List<? extends HelloTempRelationOuterClass$RelationWithPeerOrBuilder> getInfosOrBuilderList() {
        return this.infos_;
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$GetRelationResOrBuilder
    public int getInfosCount() {
        return this.infos_.size();
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$GetRelationResOrBuilder
    public HelloTempRelationOuterClass$RelationWithPeer getInfos(int index) {
        return this.infos_.get(index);
    }

    public HelloTempRelationOuterClass$RelationWithPeerOrBuilder getInfosOrBuilder(int index) {
        return this.infos_.get(index);
    }

    private void ensureInfosIsMutable() {
        Internal.ProtobufList<HelloTempRelationOuterClass$RelationWithPeer> tmp = this.infos_;
        if (!tmp.isModifiable()) {
            this.infos_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setInfos(int index, HelloTempRelationOuterClass$RelationWithPeer value) {
        if (value != null) {
            ensureInfosIsMutable();
            this.infos_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addInfos(HelloTempRelationOuterClass$RelationWithPeer value) {
        if (value != null) {
            ensureInfosIsMutable();
            this.infos_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addInfos(int index, HelloTempRelationOuterClass$RelationWithPeer value) {
        if (value != null) {
            ensureInfosIsMutable();
            this.infos_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllInfos(Iterable<? extends HelloTempRelationOuterClass$RelationWithPeer> values) {
        ensureInfosIsMutable();
        AbstractMessageLite.addAll(values, this.infos_);
    }

    private void clearInfos() {
        this.infos_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeInfos(int index) {
        ensureInfosIsMutable();
        this.infos_.remove(index);
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$GetRelationResOrBuilder
    public int getResCode() {
        return this.resCode_;
    }

    private void setResCode(int value) {
        this.resCode_ = value;
    }

    private void clearResCode() {
        this.resCode_ = 0;
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$GetRelationResOrBuilder
    public int getNextOffset() {
        return this.nextOffset_;
    }

    private void setNextOffset(int value) {
        this.nextOffset_ = value;
    }

    private void clearNextOffset() {
        this.nextOffset_ = 0;
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$GetRelationResOrBuilder
    public int getTotalSize() {
        return this.totalSize_;
    }

    private void setTotalSize(int value) {
        this.totalSize_ = value;
    }

    private void clearTotalSize() {
        this.totalSize_ = 0;
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$GetRelationResOrBuilder
    public String getDefaultBackgroundUrl() {
        return this.defaultBackgroundUrl_;
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$GetRelationResOrBuilder
    public ByteString getDefaultBackgroundUrlBytes() {
        return ByteString.copyFromUtf8(this.defaultBackgroundUrl_);
    }

    private void setDefaultBackgroundUrl(String value) {
        if (value != null) {
            this.defaultBackgroundUrl_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearDefaultBackgroundUrl() {
        this.defaultBackgroundUrl_ = getDefaultInstance().getDefaultBackgroundUrl();
    }

    private void setDefaultBackgroundUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.defaultBackgroundUrl_ = value.toStringUtf8();
    }

    public static HelloTempRelationOuterClass$GetRelationRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloTempRelationOuterClass$GetRelationRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloTempRelationOuterClass$GetRelationRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloTempRelationOuterClass$GetRelationRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloTempRelationOuterClass$GetRelationRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloTempRelationOuterClass$GetRelationRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloTempRelationOuterClass$GetRelationRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloTempRelationOuterClass$GetRelationRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloTempRelationOuterClass$GetRelationRes parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloTempRelationOuterClass$GetRelationRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloTempRelationOuterClass$GetRelationRes parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloTempRelationOuterClass$GetRelationRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloTempRelationOuterClass$GetRelationRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloTempRelationOuterClass$GetRelationRes, Builder> implements HelloTempRelationOuterClass$GetRelationResOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(HelloTempRelationOuterClass$GetRelationRes.DEFAULT_INSTANCE);
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$GetRelationResOrBuilder
        public long getSeqId() {
            return ((HelloTempRelationOuterClass$GetRelationRes) this.instance).getSeqId();
        }

        public Builder setSeqId(long value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetRelationRes) this.instance).setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetRelationRes) this.instance).clearSeqId();
            return this;
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$GetRelationResOrBuilder
        public List<HelloTempRelationOuterClass$RelationWithPeer> getInfosList() {
            return Collections.unmodifiableList(((HelloTempRelationOuterClass$GetRelationRes) this.instance).getInfosList());
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$GetRelationResOrBuilder
        public int getInfosCount() {
            return ((HelloTempRelationOuterClass$GetRelationRes) this.instance).getInfosCount();
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$GetRelationResOrBuilder
        public HelloTempRelationOuterClass$RelationWithPeer getInfos(int index) {
            return ((HelloTempRelationOuterClass$GetRelationRes) this.instance).getInfos(index);
        }

        public Builder setInfos(int index, HelloTempRelationOuterClass$RelationWithPeer value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetRelationRes) this.instance).setInfos(index, value);
            return this;
        }

        public Builder setInfos(int index, HelloTempRelationOuterClass$RelationWithPeer.Builder builderForValue) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetRelationRes) this.instance).setInfos(index, builderForValue.build());
            return this;
        }

        public Builder addInfos(HelloTempRelationOuterClass$RelationWithPeer value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetRelationRes) this.instance).addInfos(value);
            return this;
        }

        public Builder addInfos(int index, HelloTempRelationOuterClass$RelationWithPeer value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetRelationRes) this.instance).addInfos(index, value);
            return this;
        }

        public Builder addInfos(HelloTempRelationOuterClass$RelationWithPeer.Builder builderForValue) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetRelationRes) this.instance).addInfos(builderForValue.build());
            return this;
        }

        public Builder addInfos(int index, HelloTempRelationOuterClass$RelationWithPeer.Builder builderForValue) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetRelationRes) this.instance).addInfos(index, builderForValue.build());
            return this;
        }

        public Builder addAllInfos(Iterable<? extends HelloTempRelationOuterClass$RelationWithPeer> values) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetRelationRes) this.instance).addAllInfos(values);
            return this;
        }

        public Builder clearInfos() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetRelationRes) this.instance).clearInfos();
            return this;
        }

        public Builder removeInfos(int index) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetRelationRes) this.instance).removeInfos(index);
            return this;
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$GetRelationResOrBuilder
        public int getResCode() {
            return ((HelloTempRelationOuterClass$GetRelationRes) this.instance).getResCode();
        }

        public Builder setResCode(int value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetRelationRes) this.instance).setResCode(value);
            return this;
        }

        public Builder clearResCode() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetRelationRes) this.instance).clearResCode();
            return this;
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$GetRelationResOrBuilder
        public int getNextOffset() {
            return ((HelloTempRelationOuterClass$GetRelationRes) this.instance).getNextOffset();
        }

        public Builder setNextOffset(int value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetRelationRes) this.instance).setNextOffset(value);
            return this;
        }

        public Builder clearNextOffset() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetRelationRes) this.instance).clearNextOffset();
            return this;
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$GetRelationResOrBuilder
        public int getTotalSize() {
            return ((HelloTempRelationOuterClass$GetRelationRes) this.instance).getTotalSize();
        }

        public Builder setTotalSize(int value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetRelationRes) this.instance).setTotalSize(value);
            return this;
        }

        public Builder clearTotalSize() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetRelationRes) this.instance).clearTotalSize();
            return this;
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$GetRelationResOrBuilder
        public String getDefaultBackgroundUrl() {
            return ((HelloTempRelationOuterClass$GetRelationRes) this.instance).getDefaultBackgroundUrl();
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$GetRelationResOrBuilder
        public ByteString getDefaultBackgroundUrlBytes() {
            return ((HelloTempRelationOuterClass$GetRelationRes) this.instance).getDefaultBackgroundUrlBytes();
        }

        public Builder setDefaultBackgroundUrl(String value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetRelationRes) this.instance).setDefaultBackgroundUrl(value);
            return this;
        }

        public Builder clearDefaultBackgroundUrl() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetRelationRes) this.instance).clearDefaultBackgroundUrl();
            return this;
        }

        public Builder setDefaultBackgroundUrlBytes(ByteString value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$GetRelationRes) this.instance).setDefaultBackgroundUrlBytes(value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // dispatches on the ordinal of MethodToInvoke
        switch (method.ordinal()) {
            case 3:
                return new HelloTempRelationOuterClass$GetRelationRes();
            case 4:
                return new Builder(null);
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\u0001\0\u0001\u0003\u0002\u001b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u0208", new Object[]{"seqId_", "infos_", HelloTempRelationOuterClass$RelationWithPeer.class, "resCode_", "nextOffset_", "totalSize_", "defaultBackgroundUrl_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloTempRelationOuterClass$GetRelationRes> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloTempRelationOuterClass$GetRelationRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static HelloTempRelationOuterClass$GetRelationRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HelloTempRelationOuterClass$GetRelationRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
