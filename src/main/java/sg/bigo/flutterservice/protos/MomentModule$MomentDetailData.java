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

public final class MomentModule$MomentDetailData extends GeneratedMessageLite<MomentModule$MomentDetailData, MomentModule$MomentDetailData.Builder> implements MomentModule$MomentDetailDataOrBuilder {
    private static final MomentModule$MomentDetailData DEFAULT_INSTANCE;
    private static volatile Parser<MomentModule$MomentDetailData> PARSER = null;
    public static final int POST_INFO_FIELD_NUMBER = 1;
    public static final int USER_FIELD_NUMBER = 2;
    private MomentModule$PostInfo postInfo_;
    private MomentModule$MomentUserData user_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<MomentModule$MomentDetailData, MomentModule$MomentDetailData.Builder> implements MomentModule$MomentDetailDataOrBuilder {
        private Builder() {
            super(MomentModule$MomentDetailData.DEFAULT_INSTANCE);
        }

        public boolean hasPostInfo() {
            return ((MomentModule$MomentDetailData) this.instance).hasPostInfo();
        }

        public MomentModule$PostInfo getPostInfo() {
            return ((MomentModule$MomentDetailData) this.instance).getPostInfo();
        }

        public MomentModule$MomentDetailData.Builder setPostInfo(MomentModule$PostInfo value) {
            copyOnWrite();
            ((MomentModule$MomentDetailData) this.instance).setPostInfo(value);
            return this;
        }

        public MomentModule$MomentDetailData.Builder setPostInfo(MomentModule$PostInfo.Builder builderForValue) {
            copyOnWrite();
            ((MomentModule$MomentDetailData) this.instance).setPostInfo((MomentModule$PostInfo) builderForValue.build());
            return this;
        }

        public MomentModule$MomentDetailData.Builder mergePostInfo(MomentModule$PostInfo value) {
            copyOnWrite();
            ((MomentModule$MomentDetailData) this.instance).mergePostInfo(value);
            return this;
        }

        public MomentModule$MomentDetailData.Builder clearPostInfo() {
            copyOnWrite();
            ((MomentModule$MomentDetailData) this.instance).clearPostInfo();
            return this;
        }

        public boolean hasUser() {
            return ((MomentModule$MomentDetailData) this.instance).hasUser();
        }

        public MomentModule$MomentUserData getUser() {
            return ((MomentModule$MomentDetailData) this.instance).getUser();
        }

        public MomentModule$MomentDetailData.Builder setUser(MomentModule$MomentUserData value) {
            copyOnWrite();
            ((MomentModule$MomentDetailData) this.instance).setUser(value);
            return this;
        }

        public MomentModule$MomentDetailData.Builder setUser(MomentModule$MomentUserData.Builder builderForValue) {
            copyOnWrite();
            ((MomentModule$MomentDetailData) this.instance).setUser((MomentModule$MomentUserData) builderForValue.build());
            return this;
        }

        public MomentModule$MomentDetailData.Builder mergeUser(MomentModule$MomentUserData value) {
            copyOnWrite();
            ((MomentModule$MomentDetailData) this.instance).mergeUser(value);
            return this;
        }

        public MomentModule$MomentDetailData.Builder clearUser() {
            copyOnWrite();
            ((MomentModule$MomentDetailData) this.instance).clearUser();
            return this;
        }
    }

    private MomentModule$MomentDetailData() {
    }

    public boolean hasPostInfo() {
        return this.postInfo_ != null;
    }

    public MomentModule$PostInfo getPostInfo() {
        MomentModule$PostInfo postInfo = this.postInfo_;
        return postInfo == null ? MomentModule$PostInfo.getDefaultInstance() : postInfo;
    }

    private void setPostInfo(MomentModule$PostInfo value) {
        value.getClass();
        this.postInfo_ = value;
    }

    private void mergePostInfo(MomentModule$PostInfo value) {
        value.getClass();
        MomentModule$PostInfo postInfo = this.postInfo_;
        if (postInfo == null || postInfo == MomentModule$PostInfo.getDefaultInstance()) {
            this.postInfo_ = value;
        } else {
            this.postInfo_ = MomentModule$PostInfo.newBuilder(this.postInfo_).mergeFrom(value).buildPartial();
        }
    }

    private void clearPostInfo() {
        this.postInfo_ = null;
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    public MomentModule$MomentUserData getUser() {
        MomentModule$MomentUserData user = this.user_;
        return user == null ? MomentModule$MomentUserData.getDefaultInstance() : user;
    }

    private void setUser(MomentModule$MomentUserData value) {
        value.getClass();
        this.user_ = value;
    }

    private void mergeUser(MomentModule$MomentUserData value) {
        value.getClass();
        MomentModule$MomentUserData user = this.user_;
        if (user == null || user == MomentModule$MomentUserData.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = MomentModule$MomentUserData.newBuilder(this.user_).mergeFrom(value).buildPartial();
        }
    }

    private void clearUser() {
        this.user_ = null;
    }

    public static MomentModule$MomentDetailData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (MomentModule$MomentDetailData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MomentModule$MomentDetailData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MomentModule$MomentDetailData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MomentModule$MomentDetailData parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (MomentModule$MomentDetailData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MomentModule$MomentDetailData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MomentModule$MomentDetailData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MomentModule$MomentDetailData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (MomentModule$MomentDetailData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MomentModule$MomentDetailData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MomentModule$MomentDetailData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MomentModule$MomentDetailData parseFrom(InputStream input) throws IOException {
        return (MomentModule$MomentDetailData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MomentModule$MomentDetailData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MomentModule$MomentDetailData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MomentModule$MomentDetailData parseDelimitedFrom(InputStream input) throws IOException {
        return (MomentModule$MomentDetailData) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MomentModule$MomentDetailData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MomentModule$MomentDetailData) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MomentModule$MomentDetailData parseFrom(CodedInputStream input) throws IOException {
        return (MomentModule$MomentDetailData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MomentModule$MomentDetailData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MomentModule$MomentDetailData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MomentModule$MomentDetailData prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"postInfo_", "user_"});
            case 3:
                return new MomentModule$MomentDetailData();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<MomentModule$MomentDetailData> parser = PARSER;
                if (parser == null) {
                    synchronized (MomentModule$MomentDetailData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        MomentModule$MomentDetailData defaultInstance = new MomentModule$MomentDetailData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MomentModule$MomentDetailData.class, defaultInstance);
    }

    public static MomentModule$MomentDetailData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MomentModule$MomentDetailData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
