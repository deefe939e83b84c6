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

public final class GroupInfo$GetAntiHarassWhiteListCountRes extends GeneratedMessageLite<GroupInfo$GetAntiHarassWhiteListCountRes, GroupInfo$GetAntiHarassWhiteListCountRes.Builder> implements GroupInfo$GetAntiHarassWhiteListCountResOrBuilder {
    private static final GroupInfo$GetAntiHarassWhiteListCountRes DEFAULT_INSTANCE;
    private static volatile Parser<GroupInfo$GetAntiHarassWhiteListCountRes> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int USER_COUNT_FIELD_NUMBER = 3;
    private int rescode_;
    private int seqid_;
    private long userCount_;

    private GroupInfo$GetAntiHarassWhiteListCountRes() {
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearUserCount() {
        this.userCount_ = 0L;
    }

    public static GroupInfo$GetAntiHarassWhiteListCountRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GroupInfo$GetAntiHarassWhiteListCountRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (GroupInfo$GetAntiHarassWhiteListCountRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GroupInfo$GetAntiHarassWhiteListCountRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GroupInfo$GetAntiHarassWhiteListCountRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GroupInfo$GetAntiHarassWhiteListCountRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRescode(int rescode) {
        this.rescode_ = rescode;
    }

    private void setSeqid(int seqid) {
        this.seqid_ = seqid;
    }

    private void setUserCount(long userCount) {
        this.userCount_ = userCount;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0003", new Object[]{"seqid_", "rescode_", "userCount_"});
            case 3:
                return new GroupInfo$GetAntiHarassWhiteListCountRes();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GroupInfo$GetAntiHarassWhiteListCountRes> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupInfo$GetAntiHarassWhiteListCountRes.class) {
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

    @Override // talsazo.GroupInfo$GetAntiHarassWhiteListCountResOrBuilder
    public int getRescode() {
        return this.rescode_;
    }

    @Override // talsazo.GroupInfo$GetAntiHarassWhiteListCountResOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    @Override // talsazo.GroupInfo$GetAntiHarassWhiteListCountResOrBuilder
    public long getUserCount() {
        return this.userCount_;
    }

    public static Builder newBuilder(GroupInfo$GetAntiHarassWhiteListCountRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GroupInfo$GetAntiHarassWhiteListCountRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GroupInfo$GetAntiHarassWhiteListCountRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GroupInfo$GetAntiHarassWhiteListCountRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GroupInfo$GetAntiHarassWhiteListCountRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GroupInfo$GetAntiHarassWhiteListCountRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GroupInfo$GetAntiHarassWhiteListCountRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GroupInfo$GetAntiHarassWhiteListCountRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GroupInfo$GetAntiHarassWhiteListCountRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GroupInfo$GetAntiHarassWhiteListCountRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GroupInfo$GetAntiHarassWhiteListCountRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupInfo$GetAntiHarassWhiteListCountRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GroupInfo$GetAntiHarassWhiteListCountRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static GroupInfo$GetAntiHarassWhiteListCountRes parseFrom(InputStream inputStream) throws IOException {
        return (GroupInfo$GetAntiHarassWhiteListCountRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GroupInfo$GetAntiHarassWhiteListCountRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GroupInfo$GetAntiHarassWhiteListCountRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GroupInfo$GetAntiHarassWhiteListCountRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (GroupInfo$GetAntiHarassWhiteListCountRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GroupInfo$GetAntiHarassWhiteListCountRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GroupInfo$GetAntiHarassWhiteListCountRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        GroupInfo$GetAntiHarassWhiteListCountRes defaultInstance = new GroupInfo$GetAntiHarassWhiteListCountRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GroupInfo$GetAntiHarassWhiteListCountRes.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GroupInfo$GetAntiHarassWhiteListCountRes, Builder> implements GroupInfo$GetAntiHarassWhiteListCountResOrBuilder {
        public Builder clearRescode() {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassWhiteListCountRes) this.instance).clearRescode();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassWhiteListCountRes) this.instance).clearSeqid();
            return this;
        }

        public Builder clearUserCount() {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassWhiteListCountRes) this.instance).clearUserCount();
            return this;
        }

        @Override // talsazo.GroupInfo$GetAntiHarassWhiteListCountResOrBuilder
        public int getRescode() {
            return ((GroupInfo$GetAntiHarassWhiteListCountRes) this.instance).getRescode();
        }

        @Override // talsazo.GroupInfo$GetAntiHarassWhiteListCountResOrBuilder
        public int getSeqid() {
            return ((GroupInfo$GetAntiHarassWhiteListCountRes) this.instance).getSeqid();
        }

        @Override // talsazo.GroupInfo$GetAntiHarassWhiteListCountResOrBuilder
        public long getUserCount() {
            return ((GroupInfo$GetAntiHarassWhiteListCountRes) this.instance).getUserCount();
        }

        public Builder setRescode(int rescode) {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassWhiteListCountRes) this.instance).setRescode(rescode);
            return this;
        }

        public Builder setSeqid(int seqid) {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassWhiteListCountRes) this.instance).setSeqid(seqid);
            return this;
        }

        public Builder setUserCount(long userCount) {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassWhiteListCountRes) this.instance).setUserCount(userCount);
            return this;
        }

        private Builder() {
            super(GroupInfo$GetAntiHarassWhiteListCountRes.DEFAULT_INSTANCE);
        }
    }
}
