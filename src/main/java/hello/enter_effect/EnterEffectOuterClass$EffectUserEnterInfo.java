package hello.enter_effect;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.Parser;

public final class EnterEffectOuterClass$EffectUserEnterInfo extends GeneratedMessageLite<EnterEffectOuterClass$EffectUserEnterInfo, EnterEffectOuterClass$EffectUserEnterInfo.Builder> implements EnterEffectOuterClass$EffectUserEnterInfoOrBuilder {
    public static final int EXTRAINFO_FIELD_NUMBER = 2;
    public static final int NICKNAME_FIELD_NUMBER = 1;
    private static volatile Parser<EnterEffectOuterClass$EffectUserEnterInfo> PARSER = null;
    private static final EnterEffectOuterClass$EffectUserEnterInfo DEFAULT_INSTANCE = new EnterEffectOuterClass$EffectUserEnterInfo();
    private MapFieldLite<String, String> extraInfo_ = MapFieldLite.emptyMapField();
    private String nickName_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(EnterEffectOuterClass$EffectUserEnterInfo.class, DEFAULT_INSTANCE);
    }

    private EnterEffectOuterClass$EffectUserEnterInfo() {
    }

    @Override // hello.enter_effect.EnterEffectOuterClass$EffectUserEnterInfoOrBuilder
    public String getNickName() {
        return this.nickName_;
    }

    @Override // hello.enter_effect.EnterEffectOuterClass$EffectUserEnterInfoOrBuilder
    public ByteString getNickNameBytes() {
        return ByteString.copyFromUtf8(this.nickName_);
    }

    public static final class ExtraInfoDefaults {
        public static final MapEntryLite<String, String> entryDefault = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }

    @Override // hello.enter_effect.EnterEffectOuterClass$EffectUserEnterInfoOrBuilder
    public int getExtraInfoCount() {
        return internalGetExtraInfo().size();
    }

    @Override // hello.enter_effect.EnterEffectOuterClass$EffectUserEnterInfoOrBuilder
    public boolean containsExtraInfo(String key) {
        key.getClass();
        return internalGetExtraInfo().containsKey(key);
    }

    @Override // hello.enter_effect.EnterEffectOuterClass$EffectUserEnterInfoOrBuilder
    @Deprecated
    public Map<String, String> getExtraInfo() {
        return getExtraInfoMap();
    }

    @Override // hello.enter_effect.EnterEffectOuterClass$EffectUserEnterInfoOrBuilder
    public Map<String, String> getExtraInfoMap() {
        return Collections.unmodifiableMap(internalGetExtraInfo());
    }

    @Override // hello.enter_effect.EnterEffectOuterClass$EffectUserEnterInfoOrBuilder
    public String getExtraInfoOrDefault(String key, String defaultValue) {
        key.getClass();
        MapFieldLite<String, String> mapFieldLiteInternalGetExtraInfo = internalGetExtraInfo();
        return mapFieldLiteInternalGetExtraInfo.containsKey(key) ? mapFieldLiteInternalGetExtraInfo.get((Object) key) : defaultValue;
    }

    @Override // hello.enter_effect.EnterEffectOuterClass$EffectUserEnterInfoOrBuilder
    public String getExtraInfoOrThrow(String key) {
        key.getClass();
        MapFieldLite<String, String> mapFieldLiteInternalGetExtraInfo = internalGetExtraInfo();
        if (mapFieldLiteInternalGetExtraInfo.containsKey(key)) {
            return mapFieldLiteInternalGetExtraInfo.get((Object) key);
        }
        throw new IllegalArgumentException();
    }

    private MapFieldLite<String, String> internalGetExtraInfo() {
        return this.extraInfo_;
    }

    private MapFieldLite<String, String> internalGetMutableExtraInfo() {
        if (!this.extraInfo_.isMutable()) {
            this.extraInfo_ = this.extraInfo_.mutableCopy();
        }
        return this.extraInfo_;
    }

    private Map<String, String> getMutableExtraInfoMap() {
        return internalGetMutableExtraInfo();
    }

    private void setNickName(String value) {
        value.getClass();
        this.nickName_ = value;
    }

    private void setNickNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.nickName_ = value.toStringUtf8();
    }

    private void clearNickName() {
        this.nickName_ = getDefaultInstance().getNickName();
    }

    public static EnterEffectOuterClass$EffectUserEnterInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EnterEffectOuterClass$EffectUserEnterInfo, Builder> implements EnterEffectOuterClass$EffectUserEnterInfoOrBuilder {
        public Builder(DefaultConstructorMarker accessMarker) {
            this();
        }

        private Builder() {
            super(EnterEffectOuterClass$EffectUserEnterInfo.DEFAULT_INSTANCE);
        }

        @Override // hello.enter_effect.EnterEffectOuterClass$EffectUserEnterInfoOrBuilder
        public String getNickName() {
            return ((EnterEffectOuterClass$EffectUserEnterInfo) this.instance).getNickName();
        }

        @Override // hello.enter_effect.EnterEffectOuterClass$EffectUserEnterInfoOrBuilder
        public ByteString getNickNameBytes() {
            return ((EnterEffectOuterClass$EffectUserEnterInfo) this.instance).getNickNameBytes();
        }

        public Builder setNickName(String value) {
            copyOnWrite();
            ((EnterEffectOuterClass$EffectUserEnterInfo) this.instance).setNickName(value);
            return this;
        }

        public Builder setNickNameBytes(ByteString value) {
            copyOnWrite();
            ((EnterEffectOuterClass$EffectUserEnterInfo) this.instance).setNickNameBytes(value);
            return this;
        }

        public Builder clearNickName() {
            copyOnWrite();
            ((EnterEffectOuterClass$EffectUserEnterInfo) this.instance).clearNickName();
            return this;
        }

        @Override // hello.enter_effect.EnterEffectOuterClass$EffectUserEnterInfoOrBuilder
        public int getExtraInfoCount() {
            return ((EnterEffectOuterClass$EffectUserEnterInfo) this.instance).getExtraInfoMap().size();
        }

        @Override // hello.enter_effect.EnterEffectOuterClass$EffectUserEnterInfoOrBuilder
        public boolean containsExtraInfo(String key) {
            key.getClass();
            return ((EnterEffectOuterClass$EffectUserEnterInfo) this.instance).getExtraInfoMap().containsKey(key);
        }

        @Override // hello.enter_effect.EnterEffectOuterClass$EffectUserEnterInfoOrBuilder
        @Deprecated
        public Map<String, String> getExtraInfo() {
            return getExtraInfoMap();
        }

        @Override // hello.enter_effect.EnterEffectOuterClass$EffectUserEnterInfoOrBuilder
        public Map<String, String> getExtraInfoMap() {
            return Collections.unmodifiableMap(((EnterEffectOuterClass$EffectUserEnterInfo) this.instance).getExtraInfoMap());
        }

        @Override // hello.enter_effect.EnterEffectOuterClass$EffectUserEnterInfoOrBuilder
        public String getExtraInfoOrDefault(String key, String defaultValue) {
            key.getClass();
            Map<String, String> extraInfoMap = ((EnterEffectOuterClass$EffectUserEnterInfo) this.instance).getExtraInfoMap();
            return extraInfoMap.containsKey(key) ? extraInfoMap.get(key) : defaultValue;
        }

        @Override // hello.enter_effect.EnterEffectOuterClass$EffectUserEnterInfoOrBuilder
        public String getExtraInfoOrThrow(String key) {
            key.getClass();
            Map<String, String> extraInfoMap = ((EnterEffectOuterClass$EffectUserEnterInfo) this.instance).getExtraInfoMap();
            if (extraInfoMap.containsKey(key)) {
                return extraInfoMap.get(key);
            }
            throw new IllegalArgumentException();
        }

        public Builder clearExtraInfo() {
            copyOnWrite();
            ((EnterEffectOuterClass$EffectUserEnterInfo) this.instance).getMutableExtraInfoMap().clear();
            return this;
        }

        public Builder removeExtraInfo(String key) {
            key.getClass();
            copyOnWrite();
            ((EnterEffectOuterClass$EffectUserEnterInfo) this.instance).getMutableExtraInfoMap().remove(key);
            return this;
        }

        public Builder putExtraInfo(String key, String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            ((EnterEffectOuterClass$EffectUserEnterInfo) this.instance).getMutableExtraInfoMap().put(key, value);
            return this;
        }

        public Builder putAllExtraInfo(Map<String, String> map) {
            copyOnWrite();
            ((EnterEffectOuterClass$EffectUserEnterInfo) this.instance).getMutableExtraInfoMap().putAll(map);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Object objNewMessageInfo;
        // Dispatches on the ordinal of the requested operation.
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new EnterEffectOuterClass$EffectUserEnterInfo();
            case 4:
                return new Builder((DefaultConstructorMarker) null);
            case 2:
                objNewMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001Ȉ\u00022", new Object[]{"nickName_", "extraInfo_", ExtraInfoDefaults.entryDefault});
                break;
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 6:
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (EnterEffectOuterClass$EffectUserEnterInfo.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            return defaultInstanceBasedParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
        return objNewMessageInfo;
    }

    public static EnterEffectOuterClass$EffectUserEnterInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$EffectUserEnterInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EnterEffectOuterClass$EffectUserEnterInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$EffectUserEnterInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EnterEffectOuterClass$EffectUserEnterInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$EffectUserEnterInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static EnterEffectOuterClass$EffectUserEnterInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$EffectUserEnterInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static EnterEffectOuterClass$EffectUserEnterInfo parseFrom(InputStream inputStream) throws IOException {
        return (EnterEffectOuterClass$EffectUserEnterInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EnterEffectOuterClass$EffectUserEnterInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (EnterEffectOuterClass$EffectUserEnterInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EnterEffectOuterClass$EffectUserEnterInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (EnterEffectOuterClass$EffectUserEnterInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EnterEffectOuterClass$EffectUserEnterInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (EnterEffectOuterClass$EffectUserEnterInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EnterEffectOuterClass$EffectUserEnterInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (EnterEffectOuterClass$EffectUserEnterInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EnterEffectOuterClass$EffectUserEnterInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (EnterEffectOuterClass$EffectUserEnterInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static EnterEffectOuterClass$EffectUserEnterInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$EffectUserEnterInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EnterEffectOuterClass$EffectUserEnterInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$EffectUserEnterInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EnterEffectOuterClass$EffectUserEnterInfo enterEffectOuterClass$EffectUserEnterInfo) {
        return DEFAULT_INSTANCE.createBuilder(enterEffectOuterClass$EffectUserEnterInfo);
    }

    public static Parser<EnterEffectOuterClass$EffectUserEnterInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
