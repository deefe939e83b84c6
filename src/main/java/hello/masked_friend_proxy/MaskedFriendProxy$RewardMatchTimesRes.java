package hello.masked_friend_proxy;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MaskedFriendProxy$RewardMatchTimesRes extends GeneratedMessageLite<MaskedFriendProxy$RewardMatchTimesRes, MaskedFriendProxy$RewardMatchTimesRes.Builder> implements MaskedFriendProxy$RewardMatchTimesResOrBuilder {
    private static final MaskedFriendProxy$RewardMatchTimesRes DEFAULT_INSTANCE = new MaskedFriendProxy$RewardMatchTimesRes();
    private static volatile Parser<MaskedFriendProxy$RewardMatchTimesRes> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    private int rescode_;
    private int seqId_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<MaskedFriendProxy$RewardMatchTimesRes, Builder> implements MaskedFriendProxy$RewardMatchTimesResOrBuilder {
        public MaskedFriendProxy$RewardMatchTimesRes.Builder clearRescode() {
            copyOnWrite();
            ((MaskedFriendProxy$RewardMatchTimesRes) this.instance).clearRescode();
            return this;
        }

        public MaskedFriendProxy$RewardMatchTimesRes.Builder clearSeqId() {
            copyOnWrite();
            ((MaskedFriendProxy$RewardMatchTimesRes) this.instance).clearSeqId();
            return this;
        }

        @Override
        public int getRescode() {
            return this.instance.getRescode();
        }

        @Override
        public int getSeqId() {
            return this.instance.getSeqId();
        }

        public MaskedFriendProxy$RewardMatchTimesRes.Builder setRescode(int value) {
            copyOnWrite();
            ((MaskedFriendProxy$RewardMatchTimesRes) this.instance).setRescode(value);
            return this;
        }

        public MaskedFriendProxy$RewardMatchTimesRes.Builder setSeqId(int value) {
            copyOnWrite();
            ((MaskedFriendProxy$RewardMatchTimesRes) this.instance).setSeqId(value);
            return this;
        }

        private Builder() {
            super(MaskedFriendProxy$RewardMatchTimesRes.DEFAULT_INSTANCE);
        }

        public Builder(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MaskedFriendProxy$RewardMatchTimesRes.class, DEFAULT_INSTANCE);
    }

    private MaskedFriendProxy$RewardMatchTimesRes() {
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    public static MaskedFriendProxy$RewardMatchTimesRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MaskedFriendProxy$RewardMatchTimesRes.Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MaskedFriendProxy$RewardMatchTimesRes.Builder newBuilder(MaskedFriendProxy$RewardMatchTimesRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MaskedFriendProxy$RewardMatchTimesRes parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MaskedFriendProxy$RewardMatchTimesRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MaskedFriendProxy$RewardMatchTimesRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MaskedFriendProxy$RewardMatchTimesRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MaskedFriendProxy$RewardMatchTimesRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MaskedFriendProxy$RewardMatchTimesRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MaskedFriendProxy$RewardMatchTimesRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MaskedFriendProxy$RewardMatchTimesRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MaskedFriendProxy$RewardMatchTimesRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MaskedFriendProxy$RewardMatchTimesRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MaskedFriendProxy$RewardMatchTimesRes parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MaskedFriendProxy$RewardMatchTimesRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<MaskedFriendProxy$RewardMatchTimesRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", new Object[]{"seqId_", "rescode_"});
            case 3:
                return new MaskedFriendProxy$RewardMatchTimesRes();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<MaskedFriendProxy$RewardMatchTimesRes> parser = PARSER;
                if (parser == null) {
                    synchronized (MaskedFriendProxy$RewardMatchTimesRes.class) {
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

    @Override
    public int getRescode() {
        return this.rescode_;
    }

    @Override
    public int getSeqId() {
        return this.seqId_;
    }
}
