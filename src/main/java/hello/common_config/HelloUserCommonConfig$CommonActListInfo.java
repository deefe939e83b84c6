package hello.common_config;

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
import java.util.Objects;

public final class HelloUserCommonConfig$CommonActListInfo extends GeneratedMessageLite<HelloUserCommonConfig$CommonActListInfo, HelloUserCommonConfig$CommonActListInfo.Builder> implements HelloUserCommonConfig$CommonActListInfoOrBuilder {
    public static final int ACT_ID_FIELD_NUMBER = 1;
    public static final int APP_ID_FIELD_NUMBER = 11;
    public static final int AREA_FIELD_NUMBER = 8;
    public static final int CONTENT_BACK_FIELD_NUMBER = 5;
    public static final int CONTENT_FRONT_FIELD_NUMBER = 4;
    public static final int CTIME_FIELD_NUMBER = 9;
    public static final int NAME_FIELD_NUMBER = 3;
    private static volatile Parser<HelloUserCommonConfig$CommonActListInfo> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 16;
    public static final int STATE_FIELD_NUMBER = 6;
    public static final int TEM_ID_FIELD_NUMBER = 2;
    public static final int UTIME_FIELD_NUMBER = 10;
    public static final int VERSION_FIELD_NUMBER = 15;
    private static final HelloUserCommonConfig$CommonActListInfo DEFAULT_INSTANCE;
    private long actId_;
    private int appId_;
    private long ctime_;
    private int platform_;
    private int state_;
    private long temId_;
    private long utime_;
    private long version_;
    private String name_ = "";
    private String contentFront_ = "";
    private String contentBack_ = "";
    private String area_ = "";

    private HelloUserCommonConfig$CommonActListInfo() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloUserCommonConfig$CommonActListInfo, Builder> implements HelloUserCommonConfig$CommonActListInfoOrBuilder {
        public Builder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(HelloUserCommonConfig$CommonActListInfo.DEFAULT_INSTANCE);
        }

        public Builder clearActId() {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfo) this.instance).clearActId();
            return this;
        }

        @Override // hello.common_config.HelloUserCommonConfig$CommonActListInfoOrBuilder
        public long getActId() {
            return this.instance.getActId();
        }

        public Builder setActId(long value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfo) this.instance).setActId(value);
            return this;
        }

        public Builder clearTemId() {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfo) this.instance).clearTemId();
            return this;
        }

        @Override // hello.common_config.HelloUserCommonConfig$CommonActListInfoOrBuilder
        public long getTemId() {
            return this.instance.getTemId();
        }

        public Builder setTemId(long value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfo) this.instance).setTemId(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfo) this.instance).clearName();
            return this;
        }

        @Override // hello.common_config.HelloUserCommonConfig$CommonActListInfoOrBuilder
        public String getName() {
            return this.instance.getName();
        }

        @Override // hello.common_config.HelloUserCommonConfig$CommonActListInfoOrBuilder
        public ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfo) this.instance).setName(value);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfo) this.instance).setNameBytes(value);
            return this;
        }

        public Builder clearContentFront() {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfo) this.instance).clearContentFront();
            return this;
        }

        @Override // hello.common_config.HelloUserCommonConfig$CommonActListInfoOrBuilder
        public String getContentFront() {
            return this.instance.getContentFront();
        }

        @Override // hello.common_config.HelloUserCommonConfig$CommonActListInfoOrBuilder
        public ByteString getContentFrontBytes() {
            return this.instance.getContentFrontBytes();
        }

        public Builder setContentFront(String value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfo) this.instance).setContentFront(value);
            return this;
        }

        public Builder setContentFrontBytes(ByteString value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfo) this.instance).setContentFrontBytes(value);
            return this;
        }

        public Builder clearContentBack() {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfo) this.instance).clearContentBack();
            return this;
        }

        @Override // hello.common_config.HelloUserCommonConfig$CommonActListInfoOrBuilder
        public String getContentBack() {
            return this.instance.getContentBack();
        }

        @Override // hello.common_config.HelloUserCommonConfig$CommonActListInfoOrBuilder
        public ByteString getContentBackBytes() {
            return this.instance.getContentBackBytes();
        }

        public Builder setContentBack(String value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfo) this.instance).setContentBack(value);
            return this;
        }

        public Builder setContentBackBytes(ByteString value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfo) this.instance).setContentBackBytes(value);
            return this;
        }

        public Builder clearState() {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfo) this.instance).clearState();
            return this;
        }

        @Override // hello.common_config.HelloUserCommonConfig$CommonActListInfoOrBuilder
        public int getState() {
            return this.instance.getState();
        }

        public Builder setState(int value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfo) this.instance).setState(value);
            return this;
        }

        public Builder clearArea() {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfo) this.instance).clearArea();
            return this;
        }

        @Override // hello.common_config.HelloUserCommonConfig$CommonActListInfoOrBuilder
        public String getArea() {
            return this.instance.getArea();
        }

        @Override // hello.common_config.HelloUserCommonConfig$CommonActListInfoOrBuilder
        public ByteString getAreaBytes() {
            return this.instance.getAreaBytes();
        }

        public Builder setArea(String value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfo) this.instance).setArea(value);
            return this;
        }

        public Builder setAreaBytes(ByteString value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfo) this.instance).setAreaBytes(value);
            return this;
        }

        public Builder clearCtime() {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfo) this.instance).clearCtime();
            return this;
        }

        @Override // hello.common_config.HelloUserCommonConfig$CommonActListInfoOrBuilder
        public long getCtime() {
            return this.instance.getCtime();
        }

        public Builder setCtime(long value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfo) this.instance).setCtime(value);
            return this;
        }

        public Builder clearUtime() {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfo) this.instance).clearUtime();
            return this;
        }

        @Override // hello.common_config.HelloUserCommonConfig$CommonActListInfoOrBuilder
        public long getUtime() {
            return this.instance.getUtime();
        }

        public Builder setUtime(long value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfo) this.instance).setUtime(value);
            return this;
        }

        public Builder clearAppId() {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfo) this.instance).clearAppId();
            return this;
        }

        @Override // hello.common_config.HelloUserCommonConfig$CommonActListInfoOrBuilder
        public int getAppId() {
            return this.instance.getAppId();
        }

        public Builder setAppId(int value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfo) this.instance).setAppId(value);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfo) this.instance).clearVersion();
            return this;
        }

        @Override // hello.common_config.HelloUserCommonConfig$CommonActListInfoOrBuilder
        public long getVersion() {
            return this.instance.getVersion();
        }

        public Builder setVersion(long value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfo) this.instance).setVersion(value);
            return this;
        }

        public Builder clearPlatform() {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfo) this.instance).clearPlatform();
            return this;
        }

        @Override // hello.common_config.HelloUserCommonConfig$CommonActListInfoOrBuilder
        public int getPlatform() {
            return this.instance.getPlatform();
        }

        public Builder setPlatform(int value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActListInfo) this.instance).setPlatform(value);
            return this;
        }
    }

    private void clearActId() {
        this.actId_ = 0L;
    }

    private void clearAppId() {
        this.appId_ = 0;
    }

    private void clearArea() {
        this.area_ = getDefaultInstance().getArea();
    }

    private void clearContentBack() {
        this.contentBack_ = getDefaultInstance().getContentBack();
    }

    private void clearContentFront() {
        this.contentFront_ = getDefaultInstance().getContentFront();
    }

    private void clearCtime() {
        this.ctime_ = 0L;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearPlatform() {
        this.platform_ = 0;
    }

    private void clearState() {
        this.state_ = 0;
    }

    private void clearTemId() {
        this.temId_ = 0L;
    }

    private void clearUtime() {
        this.utime_ = 0L;
    }

    private void clearVersion() {
        this.version_ = 0L;
    }

    public static HelloUserCommonConfig$CommonActListInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<HelloUserCommonConfig$CommonActListInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setActId(long value) {
        this.actId_ = value;
    }

    private void setAppId(int value) {
        this.appId_ = value;
    }

    private void setArea(String value) {
        Objects.requireNonNull(value);
        this.area_ = value;
    }

    private void setAreaBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.area_ = value.toStringUtf8();
    }

    private void setContentBack(String value) {
        Objects.requireNonNull(value);
        this.contentBack_ = value;
    }

    private void setContentBackBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.contentBack_ = value.toStringUtf8();
    }

    private void setContentFront(String value) {
        Objects.requireNonNull(value);
        this.contentFront_ = value;
    }

    private void setContentFrontBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.contentFront_ = value.toStringUtf8();
    }

    private void setCtime(long value) {
        this.ctime_ = value;
    }

    private void setName(String value) {
        Objects.requireNonNull(value);
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setPlatform(int value) {
        this.platform_ = value;
    }

    private void setState(int value) {
        this.state_ = value;
    }

    private void setTemId(long value) {
        this.temId_ = value;
    }

    private void setUtime(long value) {
        this.utime_ = value;
    }

    private void setVersion(long value) {
        this.version_ = value;
    }

    public static Builder newBuilder(HelloUserCommonConfig$CommonActListInfo message) {
        return DEFAULT_INSTANCE.createBuilder(message);
    }

    @Override // hello.common_config.HelloUserCommonConfig$CommonActListInfoOrBuilder
    public long getActId() {
        return this.actId_;
    }

    @Override // hello.common_config.HelloUserCommonConfig$CommonActListInfoOrBuilder
    public long getTemId() {
        return this.temId_;
    }

    @Override // hello.common_config.HelloUserCommonConfig$CommonActListInfoOrBuilder
    public String getName() {
        return this.name_;
    }

    @Override // hello.common_config.HelloUserCommonConfig$CommonActListInfoOrBuilder
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override // hello.common_config.HelloUserCommonConfig$CommonActListInfoOrBuilder
    public String getContentFront() {
        return this.contentFront_;
    }

    @Override // hello.common_config.HelloUserCommonConfig$CommonActListInfoOrBuilder
    public ByteString getContentFrontBytes() {
        return ByteString.copyFromUtf8(this.contentFront_);
    }

    @Override // hello.common_config.HelloUserCommonConfig$CommonActListInfoOrBuilder
    public String getContentBack() {
        return this.contentBack_;
    }

    @Override // hello.common_config.HelloUserCommonConfig$CommonActListInfoOrBuilder
    public ByteString getContentBackBytes() {
        return ByteString.copyFromUtf8(this.contentBack_);
    }

    @Override // hello.common_config.HelloUserCommonConfig$CommonActListInfoOrBuilder
    public int getState() {
        return this.state_;
    }

    @Override // hello.common_config.HelloUserCommonConfig$CommonActListInfoOrBuilder
    public String getArea() {
        return this.area_;
    }

    @Override // hello.common_config.HelloUserCommonConfig$CommonActListInfoOrBuilder
    public ByteString getAreaBytes() {
        return ByteString.copyFromUtf8(this.area_);
    }

    @Override // hello.common_config.HelloUserCommonConfig$CommonActListInfoOrBuilder
    public long getCtime() {
        return this.ctime_;
    }

    @Override // hello.common_config.HelloUserCommonConfig$CommonActListInfoOrBuilder
    public long getUtime() {
        return this.utime_;
    }

    @Override // hello.common_config.HelloUserCommonConfig$CommonActListInfoOrBuilder
    public int getAppId() {
        return this.appId_;
    }

    @Override // hello.common_config.HelloUserCommonConfig$CommonActListInfoOrBuilder
    public long getVersion() {
        return this.version_;
    }

    @Override // hello.common_config.HelloUserCommonConfig$CommonActListInfoOrBuilder
    public int getPlatform() {
        return this.platform_;
    }

    public static HelloUserCommonConfig$CommonActListInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HelloUserCommonConfig$CommonActListInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HelloUserCommonConfig$CommonActListInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static HelloUserCommonConfig$CommonActListInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static HelloUserCommonConfig$CommonActListInfo parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloUserCommonConfig$CommonActListInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloUserCommonConfig$CommonActListInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloUserCommonConfig$CommonActListInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloUserCommonConfig$CommonActListInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HelloUserCommonConfig$CommonActListInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static HelloUserCommonConfig$CommonActListInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static HelloUserCommonConfig$CommonActListInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\f\u0000\u0000\u0001\u0010\f\u0000\u0000\u0000\u0001\u0003\u0002\u0003\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u000b\b\u0208\t\u0003\n\u0003\u000b\u000b\u000f\u0003\u0010\u000b", new Object[]{"actId_", "temId_", "name_", "contentFront_", "contentBack_", "state_", "area_", "ctime_", "utime_", "appId_", "version_", "platform_"});
            case 3:
                return new HelloUserCommonConfig$CommonActListInfo();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloUserCommonConfig$CommonActListInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloUserCommonConfig$CommonActListInfo.class) {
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
        HelloUserCommonConfig$CommonActListInfo defaultInstance = new HelloUserCommonConfig$CommonActListInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HelloUserCommonConfig$CommonActListInfo.class, defaultInstance);
    }
}
