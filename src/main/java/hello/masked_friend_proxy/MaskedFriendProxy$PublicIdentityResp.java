package hello.masked_friend_proxy;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.Parser;

public final class MaskedFriendProxy$PublicIdentityResp extends GeneratedMessageLite<MaskedFriendProxy$PublicIdentityResp, MaskedFriendProxy$PublicIdentityResp.Builder> implements MaskedFriendProxy$PublicIdentityRespOrBuilder {
    private static final MaskedFriendProxy$PublicIdentityResp DEFAULT_INSTANCE;
    public static final int FAN_OTHER_FIELD_NUMBER = 9;
    public static final int HISTORY_FRIEND_COUNT_FIELD_NUMBER = 8;
    public static final int MASK_UID_FIELD_NUMBER = 5;
    public static final int MATCH_ID_FIELD_NUMBER = 3;
    private static volatile Parser<MaskedFriendProxy$PublicIdentityResp> PARSER = null;
    public static final int PUBLIC_NUM_FIELD_NUMBER = 7;
    public static final int PUBLIC_TYPE_FIELD_NUMBER = 6;
    public static final int RES_CODE_FIELD_NUMBER = 2;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 4;
    private int historyFriendCount_;
    private long maskUid_;
    private long matchId_;
    private MapFieldLite<Integer, Integer> fanOther_ = MapFieldLite.emptyMapField();
    private int publicNum_;
    private int publicType_;
    private long resCode_;
    private int seqId_;
    private long uid_;

    public static final class Builder extends GeneratedMessageLite.Builder<MaskedFriendProxy$PublicIdentityResp, MaskedFriendProxy$PublicIdentityResp.Builder> implements MaskedFriendProxy$PublicIdentityRespOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder clearFanOther() {
            copyOnWrite();
            instance.getMutableFanOtherMap().clear();
            return this;
        }

        public Builder clearHistoryFriendCount() {
            copyOnWrite();
            instance.clearHistoryFriendCount();
            return this;
        }

        public Builder clearMaskUid() {
            copyOnWrite();
            instance.clearMaskUid();
            return this;
        }

        public Builder clearMatchId() {
            copyOnWrite();
            instance.clearMatchId();
            return this;
        }

        public Builder clearPublicNum() {
            copyOnWrite();
            instance.clearPublicNum();
            return this;
        }

        public Builder clearPublicType() {
            copyOnWrite();
            instance.clearPublicType();
            return this;
        }

        public Builder clearResCode() {
            copyOnWrite();
            instance.clearResCode();
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            instance.clearSeqId();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }

        @Override
        public boolean containsFanOther(int key) {
            return instance.getFanOtherMap().containsKey(Integer.valueOf(key));
        }

        @Override
        @Deprecated
        public Map<Integer, Integer> getFanOther() {
            return getFanOtherMap();
        }

        @Override
        public int getFanOtherCount() {
            return instance.getFanOtherMap().size();
        }

        @Override
        public Map<Integer, Integer> getFanOtherMap() {
            return Collections.unmodifiableMap(instance.getFanOtherMap());
        }

        @Override
        public int getFanOtherOrDefault(int key, int defaultValue) {
            Map<Integer, Integer> map = instance.getFanOtherMap();
            return map.containsKey(Integer.valueOf(key)) ? map.get(Integer.valueOf(key)).intValue() : defaultValue;
        }

        @Override
        public int getFanOtherOrThrow(int key) {
            Map<Integer, Integer> map = instance.getFanOtherMap();
            if (map.containsKey(Integer.valueOf(key))) {
                return map.get(Integer.valueOf(key)).intValue();
            }
            throw new IllegalArgumentException();
        }

        @Override
        public int getHistoryFriendCount() {
            return instance.getHistoryFriendCount();
        }

        @Override
        public long getMaskUid() {
            return instance.getMaskUid();
        }

        @Override
        public long getMatchId() {
            return instance.getMatchId();
        }

        @Override
        public int getPublicNum() {
            return instance.getPublicNum();
        }

        @Override
        public MaskedFriendProxy$PublicType getPublicType() {
            return instance.getPublicType();
        }

        @Override
        public int getPublicTypeValue() {
            return instance.getPublicTypeValue();
        }

        @Override
        public long getResCode() {
            return instance.getResCode();
        }

        @Override
        public int getSeqId() {
            return instance.getSeqId();
        }

        @Override
        public long getUid() {
            return instance.getUid();
        }

        public Builder putAllFanOther(Map<Integer, Integer> values) {
            copyOnWrite();
            instance.getMutableFanOtherMap().putAll(values);
            return this;
        }

        public Builder putFanOther(int key, int value) {
            copyOnWrite();
            instance.getMutableFanOtherMap().put(key, value);
            return this;
        }

        public Builder removeFanOther(int key) {
            copyOnWrite();
            instance.getMutableFanOtherMap().remove(Integer.valueOf(key));
            return this;
        }

        public Builder setHistoryFriendCount(int value) {
            copyOnWrite();
            instance.setHistoryFriendCount(value);
            return this;
        }

        public Builder setMaskUid(long value) {
            copyOnWrite();
            instance.setMaskUid(value);
            return this;
        }

        public Builder setMatchId(long value) {
            copyOnWrite();
            instance.setMatchId(value);
            return this;
        }

        public Builder setPublicNum(int value) {
            copyOnWrite();
            instance.setPublicNum(value);
            return this;
        }

        public Builder setPublicType(MaskedFriendProxy$PublicType value) {
            copyOnWrite();
            instance.setPublicType(value);
            return this;
        }

        public Builder setPublicTypeValue(int value) {
            copyOnWrite();
            instance.setPublicTypeValue(value);
            return this;
        }

        public Builder setResCode(long value) {
            copyOnWrite();
            instance.setResCode(value);
            return this;
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            instance.setSeqId(value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }
    }

    private MaskedFriendProxy$PublicIdentityResp() {
    }

    private Map<Integer, Integer> getMutableFanOtherMap() {
        return internalGetMutableFanOther();
    }

    private MapFieldLite<Integer, Integer> internalGetFanOther() {
        return this.fanOther_;
    }

    private MapFieldLite<Integer, Integer> internalGetMutableFanOther() {
        if (!this.fanOther_.isMutable()) {
            this.fanOther_ = this.fanOther_.mutableCopy();
        }
        return this.fanOther_;
    }

    public static MaskedFriendProxy$PublicIdentityResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MaskedFriendProxy$PublicIdentityResp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MaskedFriendProxy$PublicIdentityResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MaskedFriendProxy$PublicIdentityResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<MaskedFriendProxy$PublicIdentityResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setMaskUid(long value) {
        this.maskUid_ = value;
    }

    private void setMatchId(long value) {
        this.matchId_ = value;
    }

    private void setPublicType(MaskedFriendProxy$PublicType value) {
        this.publicType_ = value.getNumber();
    }

    private void setPublicTypeValue(int value) {
        this.publicType_ = value;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    @Override
    public boolean containsFanOther(int key) {
        return internalGetFanOther().containsKey(Integer.valueOf(key));
    }

    // Cases follow the declaration order of MethodToInvoke.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0001\u0000\u0000\u0001\u000b\u0002\u0003\u0003\u0003\u0004\u0003\u0005\u0003\u0006\f\u0007\u000b\b\u000b\t2", new Object[]{"seqId_", "resCode_", "matchId_", "uid_", "maskUid_", "publicType_", "publicNum_", "historyFriendCount_", "fanOther_", FanOtherDefaults.fanOtherEntry});
            case 3:
                return new MaskedFriendProxy$PublicIdentityResp();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<MaskedFriendProxy$PublicIdentityResp> parser = PARSER;
                if (parser == null) {
                    synchronized (MaskedFriendProxy$PublicIdentityResp.class) {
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
    @Deprecated
    public Map<Integer, Integer> getFanOther() {
        return getFanOtherMap();
    }

    @Override
    public int getFanOtherCount() {
        return internalGetFanOther().size();
    }

    @Override
    public Map<Integer, Integer> getFanOtherMap() {
        return Collections.unmodifiableMap(internalGetFanOther());
    }

    @Override
    public int getFanOtherOrDefault(int key, int defaultValue) {
        MapFieldLite<Integer, Integer> map = internalGetFanOther();
        return map.containsKey(Integer.valueOf(key)) ? ((Integer) map.get(Integer.valueOf(key))).intValue() : defaultValue;
    }

    @Override
    public int getFanOtherOrThrow(int key) {
        MapFieldLite<Integer, Integer> map = internalGetFanOther();
        if (map.containsKey(Integer.valueOf(key))) {
            return ((Integer) map.get(Integer.valueOf(key))).intValue();
        }
        throw new IllegalArgumentException();
    }

    @Override
    public int getHistoryFriendCount() {
        return this.historyFriendCount_;
    }

    @Override
    public long getMaskUid() {
        return this.maskUid_;
    }

    @Override
    public long getMatchId() {
        return this.matchId_;
    }

    @Override
    public int getPublicNum() {
        return this.publicNum_;
    }

    @Override
    public MaskedFriendProxy$PublicType getPublicType() {
        MaskedFriendProxy$PublicType result = MaskedFriendProxy$PublicType.forNumber(this.publicType_);
        return result == null ? MaskedFriendProxy$PublicType.UNRECOGNIZED : result;
    }

    @Override
    public int getPublicTypeValue() {
        return this.publicType_;
    }

    @Override
    public long getResCode() {
        return this.resCode_;
    }

    @Override
    public int getSeqId() {
        return this.seqId_;
    }

    @Override
    public long getUid() {
        return this.uid_;
    }

    static {
        MaskedFriendProxy$PublicIdentityResp defaultInstance = new MaskedFriendProxy$PublicIdentityResp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MaskedFriendProxy$PublicIdentityResp.class, defaultInstance);
    }

    private void clearHistoryFriendCount() {
        this.historyFriendCount_ = 0;
    }

    private void clearMaskUid() {
        this.maskUid_ = 0;
    }

    private void clearMatchId() {
        this.matchId_ = 0;
    }

    private void clearPublicNum() {
        this.publicNum_ = 0;
    }

    private void clearPublicType() {
        this.publicType_ = 0;
    }

    private void clearResCode() {
        this.resCode_ = 0;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    private void setHistoryFriendCount(int value) {
        this.historyFriendCount_ = value;
    }

    private void setPublicNum(int value) {
        this.publicNum_ = value;
    }

    private void setResCode(long value) {
        this.resCode_ = value;
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    public static Builder newBuilder(MaskedFriendProxy$PublicIdentityResp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MaskedFriendProxy$PublicIdentityResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MaskedFriendProxy$PublicIdentityResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MaskedFriendProxy$PublicIdentityResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MaskedFriendProxy$PublicIdentityResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MaskedFriendProxy$PublicIdentityResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MaskedFriendProxy$PublicIdentityResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MaskedFriendProxy$PublicIdentityResp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MaskedFriendProxy$PublicIdentityResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MaskedFriendProxy$PublicIdentityResp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static final class FanOtherDefaults {
        public static final MapEntryLite<Integer, Integer> fanOtherEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, Integer.valueOf(0), WireFormat.FieldType.UINT32, Integer.valueOf(0));
    }
}
