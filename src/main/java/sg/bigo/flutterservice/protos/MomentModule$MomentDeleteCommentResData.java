package sg.bigo.flutterservice.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MomentModule$MomentDeleteCommentResData extends GeneratedMessageLite<MomentModule$MomentDeleteCommentResData, MomentModule$MomentDeleteCommentResData.Builder> implements MomentModule$MomentDeleteCommentResDataOrBuilder {
    private static final MomentModule$MomentDeleteCommentResData DEFAULT_INSTANCE;
    private static volatile Parser<MomentModule$MomentDeleteCommentResData> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 1;
    private int resCode_;

    private MomentModule$MomentDeleteCommentResData() {
    }

    private void clearResCode() {
        this.resCode_ = 0;
    }

    public static MomentModule$MomentDeleteCommentResData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static MomentModule$MomentDeleteCommentResData parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MomentModule$MomentDeleteCommentResData parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<MomentModule$MomentDeleteCommentResData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setResCode(int i) {
        this.resCode_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MomentModule$MomentDeleteCommentResData();
            case NEW_BUILDER:
                return new Builder();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", new Object[]{"resCode_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MomentModule$MomentDeleteCommentResData> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MomentModule$MomentDeleteCommentResData.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$MomentDeleteCommentResDataOrBuilder
    public int getResCode() {
        return this.resCode_;
    }

    static {
        MomentModule$MomentDeleteCommentResData momentModule$MomentDeleteCommentResData = new MomentModule$MomentDeleteCommentResData();
        DEFAULT_INSTANCE = momentModule$MomentDeleteCommentResData;
        GeneratedMessageLite.registerDefaultInstance(MomentModule$MomentDeleteCommentResData.class, momentModule$MomentDeleteCommentResData);
    }

    public static Builder newBuilder(MomentModule$MomentDeleteCommentResData momentModule$MomentDeleteCommentResData) {
        return DEFAULT_INSTANCE.createBuilder(momentModule$MomentDeleteCommentResData);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MomentModule$MomentDeleteCommentResData, Builder> implements MomentModule$MomentDeleteCommentResDataOrBuilder {

        public Builder clearResCode() {
            copyOnWrite();
            ((MomentModule$MomentDeleteCommentResData) this.instance).clearResCode();
            return this;
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$MomentDeleteCommentResDataOrBuilder
        public int getResCode() {
            return this.instance.getResCode();
        }

        public Builder setResCode(int i) {
            copyOnWrite();
            ((MomentModule$MomentDeleteCommentResData) this.instance).setResCode(i);
            return this;
        }

        private Builder() {
            super(MomentModule$MomentDeleteCommentResData.DEFAULT_INSTANCE);
        }
    }

    public static MomentModule$MomentDeleteCommentResData parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MomentModule$MomentDeleteCommentResData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static MomentModule$MomentDeleteCommentResData parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static MomentModule$MomentDeleteCommentResData parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static MomentModule$MomentDeleteCommentResData parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static MomentModule$MomentDeleteCommentResData parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static MomentModule$MomentDeleteCommentResData parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MomentModule$MomentDeleteCommentResData parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MomentModule$MomentDeleteCommentResData parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static MomentModule$MomentDeleteCommentResData parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
