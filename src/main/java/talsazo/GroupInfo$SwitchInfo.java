package talsazo;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GroupInfo$SwitchInfo extends GeneratedMessageLite<GroupInfo$SwitchInfo, GroupInfo$SwitchInfo.Builder> implements GroupInfo$SwitchInfoOrBuilder {
    private static final GroupInfo$SwitchInfo DEFAULT_INSTANCE;
    private static volatile Parser<GroupInfo$SwitchInfo> PARSER;
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    private int type_;
    private int value_;

    private GroupInfo$SwitchInfo() {
    }

    private void clearType() {
        this.type_ = 0;
    }

    private void clearValue() {
        this.value_ = 0;
    }

    public static GroupInfo$SwitchInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GroupInfo$SwitchInfo parseDelimitedFrom(InputStream input) throws IOException {
        return (GroupInfo$SwitchInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupInfo$SwitchInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GroupInfo$SwitchInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GroupInfo$SwitchInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setType(GroupInfo$AntiHarassSwitchType value) {
        this.type_ = value.getNumber();
    }

    private void setTypeValue(int value) {
        this.type_ = value;
    }

    private void setValue(GroupInfo$AntiHarassSwitchStatus value) {
        this.value_ = value.getNumber();
    }

    private void setValueValue(int value) {
        this.value_ = value;
    }

    // Cases follow the declaration order of GeneratedMessageLite.MethodToInvoke.
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\f", new Object[]{"type_", "value_"});
            case 3:
                return new GroupInfo$SwitchInfo();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GroupInfo$SwitchInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupInfo$SwitchInfo.class) {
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

    @Override // talsazo.GroupInfo$SwitchInfoOrBuilder
    public GroupInfo$AntiHarassSwitchType getType() {
        GroupInfo$AntiHarassSwitchType result = GroupInfo$AntiHarassSwitchType.forNumber(this.type_);
        return result == null ? GroupInfo$AntiHarassSwitchType.UNRECOGNIZED : result;
    }

    @Override // talsazo.GroupInfo$SwitchInfoOrBuilder
    public int getTypeValue() {
        return this.type_;
    }

    @Override // talsazo.GroupInfo$SwitchInfoOrBuilder
    public GroupInfo$AntiHarassSwitchStatus getValue() {
        GroupInfo$AntiHarassSwitchStatus result = GroupInfo$AntiHarassSwitchStatus.forNumber(this.value_);
        return result == null ? GroupInfo$AntiHarassSwitchStatus.UNRECOGNIZED : result;
    }

    @Override // talsazo.GroupInfo$SwitchInfoOrBuilder
    public int getValueValue() {
        return this.value_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GroupInfo$SwitchInfo, Builder> implements GroupInfo$SwitchInfoOrBuilder {
        // Marker-typed constructor used by dynamicMethod to create a builder.
        public Builder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public Builder clearType() {
            copyOnWrite();
            ((GroupInfo$SwitchInfo) this.instance).clearType();
            return this;
        }

        public Builder clearValue() {
            copyOnWrite();
            ((GroupInfo$SwitchInfo) this.instance).clearValue();
            return this;
        }

        @Override // talsazo.GroupInfo$SwitchInfoOrBuilder
        public GroupInfo$AntiHarassSwitchType getType() {
            return ((GroupInfo$SwitchInfo) this.instance).getType();
        }

        @Override // talsazo.GroupInfo$SwitchInfoOrBuilder
        public int getTypeValue() {
            return ((GroupInfo$SwitchInfo) this.instance).getTypeValue();
        }

        @Override // talsazo.GroupInfo$SwitchInfoOrBuilder
        public GroupInfo$AntiHarassSwitchStatus getValue() {
            return ((GroupInfo$SwitchInfo) this.instance).getValue();
        }

        @Override // talsazo.GroupInfo$SwitchInfoOrBuilder
        public int getValueValue() {
            return ((GroupInfo$SwitchInfo) this.instance).getValueValue();
        }

        public Builder setType(GroupInfo$AntiHarassSwitchType value) {
            copyOnWrite();
            ((GroupInfo$SwitchInfo) this.instance).setType(value);
            return this;
        }

        public Builder setTypeValue(int value) {
            copyOnWrite();
            ((GroupInfo$SwitchInfo) this.instance).setTypeValue(value);
            return this;
        }

        public Builder setValue(GroupInfo$AntiHarassSwitchStatus value) {
            copyOnWrite();
            ((GroupInfo$SwitchInfo) this.instance).setValue(value);
            return this;
        }

        public Builder setValueValue(int value) {
            copyOnWrite();
            ((GroupInfo$SwitchInfo) this.instance).setValueValue(value);
            return this;
        }

        private Builder() {
            super(GroupInfo$SwitchInfo.DEFAULT_INSTANCE);
        }
    }

    public static Builder newBuilder(GroupInfo$SwitchInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GroupInfo$SwitchInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GroupInfo$SwitchInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupInfo$SwitchInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GroupInfo$SwitchInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupInfo$SwitchInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GroupInfo$SwitchInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupInfo$SwitchInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GroupInfo$SwitchInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupInfo$SwitchInfo parseFrom(InputStream input) throws IOException {
        return (GroupInfo$SwitchInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupInfo$SwitchInfo parseFrom(CodedInputStream input) throws IOException {
        return (GroupInfo$SwitchInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupInfo$SwitchInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GroupInfo$SwitchInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupInfo$SwitchInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GroupInfo$SwitchInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupInfo$SwitchInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GroupInfo$SwitchInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupInfo$SwitchInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GroupInfo$SwitchInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        GroupInfo$SwitchInfo defaultInstance = new GroupInfo$SwitchInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GroupInfo$SwitchInfo.class, defaultInstance);
    }
}
