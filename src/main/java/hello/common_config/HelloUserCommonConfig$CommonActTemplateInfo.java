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

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HelloUserCommonConfig$CommonActTemplateInfo extends GeneratedMessageLite<HelloUserCommonConfig$CommonActTemplateInfo, HelloUserCommonConfig$CommonActTemplateInfo.Builder> implements HelloUserCommonConfig$CommonActTemplateInfoOrBuilder {
    public static final int APP_ID_FIELD_NUMBER = 6;
    public static final int BELONG_GROUP_FIELD_NUMBER = 8;
    public static final int CONTENT_FIELD_NUMBER = 3;
    public static final int CTIME_FIELD_NUMBER = 4;
    private static final HelloUserCommonConfig$CommonActTemplateInfo DEFAULT_INSTANCE;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<HelloUserCommonConfig$CommonActTemplateInfo> PARSER = null;
    public static final int TEM_ID_FIELD_NUMBER = 1;
    public static final int UTIME_FIELD_NUMBER = 5;
    public static final int VERSION_FIELD_NUMBER = 7;
    private int appId_;
    private int belongGroup_;
    private long ctime_;
    private String name_ = "";
    private String content_ = "";
    private long temId_;
    private long utime_;
    private long version_;

    public static final class Builder extends GeneratedMessageLite.Builder<HelloUserCommonConfig$CommonActTemplateInfo, Builder> implements HelloUserCommonConfig$CommonActTemplateInfoOrBuilder {
        // The marker argument only selects this constructor; it is always null.
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public long getTemId() {
            return ((HelloUserCommonConfig$CommonActTemplateInfo) this.instance).getTemId();
        }

        public Builder setTemId(long value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActTemplateInfo) this.instance).setTemId(value);
            return this;
        }

        public Builder clearTemId() {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActTemplateInfo) this.instance).clearTemId();
            return this;
        }

        @Override
        public String getName() {
            return ((HelloUserCommonConfig$CommonActTemplateInfo) this.instance).getName();
        }

        @Override
        public ByteString getNameBytes() {
            return ((HelloUserCommonConfig$CommonActTemplateInfo) this.instance).getNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActTemplateInfo) this.instance).setName(value);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActTemplateInfo) this.instance).setNameBytes(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActTemplateInfo) this.instance).clearName();
            return this;
        }

        @Override
        public String getContent() {
            return ((HelloUserCommonConfig$CommonActTemplateInfo) this.instance).getContent();
        }

        @Override
        public ByteString getContentBytes() {
            return ((HelloUserCommonConfig$CommonActTemplateInfo) this.instance).getContentBytes();
        }

        public Builder setContent(String value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActTemplateInfo) this.instance).setContent(value);
            return this;
        }

        public Builder setContentBytes(ByteString value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActTemplateInfo) this.instance).setContentBytes(value);
            return this;
        }

        public Builder clearContent() {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActTemplateInfo) this.instance).clearContent();
            return this;
        }

        @Override
        public long getCtime() {
            return ((HelloUserCommonConfig$CommonActTemplateInfo) this.instance).getCtime();
        }

        public Builder setCtime(long value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActTemplateInfo) this.instance).setCtime(value);
            return this;
        }

        public Builder clearCtime() {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActTemplateInfo) this.instance).clearCtime();
            return this;
        }

        @Override
        public long getUtime() {
            return ((HelloUserCommonConfig$CommonActTemplateInfo) this.instance).getUtime();
        }

        public Builder setUtime(long value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActTemplateInfo) this.instance).setUtime(value);
            return this;
        }

        public Builder clearUtime() {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActTemplateInfo) this.instance).clearUtime();
            return this;
        }

        @Override
        public int getAppId() {
            return ((HelloUserCommonConfig$CommonActTemplateInfo) this.instance).getAppId();
        }

        public Builder setAppId(int value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActTemplateInfo) this.instance).setAppId(value);
            return this;
        }

        public Builder clearAppId() {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActTemplateInfo) this.instance).clearAppId();
            return this;
        }

        @Override
        public long getVersion() {
            return ((HelloUserCommonConfig$CommonActTemplateInfo) this.instance).getVersion();
        }

        public Builder setVersion(long value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActTemplateInfo) this.instance).setVersion(value);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActTemplateInfo) this.instance).clearVersion();
            return this;
        }

        @Override
        public int getBelongGroup() {
            return ((HelloUserCommonConfig$CommonActTemplateInfo) this.instance).getBelongGroup();
        }

        public Builder setBelongGroup(int value) {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActTemplateInfo) this.instance).setBelongGroup(value);
            return this;
        }

        public Builder clearBelongGroup() {
            copyOnWrite();
            ((HelloUserCommonConfig$CommonActTemplateInfo) this.instance).clearBelongGroup();
            return this;
        }

        private Builder() {
            super(HelloUserCommonConfig$CommonActTemplateInfo.DEFAULT_INSTANCE);
        }
    }

    private HelloUserCommonConfig$CommonActTemplateInfo() {
    }

    @Override
    public long getTemId() {
        return this.temId_;
    }

    private void setTemId(long value) {
        this.temId_ = value;
    }

    private void clearTemId() {
        this.temId_ = 0;
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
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

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    @Override
    public String getContent() {
        return this.content_;
    }

    @Override
    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    private void setContent(String value) {
        if (value != null) {
            this.content_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setContentBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.content_ = value.toStringUtf8();
    }

    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    @Override
    public long getCtime() {
        return this.ctime_;
    }

    private void setCtime(long value) {
        this.ctime_ = value;
    }

    private void clearCtime() {
        this.ctime_ = 0;
    }

    @Override
    public long getUtime() {
        return this.utime_;
    }

    private void setUtime(long value) {
        this.utime_ = value;
    }

    private void clearUtime() {
        this.utime_ = 0;
    }

    @Override
    public int getAppId() {
        return this.appId_;
    }

    private void setAppId(int value) {
        this.appId_ = value;
    }

    private void clearAppId() {
        this.appId_ = 0;
    }

    @Override
    public long getVersion() {
        return this.version_;
    }

    private void setVersion(long value) {
        this.version_ = value;
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    @Override
    public int getBelongGroup() {
        return this.belongGroup_;
    }

    private void setBelongGroup(int value) {
        this.belongGroup_ = value;
    }

    private void clearBelongGroup() {
        this.belongGroup_ = 0;
    }

    public static HelloUserCommonConfig$CommonActTemplateInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HelloUserCommonConfig$CommonActTemplateInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$CommonActTemplateInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloUserCommonConfig$CommonActTemplateInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$CommonActTemplateInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloUserCommonConfig$CommonActTemplateInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$CommonActTemplateInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloUserCommonConfig$CommonActTemplateInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$CommonActTemplateInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloUserCommonConfig$CommonActTemplateInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$CommonActTemplateInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloUserCommonConfig$CommonActTemplateInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$CommonActTemplateInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloUserCommonConfig$CommonActTemplateInfo parseFrom(InputStream input) throws IOException {
        return (HelloUserCommonConfig$CommonActTemplateInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloUserCommonConfig$CommonActTemplateInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloUserCommonConfig$CommonActTemplateInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloUserCommonConfig$CommonActTemplateInfo parseDelimitedFrom(InputStream input) throws IOException {
        return (HelloUserCommonConfig$CommonActTemplateInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloUserCommonConfig$CommonActTemplateInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloUserCommonConfig$CommonActTemplateInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloUserCommonConfig$CommonActTemplateInfo parseFrom(CodedInputStream input) throws IOException {
        return (HelloUserCommonConfig$CommonActTemplateInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloUserCommonConfig$CommonActTemplateInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloUserCommonConfig$CommonActTemplateInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloUserCommonConfig$CommonActTemplateInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Field names in tag order, paired with the encoded schema below
                Object[] objects = {"temId_", "name_", "content_", "ctime_", "utime_", "appId_", "version_", "belongGroup_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\0\u0001\b\b\0\0\0\u0001\u0003\u0002\u0208\u0003\u0208\u0004\u0003\u0005\u0003\u0006\u000b\u0007\u0003\b\u000b", objects);
            }
            case 3:
                return new HelloUserCommonConfig$CommonActTemplateInfo();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<HelloUserCommonConfig$CommonActTemplateInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloUserCommonConfig$CommonActTemplateInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<HelloUserCommonConfig$CommonActTemplateInfo>(DEFAULT_INSTANCE);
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

    public static Parser<HelloUserCommonConfig$CommonActTemplateInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        HelloUserCommonConfig$CommonActTemplateInfo defaultInstance = new HelloUserCommonConfig$CommonActTemplateInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HelloUserCommonConfig$CommonActTemplateInfo.class, defaultInstance);
    }
}
