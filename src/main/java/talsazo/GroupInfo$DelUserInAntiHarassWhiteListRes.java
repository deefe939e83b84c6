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

public final class GroupInfo$DelUserInAntiHarassWhiteListRes extends GeneratedMessageLite<GroupInfo$DelUserInAntiHarassWhiteListRes, GroupInfo$DelUserInAntiHarassWhiteListRes.Builder> implements GroupInfo$DelUserInAntiHarassWhiteListResOrBuilder {
    private static final GroupInfo$DelUserInAntiHarassWhiteListRes DEFAULT_INSTANCE = new GroupInfo$DelUserInAntiHarassWhiteListRes();
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private static volatile Parser<GroupInfo$DelUserInAntiHarassWhiteListRes> PARSER;
    private int rescode_;
    private int seqid_;


    public static final class Builder extends GeneratedMessageLite.Builder<GroupInfo$DelUserInAntiHarassWhiteListRes, Builder> implements GroupInfo$DelUserInAntiHarassWhiteListResOrBuilder {
        private Builder() {
            super(GroupInfo$DelUserInAntiHarassWhiteListRes.DEFAULT_INSTANCE);
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((GroupInfo$DelUserInAntiHarassWhiteListRes) this.instance).clearRescode();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((GroupInfo$DelUserInAntiHarassWhiteListRes) this.instance).clearSeqid();
            return this;
        }

        @Override
        public int getRescode() {
            return ((GroupInfo$DelUserInAntiHarassWhiteListRes) this.instance).getRescode();
        }

        @Override
        public int getSeqid() {
            return ((GroupInfo$DelUserInAntiHarassWhiteListRes) this.instance).getSeqid();
        }

        public Builder setRescode(int rescode) {
            copyOnWrite();
            ((GroupInfo$DelUserInAntiHarassWhiteListRes) this.instance).setRescode(rescode);
            return this;
        }

        public Builder setSeqid(int seqid) {
            copyOnWrite();
            ((GroupInfo$DelUserInAntiHarassWhiteListRes) this.instance).setSeqid(seqid);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GroupInfo$DelUserInAntiHarassWhiteListRes.class, DEFAULT_INSTANCE);
    }

    private GroupInfo$DelUserInAntiHarassWhiteListRes() {
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    public static GroupInfo$DelUserInAntiHarassWhiteListRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GroupInfo$DelUserInAntiHarassWhiteListRes groupInfo$DelUserInAntiHarassWhiteListRes) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(groupInfo$DelUserInAntiHarassWhiteListRes);
    }

    public static GroupInfo$DelUserInAntiHarassWhiteListRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GroupInfo$DelUserInAntiHarassWhiteListRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GroupInfo$DelUserInAntiHarassWhiteListRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GroupInfo$DelUserInAntiHarassWhiteListRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GroupInfo$DelUserInAntiHarassWhiteListRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GroupInfo$DelUserInAntiHarassWhiteListRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static GroupInfo$DelUserInAntiHarassWhiteListRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GroupInfo$DelUserInAntiHarassWhiteListRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static GroupInfo$DelUserInAntiHarassWhiteListRes parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GroupInfo$DelUserInAntiHarassWhiteListRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GroupInfo$DelUserInAntiHarassWhiteListRes parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GroupInfo$DelUserInAntiHarassWhiteListRes parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Parser<GroupInfo$DelUserInAntiHarassWhiteListRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", new Object[]{"seqid_", "rescode_"});
            case 3:
                return new GroupInfo$DelUserInAntiHarassWhiteListRes();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // lazily create the shared parser (double-checked locking)
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GroupInfo$DelUserInAntiHarassWhiteListRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
    public int getRescode() {
        return this.rescode_;
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }
}
