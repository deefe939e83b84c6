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

public final class UserConfig$CommonActivityList
        extends GeneratedMessageLite<UserConfig$CommonActivityList, UserConfig$CommonActivityList.Builder>
        implements UserConfig$CommonActivityListOrBuilder {
    private static final UserConfig$CommonActivityList DEFAULT_INSTANCE;
    public static final int LIST_FIELD_NUMBER = 1;
    private static volatile Parser<UserConfig$CommonActivityList> PARSER;
    private Internal.ProtobufList<UserConfig$CommonActivityPB> list_;

    static {
        UserConfig$CommonActivityList defaultInstance = new UserConfig$CommonActivityList();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserConfig$CommonActivityList.class, defaultInstance);
    }

    private UserConfig$CommonActivityList() {
        this.list_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllList(Iterable<? extends UserConfig$CommonActivityPB> iterable) {
        ensureListIsMutable();
        AbstractMessageLite.addAll(iterable, this.list_);
    }

    private void addList(UserConfig$CommonActivityPB userConfig$CommonActivityPB) {
        userConfig$CommonActivityPB.getClass();
        ensureListIsMutable();
        this.list_.add(userConfig$CommonActivityPB);
    }

    private void clearList() {
        this.list_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureListIsMutable() {
        Internal.ProtobufList<UserConfig$CommonActivityPB> eVar = this.list_;
        if (!eVar.isModifiable()) {
            this.list_ = GeneratedMessageLite.mutableCopy(eVar);
        }
    }

    public static UserConfig$CommonActivityList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserConfig$CommonActivityList.Builder newBuilder() {
        return (UserConfig$CommonActivityList.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserConfig$CommonActivityList parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (UserConfig$CommonActivityList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserConfig$CommonActivityList parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return (UserConfig$CommonActivityList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<UserConfig$CommonActivityList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeList(int i) {
        ensureListIsMutable();
        this.list_.remove(i);
    }

    private void setList(int i, UserConfig$CommonActivityPB userConfig$CommonActivityPB) {
        userConfig$CommonActivityPB.getClass();
        ensureListIsMutable();
        this.list_.set(i, userConfig$CommonActivityPB);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                        new Object[] { "list_", UserConfig$CommonActivityPB.class });
            case 3:
                return new UserConfig$CommonActivityList();
            case 4:
                return new UserConfig$CommonActivityList.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserConfig$CommonActivityList> parser = PARSER;
                if (parser == null) {
                    synchronized (UserConfig$CommonActivityList.class) {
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
    public UserConfig$CommonActivityPB getList(int i) {
        return this.list_.get(i);
    }

    @Override
    public int getListCount() {
        return this.list_.size();
    }

    @Override
    public List<UserConfig$CommonActivityPB> getListList() {
        return this.list_;
    }

    public UserConfig$CommonActivityPBOrBuilder getListOrBuilder(int i) {
        return this.list_.get(i);
    }

    public List<? extends UserConfig$CommonActivityPBOrBuilder> getListOrBuilderList() {
        return this.list_;
    }

    public static UserConfig$CommonActivityList.Builder newBuilder(UserConfig$CommonActivityList userConfig$CommonActivityList) {
        return (UserConfig$CommonActivityList.Builder) DEFAULT_INSTANCE.createBuilder(userConfig$CommonActivityList);
    }

    public static UserConfig$CommonActivityList parseDelimitedFrom(InputStream inputStream,
                                                                   ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserConfig$CommonActivityList) GeneratedMessageLite
                .parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserConfig$CommonActivityList parseFrom(ByteBuffer byteBuffer,
                                                          ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return (UserConfig$CommonActivityList) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static UserConfig$CommonActivityList parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return (UserConfig$CommonActivityList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addList(int i, UserConfig$CommonActivityPB userConfig$CommonActivityPB) {
        userConfig$CommonActivityPB.getClass();
        ensureListIsMutable();
        this.list_.add(i, userConfig$CommonActivityPB);
    }

    public static UserConfig$CommonActivityList parseFrom(ByteString byteString,
                                                          ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UserConfig$CommonActivityList) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static UserConfig$CommonActivityList parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (UserConfig$CommonActivityList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UserConfig$CommonActivityList parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return (UserConfig$CommonActivityList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr,
                extensionRegistryLite);
    }

    public static UserConfig$CommonActivityList parseFrom(InputStream inputStream) throws IOException {
        return (UserConfig$CommonActivityList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserConfig$CommonActivityList parseFrom(InputStream inputStream,
                                                          ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserConfig$CommonActivityList) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserConfig$CommonActivityList parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (UserConfig$CommonActivityList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UserConfig$CommonActivityList parseFrom(CodedInputStream codedInputStream,
                                                          ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserConfig$CommonActivityList) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserConfig$CommonActivityList, Builder> implements UserConfig$CommonActivityListOrBuilder {
        private Builder() {
            super(UserConfig$CommonActivityList.DEFAULT_INSTANCE);
        }

        public Builder addAllList(Iterable<? extends UserConfig$CommonActivityPB> iterable) {
            copyOnWrite();
            ((UserConfig$CommonActivityList) this.instance).addAllList(iterable);
            return this;
        }

        public Builder addList(UserConfig$CommonActivityPB userConfig$CommonActivityPB) {
            copyOnWrite();
            ((UserConfig$CommonActivityList) this.instance).addList(userConfig$CommonActivityPB);
            return this;
        }

        public Builder clearList() {
            copyOnWrite();
            ((UserConfig$CommonActivityList) this.instance).clearList();
            return this;
        }

        @Override
        public UserConfig$CommonActivityPB getList(int i) {
            return ((UserConfig$CommonActivityList) this.instance).getList(i);
        }

        @Override
        public int getListCount() {
            return ((UserConfig$CommonActivityList) this.instance).getListCount();
        }

        @Override
        public List<UserConfig$CommonActivityPB> getListList() {
            return Collections.unmodifiableList(((UserConfig$CommonActivityList) this.instance).getListList());
        }

        public Builder removeList(int i) {
            copyOnWrite();
            ((UserConfig$CommonActivityList) this.instance).removeList(i);
            return this;
        }

        public Builder setList(int i, UserConfig$CommonActivityPB userConfig$CommonActivityPB) {
            copyOnWrite();
            ((UserConfig$CommonActivityList) this.instance).setList(i, userConfig$CommonActivityPB);
            return this;
        }

        public Builder addList(int i, UserConfig$CommonActivityPB userConfig$CommonActivityPB) {
            copyOnWrite();
            ((UserConfig$CommonActivityList) this.instance).addList(i, userConfig$CommonActivityPB);
            return this;
        }

        public Builder setList(int i, UserConfig$CommonActivityPB.Builder builder) {
            copyOnWrite();
            ((UserConfig$CommonActivityList) this.instance).setList(i, builder.build());
            return this;
        }

        public Builder addList(UserConfig$CommonActivityPB.Builder builder) {
            copyOnWrite();
            ((UserConfig$CommonActivityList) this.instance).addList(builder.build());
            return this;
        }

        public Builder addList(int i, UserConfig$CommonActivityPB.Builder builder) {
            copyOnWrite();
            ((UserConfig$CommonActivityList) this.instance).addList(i, builder.build());
            return this;
        }
    }
}
