package sg.bigo.flutterservice.protos;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class MomentModule$TopicInfo extends GeneratedMessageLite<MomentModule$TopicInfo, MomentModule$TopicInfo.Builder> implements MomentModule$TopicInfoOrBuilder {
    private static final MomentModule$TopicInfo DEFAULT_INSTANCE = new MomentModule$TopicInfo();
    private static volatile Parser<MomentModule$TopicInfo> PARSER;
    public static final int TOPIC_ID_FIELD_NUMBER = 1;
    public static final int TOPIC_NAME_FIELD_NUMBER = 2;
    private long topicId_;
    private String topicName_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(MomentModule$TopicInfo.class, DEFAULT_INSTANCE);
    }

    private MomentModule$TopicInfo() {
    }

    private void clearTopicId() {
        this.topicId_ = 0L;
    }

    private void clearTopicName() {
        this.topicName_ = getDefaultInstance().getTopicName();
    }

    public static MomentModule$TopicInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MomentModule$TopicInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MomentModule$TopicInfo parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return (MomentModule$TopicInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<MomentModule$TopicInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setTopicId(long j) {
        this.topicId_ = j;
    }

    private void setTopicName(String str) {
        str.getClass();
        this.topicName_ = str;
    }

    private void setTopicNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.topicName_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke dynamicMethod, Object obj, Object obj2) {
        switch (dynamicMethod.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0208", new Object[]{"topicId_", "topicName_"});
            case 3:
                return new MomentModule$TopicInfo();
            case 4:
                return new Builder((DefaultConstructorMarker) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<MomentModule$TopicInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (MomentModule$TopicInfo.class) {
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

    @Override
    public long getTopicId() {
        return this.topicId_;
    }

    @Override
    public String getTopicName() {
        return this.topicName_;
    }

    @Override
    public ByteString getTopicNameBytes() {
        return ByteString.copyFromUtf8(this.topicName_);
    }

    public static Builder newBuilder(MomentModule$TopicInfo topicInfo) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(topicInfo);
    }

    public static MomentModule$TopicInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (MomentModule$TopicInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MomentModule$TopicInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return (MomentModule$TopicInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static MomentModule$TopicInfo parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return (MomentModule$TopicInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static MomentModule$TopicInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return (MomentModule$TopicInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static MomentModule$TopicInfo parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return (MomentModule$TopicInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static MomentModule$TopicInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return (MomentModule$TopicInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static MomentModule$TopicInfo parseFrom(InputStream inputStream) throws IOException {
        return (MomentModule$TopicInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MomentModule$TopicInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (MomentModule$TopicInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MomentModule$TopicInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (MomentModule$TopicInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static MomentModule$TopicInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (MomentModule$TopicInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MomentModule$TopicInfo, Builder> implements MomentModule$TopicInfoOrBuilder {
        private Builder() {
            super(MomentModule$TopicInfo.DEFAULT_INSTANCE);
        }

        public Builder clearTopicId() {
            copyOnWrite();
            ((MomentModule$TopicInfo) this.instance).clearTopicId();
            return this;
        }

        public Builder clearTopicName() {
            copyOnWrite();
            ((MomentModule$TopicInfo) this.instance).clearTopicName();
            return this;
        }

        @Override
        public long getTopicId() {
            return ((MomentModule$TopicInfo) this.instance).getTopicId();
        }

        @Override
        public String getTopicName() {
            return ((MomentModule$TopicInfo) this.instance).getTopicName();
        }

        @Override
        public ByteString getTopicNameBytes() {
            return ((MomentModule$TopicInfo) this.instance).getTopicNameBytes();
        }

        public Builder setTopicId(long j) {
            copyOnWrite();
            ((MomentModule$TopicInfo) this.instance).setTopicId(j);
            return this;
        }

        public Builder setTopicName(String str) {
            copyOnWrite();
            ((MomentModule$TopicInfo) this.instance).setTopicName(str);
            return this;
        }

        public Builder setTopicNameBytes(ByteString byteString) {
            copyOnWrite();
            ((MomentModule$TopicInfo) this.instance).setTopicNameBytes(byteString);
            return this;
        }

        public Builder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
