package hello.common_config;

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

public final class HelloUserCommonConfig$CommonConfigs extends GeneratedMessageLite<HelloUserCommonConfig$CommonConfigs, HelloUserCommonConfig$CommonConfigs.Builder> implements HelloUserCommonConfig$CommonConfigsOrBuilder {
    public static final int CONFIG_ITEMS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<String> configItems_ = GeneratedMessageLite.emptyProtobufList();
    private static final HelloUserCommonConfig$CommonConfigs DEFAULT_INSTANCE;
    private static volatile Parser<HelloUserCommonConfig$CommonConfigs> PARSER;

    private void addAllConfigItems(Iterable<String> iterable) {
        this.ensureConfigItemsIsMutable();
        AbstractMessageLite.addAll(iterable, this.configItems_);
    }

    private void addConfigItems(String string) {
        string.getClass();
        this.ensureConfigItemsIsMutable();
        this.configItems_.add(string);
    }

    private void addConfigItemsBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.ensureConfigItemsIsMutable();
        this.configItems_.add(byteString.toStringUtf8());
    }

    private void clearConfigItems() {
        this.configItems_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureConfigItemsIsMutable() {
        Internal.ProtobufList<String> list = this.configItems_;
        if (!list.isModifiable()) {
            this.configItems_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static HelloUserCommonConfig$CommonConfigs getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HelloUserCommonConfig$CommonConfigs.Builder newBuilder() {
        return (HelloUserCommonConfig$CommonConfigs.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HelloUserCommonConfig$CommonConfigs.Builder newBuilder(HelloUserCommonConfig$CommonConfigs prototype) {
        return (HelloUserCommonConfig$CommonConfigs.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HelloUserCommonConfig$CommonConfigs parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloUserCommonConfig$CommonConfigs parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloUserCommonConfig$CommonConfigs parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static HelloUserCommonConfig$CommonConfigs parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HelloUserCommonConfig$CommonConfigs parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HelloUserCommonConfig$CommonConfigs parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HelloUserCommonConfig$CommonConfigs parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HelloUserCommonConfig$CommonConfigs parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static HelloUserCommonConfig$CommonConfigs parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloUserCommonConfig$CommonConfigs parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloUserCommonConfig$CommonConfigs parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloUserCommonConfig$CommonConfigs parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<HelloUserCommonConfig$CommonConfigs> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setConfigItems(int index, String string) {
        string.getClass();
        this.ensureConfigItemsIsMutable();
        this.configItems_.set(index, string);
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{"configItems_"};
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new HelloUserCommonConfig$CommonConfigs();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Lazily creates the shared parser with double-checked locking.
                Parser<HelloUserCommonConfig$CommonConfigs> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloUserCommonConfig$CommonConfigs.class) {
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

    @Override
    public String getConfigItems(int index) {
        return this.configItems_.get(index);
    }

    @Override
    public ByteString getConfigItemsBytes(int index) {
        return ByteString.copyFromUtf8(this.configItems_.get(index));
    }

    @Override
    public int getConfigItemsCount() {
        return this.configItems_.size();
    }

    @Override
    public List<String> getConfigItemsList() {
        return this.configItems_;
    }

    static {
        HelloUserCommonConfig$CommonConfigs defaultInstance;
        DEFAULT_INSTANCE = defaultInstance = new HelloUserCommonConfig$CommonConfigs();
        GeneratedMessageLite.registerDefaultInstance(HelloUserCommonConfig$CommonConfigs.class, defaultInstance);
    }

    private HelloUserCommonConfig$CommonConfigs() {
    }

    public static final class Builder
    extends GeneratedMessageLite.Builder<HelloUserCommonConfig$CommonConfigs, Builder>
    implements HelloUserCommonConfig$CommonConfigsOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addAllConfigItems(Iterable<String> iterable) {
            this.copyOnWrite();
            ((HelloUserCommonConfig$CommonConfigs)this.instance).addAllConfigItems(iterable);
            return this;
        }

        public Builder addConfigItems(String string) {
            this.copyOnWrite();
            ((HelloUserCommonConfig$CommonConfigs)this.instance).addConfigItems(string);
            return this;
        }

        public Builder addConfigItemsBytes(ByteString byteString) {
            this.copyOnWrite();
            ((HelloUserCommonConfig$CommonConfigs)this.instance).addConfigItemsBytes(byteString);
            return this;
        }

        public Builder clearConfigItems() {
            this.copyOnWrite();
            ((HelloUserCommonConfig$CommonConfigs)this.instance).clearConfigItems();
            return this;
        }

        @Override
        public String getConfigItems(int index) {
            return ((HelloUserCommonConfig$CommonConfigs)this.instance).getConfigItems(index);
        }

        @Override
        public ByteString getConfigItemsBytes(int index) {
            return ((HelloUserCommonConfig$CommonConfigs)this.instance).getConfigItemsBytes(index);
        }

        @Override
        public int getConfigItemsCount() {
            return ((HelloUserCommonConfig$CommonConfigs)this.instance).getConfigItemsCount();
        }

        @Override
        public List<String> getConfigItemsList() {
            return Collections.unmodifiableList(((HelloUserCommonConfig$CommonConfigs)this.instance).getConfigItemsList());
        }

        public Builder setConfigItems(int index, String string) {
            this.copyOnWrite();
            ((HelloUserCommonConfig$CommonConfigs)this.instance).setConfigItems(index, string);
            return this;
        }
    }
}
