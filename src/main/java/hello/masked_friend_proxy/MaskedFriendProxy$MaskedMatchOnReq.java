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

public final class MaskedFriendProxy$MaskedMatchOnReq extends GeneratedMessageLite<MaskedFriendProxy$MaskedMatchOnReq, MaskedFriendProxy$MaskedMatchOnReq.Builder> implements MaskedFriendProxy$MaskedMatchOnReqOrBuilder {
    public static final int GENDER_PREFERENCE_FIELD_NUMBER = 4;
    private static final MaskedFriendProxy$MaskedMatchOnReq DEFAULT_INSTANCE;
    private static volatile Parser<MaskedFriendProxy$MaskedMatchOnReq> PARSER = null;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 2;
    public static final int UID_FIELD_NUMBER = 3;
    public static final int VERSION_FIELD_NUMBER = 5;
    private int genderPreference_;
    private int seqid_;
    private int type_;
    private long uid_;
    private int version_;

    public static final class Builder extends GeneratedMessageLite.Builder<MaskedFriendProxy$MaskedMatchOnReq, Builder> implements MaskedFriendProxy$MaskedMatchOnReqOrBuilder {
        private Builder() {
            super(MaskedFriendProxy$MaskedMatchOnReq.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqid() {
            return ((MaskedFriendProxy$MaskedMatchOnReq) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedMatchOnReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedMatchOnReq) this.instance).clearSeqid();
            return this;
        }

        @Override
        public int getTypeValue() {
            return ((MaskedFriendProxy$MaskedMatchOnReq) this.instance).getTypeValue();
        }

        public Builder setTypeValue(int value) {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedMatchOnReq) this.instance).setTypeValue(value);
            return this;
        }

        @Override
        public MaskedFriendProxy$Match_Type getType() {
            return ((MaskedFriendProxy$MaskedMatchOnReq) this.instance).getType();
        }

        public Builder setType(MaskedFriendProxy$Match_Type value) {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedMatchOnReq) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedMatchOnReq) this.instance).clearType();
            return this;
        }

        @Override
        public long getUid() {
            return ((MaskedFriendProxy$MaskedMatchOnReq) this.instance).getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedMatchOnReq) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedMatchOnReq) this.instance).clearUid();
            return this;
        }

        @Override
        public int getGenderPreference() {
            return ((MaskedFriendProxy$MaskedMatchOnReq) this.instance).getGenderPreference();
        }

        public Builder setGenderPreference(int value) {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedMatchOnReq) this.instance).setGenderPreference(value);
            return this;
        }

        public Builder clearGenderPreference() {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedMatchOnReq) this.instance).clearGenderPreference();
            return this;
        }

        @Override
        public int getVersion() {
            return ((MaskedFriendProxy$MaskedMatchOnReq) this.instance).getVersion();
        }

        public Builder setVersion(int value) {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedMatchOnReq) this.instance).setVersion(value);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedMatchOnReq) this.instance).clearVersion();
            return this;
        }
    }

    private MaskedFriendProxy$MaskedMatchOnReq() {
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override
    public int getTypeValue() {
        return this.type_;
    }

    private void setTypeValue(int value) {
        this.type_ = value;
    }

    @Override
    public MaskedFriendProxy$Match_Type getType() {
        MaskedFriendProxy$Match_Type result = MaskedFriendProxy$Match_Type.forNumber(this.type_);
        return result == null ? MaskedFriendProxy$Match_Type.UNRECOGNIZED : result;
    }

    private void setType(MaskedFriendProxy$Match_Type value) {
        this.type_ = value.getNumber();
    }

    private void clearType() {
        this.type_ = 0;
    }

    @Override
    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    @Override
    public int getGenderPreference() {
        return this.genderPreference_;
    }

    private void setGenderPreference(int value) {
        this.genderPreference_ = value;
    }

    private void clearGenderPreference() {
        this.genderPreference_ = 0;
    }

    @Override
    public int getVersion() {
        return this.version_;
    }

    private void setVersion(int value) {
        this.version_ = value;
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    public static MaskedFriendProxy$MaskedMatchOnReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MaskedFriendProxy$MaskedMatchOnReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MaskedFriendProxy$MaskedMatchOnReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MaskedFriendProxy$MaskedMatchOnReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MaskedFriendProxy$MaskedMatchOnReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MaskedFriendProxy$MaskedMatchOnReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MaskedFriendProxy$MaskedMatchOnReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MaskedFriendProxy$MaskedMatchOnReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MaskedFriendProxy$MaskedMatchOnReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MaskedFriendProxy$MaskedMatchOnReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MaskedFriendProxy$MaskedMatchOnReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MaskedFriendProxy$MaskedMatchOnReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MaskedFriendProxy$MaskedMatchOnReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MaskedFriendProxy$MaskedMatchOnReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MaskedFriendProxy$MaskedMatchOnReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MaskedFriendProxy$MaskedMatchOnReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002\f\u0003\u0003\u0004\u000b\u0005\u000b", new Object[]{"seqid_", "type_", "uid_", "genderPreference_", "version_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MaskedFriendProxy$MaskedMatchOnReq> parser = PARSER;
                if (parser == null) {
                    synchronized (MaskedFriendProxy$MaskedMatchOnReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    static {
        MaskedFriendProxy$MaskedMatchOnReq defaultInstance = new MaskedFriendProxy$MaskedMatchOnReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MaskedFriendProxy$MaskedMatchOnReq.class, defaultInstance);
    }
}
