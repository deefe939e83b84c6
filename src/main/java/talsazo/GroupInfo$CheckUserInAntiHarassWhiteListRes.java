package talsazo;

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

public final class GroupInfo$CheckUserInAntiHarassWhiteListRes extends GeneratedMessageLite<GroupInfo$CheckUserInAntiHarassWhiteListRes, GroupInfo$CheckUserInAntiHarassWhiteListRes.Builder> implements GroupInfo$CheckUserInAntiHarassWhiteListResOrBuilder {
    private static final GroupInfo$CheckUserInAntiHarassWhiteListRes DEFAULT_INSTANCE;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int UID_IN_WHITE_LIST_FIELD_NUMBER = 3;
    private static volatile Parser<GroupInfo$CheckUserInAntiHarassWhiteListRes> PARSER;
    private int rescode_;
    private int seqid_;
    private int uidInWhiteListMemoizedSerializedSize = -1;
    private Internal.IntList uidInWhiteList_ = GeneratedMessageLite.emptyIntList();

    public static final class Builder extends GeneratedMessageLite.Builder<GroupInfo$CheckUserInAntiHarassWhiteListRes, Builder> implements GroupInfo$CheckUserInAntiHarassWhiteListResOrBuilder {
        public Builder addAllUidInWhiteList(Iterable<? extends Integer> iterable) {
            copyOnWrite();
            ((GroupInfo$CheckUserInAntiHarassWhiteListRes) this.instance).addAllUidInWhiteList(iterable);
            return this;
        }

        public Builder addUidInWhiteList(int value) {
            copyOnWrite();
            ((GroupInfo$CheckUserInAntiHarassWhiteListRes) this.instance).addUidInWhiteList(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((GroupInfo$CheckUserInAntiHarassWhiteListRes) this.instance).clearRescode();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((GroupInfo$CheckUserInAntiHarassWhiteListRes) this.instance).clearSeqid();
            return this;
        }

        public Builder clearUidInWhiteList() {
            copyOnWrite();
            ((GroupInfo$CheckUserInAntiHarassWhiteListRes) this.instance).clearUidInWhiteList();
            return this;
        }

        @Override
        public int getRescode() {
            return ((GroupInfo$CheckUserInAntiHarassWhiteListRes) this.instance).getRescode();
        }

        @Override
        public int getSeqid() {
            return ((GroupInfo$CheckUserInAntiHarassWhiteListRes) this.instance).getSeqid();
        }

        @Override
        public int getUidInWhiteList(int index) {
            return ((GroupInfo$CheckUserInAntiHarassWhiteListRes) this.instance).getUidInWhiteList(index);
        }

        @Override
        public int getUidInWhiteListCount() {
            return ((GroupInfo$CheckUserInAntiHarassWhiteListRes) this.instance).getUidInWhiteListCount();
        }

        @Override
        public List<Integer> getUidInWhiteListList() {
            return Collections.unmodifiableList(((GroupInfo$CheckUserInAntiHarassWhiteListRes) this.instance).getUidInWhiteListList());
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((GroupInfo$CheckUserInAntiHarassWhiteListRes) this.instance).setRescode(value);
            return this;
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((GroupInfo$CheckUserInAntiHarassWhiteListRes) this.instance).setSeqid(value);
            return this;
        }

        public Builder setUidInWhiteList(int i, int i2) {
            copyOnWrite();
            ((GroupInfo$CheckUserInAntiHarassWhiteListRes) this.instance).setUidInWhiteList(i, i2);
            return this;
        }

        private Builder() {
            super(GroupInfo$CheckUserInAntiHarassWhiteListRes.DEFAULT_INSTANCE);
        }
    }

    static {
        GroupInfo$CheckUserInAntiHarassWhiteListRes groupInfo$CheckUserInAntiHarassWhiteListRes = new GroupInfo$CheckUserInAntiHarassWhiteListRes();
        DEFAULT_INSTANCE = groupInfo$CheckUserInAntiHarassWhiteListRes;
        GeneratedMessageLite.registerDefaultInstance(GroupInfo$CheckUserInAntiHarassWhiteListRes.class, groupInfo$CheckUserInAntiHarassWhiteListRes);
    }

    private GroupInfo$CheckUserInAntiHarassWhiteListRes() {
    }

    private void addAllUidInWhiteList(Iterable<? extends Integer> iterable) {
        ensureUidInWhiteListIsMutable();
        AbstractMessageLite.addAll(iterable, this.uidInWhiteList_);
    }

    private void addUidInWhiteList(int value) {
        ensureUidInWhiteListIsMutable();
        this.uidInWhiteList_.addInt(value);
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearUidInWhiteList() {
        this.uidInWhiteList_ = GeneratedMessageLite.emptyIntList();
    }

    private void ensureUidInWhiteListIsMutable() {
        Internal.IntList list = this.uidInWhiteList_;
        if (!list.isModifiable()) {
            this.uidInWhiteList_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static GroupInfo$CheckUserInAntiHarassWhiteListRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GroupInfo$CheckUserInAntiHarassWhiteListRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (GroupInfo$CheckUserInAntiHarassWhiteListRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GroupInfo$CheckUserInAntiHarassWhiteListRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GroupInfo$CheckUserInAntiHarassWhiteListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GroupInfo$CheckUserInAntiHarassWhiteListRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void setUidInWhiteList(int i, int i2) {
        ensureUidInWhiteListIsMutable();
        this.uidInWhiteList_.setInt(i, i2);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GroupInfo$CheckUserInAntiHarassWhiteListRes();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"seqid_", "rescode_", "uidInWhiteList_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003+", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GroupInfo$CheckUserInAntiHarassWhiteListRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getRescode() {
        return this.rescode_;
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    @Override
    public int getUidInWhiteList(int index) {
        return this.uidInWhiteList_.getInt(index);
    }

    @Override
    public int getUidInWhiteListCount() {
        return this.uidInWhiteList_.size();
    }

    @Override
    public List<Integer> getUidInWhiteListList() {
        return this.uidInWhiteList_;
    }

    public static Builder newBuilder(GroupInfo$CheckUserInAntiHarassWhiteListRes groupInfo$CheckUserInAntiHarassWhiteListRes) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(groupInfo$CheckUserInAntiHarassWhiteListRes);
    }

    public static GroupInfo$CheckUserInAntiHarassWhiteListRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GroupInfo$CheckUserInAntiHarassWhiteListRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GroupInfo$CheckUserInAntiHarassWhiteListRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GroupInfo$CheckUserInAntiHarassWhiteListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GroupInfo$CheckUserInAntiHarassWhiteListRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GroupInfo$CheckUserInAntiHarassWhiteListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GroupInfo$CheckUserInAntiHarassWhiteListRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GroupInfo$CheckUserInAntiHarassWhiteListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GroupInfo$CheckUserInAntiHarassWhiteListRes parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (GroupInfo$CheckUserInAntiHarassWhiteListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GroupInfo$CheckUserInAntiHarassWhiteListRes parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GroupInfo$CheckUserInAntiHarassWhiteListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static GroupInfo$CheckUserInAntiHarassWhiteListRes parseFrom(InputStream inputStream) throws IOException {
        return (GroupInfo$CheckUserInAntiHarassWhiteListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GroupInfo$CheckUserInAntiHarassWhiteListRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GroupInfo$CheckUserInAntiHarassWhiteListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GroupInfo$CheckUserInAntiHarassWhiteListRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (GroupInfo$CheckUserInAntiHarassWhiteListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GroupInfo$CheckUserInAntiHarassWhiteListRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GroupInfo$CheckUserInAntiHarassWhiteListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
