package hello.user_config;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class UserConfig$CommonConfigs extends
        GeneratedMessageLite<UserConfig$CommonConfigs, UserConfig$CommonConfigs.Builder> implements
        UserConfig$CommonConfigsOrBuilder {
    public static final int CONFIG_ITEMS_FIELD_NUMBER = 1;
    private static final UserConfig$CommonConfigs DEFAULT_INSTANCE = new UserConfig$CommonConfigs();
    private static volatile Parser<UserConfig$CommonConfigs> PARSER;
    private Internal.ProtobufList<String> configItems_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<UserConfig$CommonConfigs, Builder> implements
            UserConfig$CommonConfigsOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addAllConfigItems(Iterable<String> iterable) {
            copyOnWrite();
            ((UserConfig$CommonConfigs) instance).addAllConfigItems(iterable);
            return this;
        }

        public Builder addConfigItems(String str) {
            copyOnWrite();
            ((UserConfig$CommonConfigs) instance).addConfigItems(str);
            return this;
        }

        public Builder addConfigItemsBytes(ByteString byteString) {
            copyOnWrite();
            ((UserConfig$CommonConfigs) instance).addConfigItemsBytes(byteString);
            return this;
        }

        public Builder clearConfigItems() {
            copyOnWrite();
            ((UserConfig$CommonConfigs) instance).clearConfigItems();
            return this;
        }

        @Override
        public String getConfigItems(int i) {
            return instance.getConfigItems(i);
        }

        @Override
        public ByteString getConfigItemsBytes(int i) {
            return instance.getConfigItemsBytes(i);
        }

        @Override
        public int getConfigItemsCount() {
            return instance.getConfigItemsCount();
        }

        @Override
        public List<String> getConfigItemsList() {
            return Collections.unmodifiableList(((UserConfig$CommonConfigs) instance).getConfigItemsList());
        }

        public Builder setConfigItems(int i, String str) {
            copyOnWrite();
            ((UserConfig$CommonConfigs) instance).setConfigItems(i, str);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UserConfig$CommonConfigs.class, DEFAULT_INSTANCE);
    }

    private UserConfig$CommonConfigs() {
    }

    private void addAllConfigItems(Iterable<String> iterable) {
        ensureConfigItemsIsMutable();
        AbstractMessageLite.addAll(iterable, this.configItems_);
    }

    private void addConfigItems(String str) {
        if (str != null) {
            ensureConfigItemsIsMutable();
            this.configItems_.add(str);
            return;
        }
        throw new NullPointerException();
    }

    private void addConfigItemsBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureConfigItemsIsMutable();
        this.configItems_.add(byteString.toStringUtf8());
    }

    private void clearConfigItems() {
        this.configItems_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureConfigItemsIsMutable() {
        Internal.ProtobufList<String> items = this.configItems_;
        if (!items.isModifiable()) {
            this.configItems_ = GeneratedMessageLite.mutableCopy(items);
        }
    }

    public static UserConfig$CommonConfigs getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserConfig$CommonConfigs parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (UserConfig$CommonConfigs) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserConfig$CommonConfigs parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (UserConfig$CommonConfigs) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<UserConfig$CommonConfigs> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setConfigItems(int i, String str) {
        if (str != null) {
            ensureConfigItemsIsMutable();
            this.configItems_.set(i, str);
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatches on the ordinal of GeneratedMessageLite.MethodToInvoke.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", new Object[]{"configItems_"});
            case 3:
                return new UserConfig$CommonConfigs();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserConfig$CommonConfigs> defaultInstanceBasedParser = PARSER;
                if (defaultInstanceBasedParser == null) {
                    synchronized (UserConfig$CommonConfigs.class) {
                        defaultInstanceBasedParser = PARSER;
                        if (defaultInstanceBasedParser == null) {
                            defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return defaultInstanceBasedParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public String getConfigItems(int i) {
        return this.configItems_.get(i);
    }

    @Override
    public ByteString getConfigItemsBytes(int i) {
        return ByteString.copyFromUtf8(this.configItems_.get(i));
    }

    @Override
    public int getConfigItemsCount() {
        return this.configItems_.size();
    }

    @Override
    public List<String> getConfigItemsList() {
        return this.configItems_;
    }

    public static Builder newBuilder(UserConfig$CommonConfigs userConfig$CommonConfigs) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(userConfig$CommonConfigs);
    }

    public static UserConfig$CommonConfigs parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserConfig$CommonConfigs) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserConfig$CommonConfigs parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UserConfig$CommonConfigs) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static UserConfig$CommonConfigs parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (UserConfig$CommonConfigs) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserConfig$CommonConfigs parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UserConfig$CommonConfigs) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static UserConfig$CommonConfigs parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (UserConfig$CommonConfigs) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UserConfig$CommonConfigs parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UserConfig$CommonConfigs) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static UserConfig$CommonConfigs parseFrom(InputStream inputStream) throws IOException {
        return (UserConfig$CommonConfigs) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserConfig$CommonConfigs parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserConfig$CommonConfigs) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserConfig$CommonConfigs parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (UserConfig$CommonConfigs) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UserConfig$CommonConfigs parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserConfig$CommonConfigs) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
