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

public final class HelloUserCommonConfig$CommonConfigsV2 extends GeneratedMessageLite<HelloUserCommonConfig$CommonConfigsV2, HelloUserCommonConfig$CommonConfigsV2.Builder> implements HelloUserCommonConfig$CommonConfigsV2OrBuilder {
    public static final int CONFIG_ITEMS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<HelloUserCommonConfig$ConfigParamsInfo> configItems_ = GeneratedMessageLite.emptyProtobufList();
    private static final HelloUserCommonConfig$CommonConfigsV2 DEFAULT_INSTANCE;
    private static volatile Parser<HelloUserCommonConfig$CommonConfigsV2> PARSER;

    private void addAllConfigItems(Iterable<? extends HelloUserCommonConfig$ConfigParamsInfo> iterable) {
        this.ensureConfigItemsIsMutable();
        AbstractMessageLite.addAll(iterable, this.configItems_);
    }

    private void addConfigItems(int index, HelloUserCommonConfig$ConfigParamsInfo info) {
        info.getClass();
        this.ensureConfigItemsIsMutable();
        this.configItems_.add(index, info);
    }

    private void addConfigItems(HelloUserCommonConfig$ConfigParamsInfo info) {
        info.getClass();
        this.ensureConfigItemsIsMutable();
        this.configItems_.add(info);
    }

    private void clearConfigItems() {
        this.configItems_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureConfigItemsIsMutable() {
        Internal.ProtobufList<HelloUserCommonConfig$ConfigParamsInfo> list = this.configItems_;
        if (!list.isModifiable()) {
            this.configItems_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static HelloUserCommonConfig$CommonConfigsV2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HelloUserCommonConfig$CommonConfigsV2.Builder newBuilder() {
        return (HelloUserCommonConfig$CommonConfigsV2.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HelloUserCommonConfig$CommonConfigsV2.Builder newBuilder(HelloUserCommonConfig$CommonConfigsV2 prototype) {
        return (HelloUserCommonConfig$CommonConfigsV2.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HelloUserCommonConfig$CommonConfigsV2 parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloUserCommonConfig$CommonConfigsV2 parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloUserCommonConfig$CommonConfigsV2 parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static HelloUserCommonConfig$CommonConfigsV2 parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HelloUserCommonConfig$CommonConfigsV2 parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HelloUserCommonConfig$CommonConfigsV2 parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HelloUserCommonConfig$CommonConfigsV2 parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HelloUserCommonConfig$CommonConfigsV2 parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static HelloUserCommonConfig$CommonConfigsV2 parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloUserCommonConfig$CommonConfigsV2 parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloUserCommonConfig$CommonConfigsV2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloUserCommonConfig$CommonConfigsV2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<HelloUserCommonConfig$CommonConfigsV2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeConfigItems(int index) {
        this.ensureConfigItemsIsMutable();
        this.configItems_.remove(index);
    }

    private void setConfigItems(int index, HelloUserCommonConfig$ConfigParamsInfo info) {
        info.getClass();
        this.ensureConfigItemsIsMutable();
        this.configItems_.set(index, info);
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
                Object[] objects = new Object[]{"configItems_", HelloUserCommonConfig$ConfigParamsInfo.class};
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new HelloUserCommonConfig$CommonConfigsV2();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Lazily creates the shared parser with double-checked locking.
                Parser<HelloUserCommonConfig$CommonConfigsV2> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloUserCommonConfig$CommonConfigsV2.class) {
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
    public HelloUserCommonConfig$ConfigParamsInfo getConfigItems(int index) {
        return this.configItems_.get(index);
    }

    @Override
    public int getConfigItemsCount() {
        return this.configItems_.size();
    }

    @Override
    public List<HelloUserCommonConfig$ConfigParamsInfo> getConfigItemsList() {
        return this.configItems_;
    }

    public HelloUserCommonConfig$ConfigParamsInfoOrBuilder getConfigItemsOrBuilder(int index) {
        return this.configItems_.get(index);
    }

    public List<? extends HelloUserCommonConfig$ConfigParamsInfoOrBuilder> getConfigItemsOrBuilderList() {
        return this.configItems_;
    }

    static {
        HelloUserCommonConfig$CommonConfigsV2 defaultInstance;
        DEFAULT_INSTANCE = defaultInstance = new HelloUserCommonConfig$CommonConfigsV2();
        GeneratedMessageLite.registerDefaultInstance(HelloUserCommonConfig$CommonConfigsV2.class, defaultInstance);
    }

    private HelloUserCommonConfig$CommonConfigsV2() {
    }

    public static final class Builder
    extends GeneratedMessageLite.Builder<HelloUserCommonConfig$CommonConfigsV2, Builder>
    implements HelloUserCommonConfig$CommonConfigsV2OrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addAllConfigItems(Iterable<? extends HelloUserCommonConfig$ConfigParamsInfo> iterable) {
            this.copyOnWrite();
            ((HelloUserCommonConfig$CommonConfigsV2)this.instance).addAllConfigItems(iterable);
            return this;
        }

        public Builder addConfigItems(int index, HelloUserCommonConfig$ConfigParamsInfo.Builder builder) {
            this.copyOnWrite();
            ((HelloUserCommonConfig$CommonConfigsV2)this.instance).addConfigItems(index, builder.build());
            return this;
        }

        public Builder addConfigItems(int index, HelloUserCommonConfig$ConfigParamsInfo info) {
            this.copyOnWrite();
            ((HelloUserCommonConfig$CommonConfigsV2)this.instance).addConfigItems(index, info);
            return this;
        }

        public Builder addConfigItems(HelloUserCommonConfig$ConfigParamsInfo.Builder builder) {
            this.copyOnWrite();
            ((HelloUserCommonConfig$CommonConfigsV2)this.instance).addConfigItems(builder.build());
            return this;
        }

        public Builder addConfigItems(HelloUserCommonConfig$ConfigParamsInfo info) {
            this.copyOnWrite();
            ((HelloUserCommonConfig$CommonConfigsV2)this.instance).addConfigItems(info);
            return this;
        }

        public Builder clearConfigItems() {
            this.copyOnWrite();
            ((HelloUserCommonConfig$CommonConfigsV2)this.instance).clearConfigItems();
            return this;
        }

        @Override
        public HelloUserCommonConfig$ConfigParamsInfo getConfigItems(int index) {
            return ((HelloUserCommonConfig$CommonConfigsV2)this.instance).getConfigItems(index);
        }

        @Override
        public int getConfigItemsCount() {
            return ((HelloUserCommonConfig$CommonConfigsV2)this.instance).getConfigItemsCount();
        }

        @Override
        public List<HelloUserCommonConfig$ConfigParamsInfo> getConfigItemsList() {
            return Collections.unmodifiableList(((HelloUserCommonConfig$CommonConfigsV2)this.instance).getConfigItemsList());
        }

        public Builder removeConfigItems(int index) {
            this.copyOnWrite();
            ((HelloUserCommonConfig$CommonConfigsV2)this.instance).removeConfigItems(index);
            return this;
        }

        public Builder setConfigItems(int index, HelloUserCommonConfig$ConfigParamsInfo.Builder builder) {
            this.copyOnWrite();
            ((HelloUserCommonConfig$CommonConfigsV2)this.instance).setConfigItems(index, builder.build());
            return this;
        }

        public Builder setConfigItems(int index, HelloUserCommonConfig$ConfigParamsInfo info) {
            this.copyOnWrite();
            ((HelloUserCommonConfig$CommonConfigsV2)this.instance).setConfigItems(index, info);
            return this;
        }
    }
}
