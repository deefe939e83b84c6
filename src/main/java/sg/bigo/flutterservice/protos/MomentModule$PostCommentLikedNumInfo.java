package sg.bigo.flutterservice.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class MomentModule$PostCommentLikedNumInfo extends GeneratedMessageLite<MomentModule$PostCommentLikedNumInfo, MomentModule$PostCommentLikedNumInfo.Builder> implements MomentModule$PostCommentLikedNumInfoOrBuilder {
    public static final int COMMENTNUM_FIELD_NUMBER = 1;
    private static final MomentModule$PostCommentLikedNumInfo DEFAULT_INSTANCE;
    public static final int ILIKED_FIELD_NUMBER = 3;
    public static final int LIKEDNUM_FIELD_NUMBER = 2;
    private static volatile Parser<MomentModule$PostCommentLikedNumInfo> PARSER = null;
    private int commentNum_;
    private int iLiked_;
    private int likedNum_;

    private MomentModule$PostCommentLikedNumInfo() {
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$PostCommentLikedNumInfoOrBuilder
    public int getCommentNum() {
        return this.commentNum_;
    }

    private void setCommentNum(int value) {
        this.commentNum_ = value;
    }

    private void clearCommentNum() {
        this.commentNum_ = 0;
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$PostCommentLikedNumInfoOrBuilder
    public int getLikedNum() {
        return this.likedNum_;
    }

    private void setLikedNum(int value) {
        this.likedNum_ = value;
    }

    private void clearLikedNum() {
        this.likedNum_ = 0;
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$PostCommentLikedNumInfoOrBuilder
    public int getILiked() {
        return this.iLiked_;
    }

    private void setILiked(int value) {
        this.iLiked_ = value;
    }

    private void clearILiked() {
        this.iLiked_ = 0;
    }

    public static MomentModule$PostCommentLikedNumInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MomentModule$PostCommentLikedNumInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MomentModule$PostCommentLikedNumInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MomentModule$PostCommentLikedNumInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MomentModule$PostCommentLikedNumInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MomentModule$PostCommentLikedNumInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MomentModule$PostCommentLikedNumInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MomentModule$PostCommentLikedNumInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MomentModule$PostCommentLikedNumInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MomentModule$PostCommentLikedNumInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MomentModule$PostCommentLikedNumInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MomentModule$PostCommentLikedNumInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MomentModule$PostCommentLikedNumInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MomentModule$PostCommentLikedNumInfo, Builder> implements MomentModule$PostCommentLikedNumInfoOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(MomentModule$PostCommentLikedNumInfo.DEFAULT_INSTANCE);
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$PostCommentLikedNumInfoOrBuilder
        public int getCommentNum() {
            return this.instance.getCommentNum();
        }

        public Builder setCommentNum(int value) {
            copyOnWrite();
            ((MomentModule$PostCommentLikedNumInfo) this.instance).setCommentNum(value);
            return this;
        }

        public Builder clearCommentNum() {
            copyOnWrite();
            ((MomentModule$PostCommentLikedNumInfo) this.instance).clearCommentNum();
            return this;
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$PostCommentLikedNumInfoOrBuilder
        public int getLikedNum() {
            return this.instance.getLikedNum();
        }

        public Builder setLikedNum(int value) {
            copyOnWrite();
            ((MomentModule$PostCommentLikedNumInfo) this.instance).setLikedNum(value);
            return this;
        }

        public Builder clearLikedNum() {
            copyOnWrite();
            ((MomentModule$PostCommentLikedNumInfo) this.instance).clearLikedNum();
            return this;
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$PostCommentLikedNumInfoOrBuilder
        public int getILiked() {
            return this.instance.getILiked();
        }

        public Builder setILiked(int value) {
            copyOnWrite();
            ((MomentModule$PostCommentLikedNumInfo) this.instance).setILiked(value);
            return this;
        }

        public Builder clearILiked() {
            copyOnWrite();
            ((MomentModule$PostCommentLikedNumInfo) this.instance).clearILiked();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fieldNames = {"commentNum_", "likedNum_", "iLiked_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0004\u0002\u0004\u0003\u0004", fieldNames);
            }
            case 3:
                return new MomentModule$PostCommentLikedNumInfo();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Lazily creates the shared parser.
                Parser<MomentModule$PostCommentLikedNumInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (MomentModule$PostCommentLikedNumInfo.class) {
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

    static {
        MomentModule$PostCommentLikedNumInfo momentModule$PostCommentLikedNumInfo = new MomentModule$PostCommentLikedNumInfo();
        DEFAULT_INSTANCE = momentModule$PostCommentLikedNumInfo;
        GeneratedMessageLite.registerDefaultInstance(MomentModule$PostCommentLikedNumInfo.class, momentModule$PostCommentLikedNumInfo);
    }

    public static MomentModule$PostCommentLikedNumInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MomentModule$PostCommentLikedNumInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
