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

public final class MomentModule$MomentUserData extends GeneratedMessageLite<MomentModule$MomentUserData, MomentModule$MomentUserData.Builder> implements MomentModule$MomentUserDataOrBuilder {
    private static final MomentModule$MomentUserData DEFAULT_INSTANCE;
    public static final int GENDER_FIELD_NUMBER = 4;
    public static final int ICON_FIELD_NUMBER = 3;
    private static volatile Parser<MomentModule$MomentUserData> PARSER = null;
    public static final int UID_FIELD_NUMBER = 1;
    public static final int USER_NAME_FIELD_NUMBER = 2;
    private int gender_;
    private String icon_ = "";
    private int uid_;
    private String userName_ = "";

    private MomentModule$MomentUserData() {
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$MomentUserDataOrBuilder
    public int getUid() {
        return this.uid_;
    }

    private void setUid(int value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$MomentUserDataOrBuilder
    public String getUserName() {
        return this.userName_;
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$MomentUserDataOrBuilder
    public ByteString getUserNameBytes() {
        return ByteString.copyFromUtf8(this.userName_);
    }

    private void setUserName(String value) {
        if (value != null) {
            this.userName_ = value;
            return;
        }
        throw null;
    }

    private void setUserNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.userName_ = value.toStringUtf8();
    }

    private void clearUserName() {
        this.userName_ = getDefaultInstance().getUserName();
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$MomentUserDataOrBuilder
    public String getIcon() {
        return this.icon_;
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$MomentUserDataOrBuilder
    public ByteString getIconBytes() {
        return ByteString.copyFromUtf8(this.icon_);
    }

    private void setIcon(String value) {
        if (value != null) {
            this.icon_ = value;
            return;
        }
        throw null;
    }

    private void setIconBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.icon_ = value.toStringUtf8();
    }

    private void clearIcon() {
        this.icon_ = getDefaultInstance().getIcon();
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$MomentUserDataOrBuilder
    public int getGender() {
        return this.gender_;
    }

    private void setGender(int value) {
        this.gender_ = value;
    }

    private void clearGender() {
        this.gender_ = 0;
    }

    public static MomentModule$MomentUserData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MomentModule$MomentUserData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MomentModule$MomentUserData parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MomentModule$MomentUserData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MomentModule$MomentUserData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MomentModule$MomentUserData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MomentModule$MomentUserData parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MomentModule$MomentUserData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MomentModule$MomentUserData parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MomentModule$MomentUserData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MomentModule$MomentUserData parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MomentModule$MomentUserData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MomentModule$MomentUserData prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MomentModule$MomentUserData, Builder> implements MomentModule$MomentUserDataOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(MomentModule$MomentUserData.DEFAULT_INSTANCE);
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$MomentUserDataOrBuilder
        public int getUid() {
            return this.instance.getUid();
        }

        public Builder setUid(int value) {
            copyOnWrite();
            ((MomentModule$MomentUserData) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((MomentModule$MomentUserData) this.instance).clearUid();
            return this;
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$MomentUserDataOrBuilder
        public String getUserName() {
            return this.instance.getUserName();
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$MomentUserDataOrBuilder
        public ByteString getUserNameBytes() {
            return this.instance.getUserNameBytes();
        }

        public Builder setUserName(String value) {
            copyOnWrite();
            ((MomentModule$MomentUserData) this.instance).setUserName(value);
            return this;
        }

        public Builder setUserNameBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$MomentUserData) this.instance).setUserNameBytes(value);
            return this;
        }

        public Builder clearUserName() {
            copyOnWrite();
            ((MomentModule$MomentUserData) this.instance).clearUserName();
            return this;
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$MomentUserDataOrBuilder
        public String getIcon() {
            return this.instance.getIcon();
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$MomentUserDataOrBuilder
        public ByteString getIconBytes() {
            return this.instance.getIconBytes();
        }

        public Builder setIcon(String value) {
            copyOnWrite();
            ((MomentModule$MomentUserData) this.instance).setIcon(value);
            return this;
        }

        public Builder setIconBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$MomentUserData) this.instance).setIconBytes(value);
            return this;
        }

        public Builder clearIcon() {
            copyOnWrite();
            ((MomentModule$MomentUserData) this.instance).clearIcon();
            return this;
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$MomentUserDataOrBuilder
        public int getGender() {
            return this.instance.getGender();
        }

        public Builder setGender(int value) {
            copyOnWrite();
            ((MomentModule$MomentUserData) this.instance).setGender(value);
            return this;
        }

        public Builder clearGender() {
            copyOnWrite();
            ((MomentModule$MomentUserData) this.instance).clearGender();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fieldNames = {"uid_", "userName_", "icon_", "gender_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u0004", fieldNames);
            }
            case 3:
                return new MomentModule$MomentUserData();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Lazily creates the shared parser.
                Parser<MomentModule$MomentUserData> parser = PARSER;
                if (parser == null) {
                    synchronized (MomentModule$MomentUserData.class) {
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

    static {
        MomentModule$MomentUserData momentModule$MomentUserData = new MomentModule$MomentUserData();
        DEFAULT_INSTANCE = momentModule$MomentUserData;
        GeneratedMessageLite.registerDefaultInstance(MomentModule$MomentUserData.class, momentModule$MomentUserData);
    }

    public static MomentModule$MomentUserData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MomentModule$MomentUserData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
