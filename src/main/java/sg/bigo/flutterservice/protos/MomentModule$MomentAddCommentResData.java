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

public final class MomentModule$MomentAddCommentResData extends GeneratedMessageLite<MomentModule$MomentAddCommentResData, MomentModule$MomentAddCommentResData.Builder> implements MomentModule$MomentAddCommentResDataOrBuilder {
    public static final int COMMENTID_FIELD_NUMBER = 2;
    private static final MomentModule$MomentAddCommentResData DEFAULT_INSTANCE;
    private static volatile Parser<MomentModule$MomentAddCommentResData> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 1;
    private long commentId_;
    private int resCode_;

    private MomentModule$MomentAddCommentResData() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MomentModule$MomentAddCommentResData, Builder> implements MomentModule$MomentAddCommentResDataOrBuilder {
        private Builder() {
            super(MomentModule$MomentAddCommentResData.DEFAULT_INSTANCE);
        }

        @Override
        public int getResCode() {
            return ((MomentModule$MomentAddCommentResData) this.instance).getResCode();
        }

        public Builder setResCode(int resCode) {
            copyOnWrite();
            ((MomentModule$MomentAddCommentResData) this.instance).setResCode(resCode);
            return this;
        }

        public Builder clearResCode() {
            copyOnWrite();
            ((MomentModule$MomentAddCommentResData) this.instance).clearResCode();
            return this;
        }

        @Override
        public long getCommentId() {
            return ((MomentModule$MomentAddCommentResData) this.instance).getCommentId();
        }

        public Builder setCommentId(long value) {
            copyOnWrite();
            ((MomentModule$MomentAddCommentResData) this.instance).setCommentId(value);
            return this;
        }

        public Builder clearCommentId() {
            copyOnWrite();
            ((MomentModule$MomentAddCommentResData) this.instance).clearCommentId();
            return this;
        }
    }

    @Override
    public int getResCode() {
        return this.resCode_;
    }

    private void setResCode(int value) {
        this.resCode_ = value;
    }

    private void clearResCode() {
        this.resCode_ = 0;
    }

    @Override
    public long getCommentId() {
        return this.commentId_;
    }

    private void setCommentId(long value) {
        this.commentId_ = value;
    }

    private void clearCommentId() {
        this.commentId_ = 0;
    }

    public static MomentModule$MomentAddCommentResData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (MomentModule$MomentAddCommentResData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MomentModule$MomentAddCommentResData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MomentModule$MomentAddCommentResData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MomentModule$MomentAddCommentResData parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (MomentModule$MomentAddCommentResData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MomentModule$MomentAddCommentResData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MomentModule$MomentAddCommentResData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MomentModule$MomentAddCommentResData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (MomentModule$MomentAddCommentResData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MomentModule$MomentAddCommentResData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MomentModule$MomentAddCommentResData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MomentModule$MomentAddCommentResData parseFrom(InputStream input) throws IOException {
        return (MomentModule$MomentAddCommentResData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MomentModule$MomentAddCommentResData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MomentModule$MomentAddCommentResData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MomentModule$MomentAddCommentResData parseDelimitedFrom(InputStream input) throws IOException {
        return (MomentModule$MomentAddCommentResData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MomentModule$MomentAddCommentResData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MomentModule$MomentAddCommentResData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MomentModule$MomentAddCommentResData parseFrom(CodedInputStream input) throws IOException {
        return (MomentModule$MomentAddCommentResData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MomentModule$MomentAddCommentResData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MomentModule$MomentAddCommentResData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MomentModule$MomentAddCommentResData prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    static {
        MomentModule$MomentAddCommentResData momentModule$MomentAddCommentResData = new MomentModule$MomentAddCommentResData();
        DEFAULT_INSTANCE = momentModule$MomentAddCommentResData;
        GeneratedMessageLite.registerDefaultInstance(MomentModule$MomentAddCommentResData.class, momentModule$MomentAddCommentResData);
    }

    public static MomentModule$MomentAddCommentResData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MomentModule$MomentAddCommentResData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0002", new Object[]{"resCode_", "commentId_"});
            case 3:
                return new MomentModule$MomentAddCommentResData();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<MomentModule$MomentAddCommentResData> parser = PARSER;
                if (parser == null) {
                    synchronized (MomentModule$MomentAddCommentResData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
}
