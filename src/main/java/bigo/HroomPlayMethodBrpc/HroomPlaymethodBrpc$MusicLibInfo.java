package bigo.HroomPlayMethodBrpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class HroomPlaymethodBrpc$MusicLibInfo extends GeneratedMessageLite<HroomPlaymethodBrpc$MusicLibInfo, HroomPlaymethodBrpc$MusicLibInfo.Builder> implements HroomPlaymethodBrpc$MusicLibInfoOrBuilder {
    public static final int ENTRANCE_URL_FIELD_NUMBER = 4;
    public static final int EXTRA_FIELD_NUMBER = 6;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<HroomPlaymethodBrpc$MusicLibInfo> PARSER = null;
    public static final int RANK_FIELD_NUMBER = 5;
    public static final int URL_FIELD_NUMBER = 3;
    private static final HroomPlaymethodBrpc$MusicLibInfo DEFAULT_INSTANCE = new HroomPlaymethodBrpc$MusicLibInfo();
    private long id_;
    private int rank_;
    private String name_ = "";
    private String url_ = "";
    private String entranceUrl_ = "";
    private MapFieldLite<String, String> extra_ = MapFieldLite.emptyMapField();

    static {
        GeneratedMessageLite.registerDefaultInstance(HroomPlaymethodBrpc$MusicLibInfo.class, DEFAULT_INSTANCE);
    }

    private HroomPlaymethodBrpc$MusicLibInfo() {
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    @Override
    public String getUrl() {
        return this.url_;
    }

    @Override
    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    private void setUrl(String value) {
        value.getClass();
        this.url_ = value;
    }

    private void clearUrl() {
        this.url_ = getDefaultInstance().getUrl();
    }

    private void setUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.url_ = value.toStringUtf8();
    }

    @Override
    public String getEntranceUrl() {
        return this.entranceUrl_;
    }

    @Override
    public ByteString getEntranceUrlBytes() {
        return ByteString.copyFromUtf8(this.entranceUrl_);
    }

    private void setEntranceUrl(String value) {
        value.getClass();
        this.entranceUrl_ = value;
    }

    private void clearEntranceUrl() {
        this.entranceUrl_ = getDefaultInstance().getEntranceUrl();
    }

    private void setEntranceUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.entranceUrl_ = value.toStringUtf8();
    }

    @Override
    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.id_ = value;
    }

    private void clearId() {
        this.id_ = 0;
    }

    @Override
    public int getRank() {
        return this.rank_;
    }

    private void setRank(int value) {
        this.rank_ = value;
    }

    private void clearRank() {
        this.rank_ = 0;
    }

    @Override
    public int getExtraCount() {
        return internalGetExtra().size();
    }

    @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$MusicLibInfoOrBuilder
    public boolean containsExtra(String key) {
        if (key != null) {
            return internalGetExtra().containsKey(key);
        }
        throw new NullPointerException();
    }

    @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$MusicLibInfoOrBuilder
    @Deprecated
    public Map<String, String> getExtra() {
        return getExtraMap();
    }

    @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$MusicLibInfoOrBuilder
    public Map<String, String> getExtraMap() {
        return Collections.unmodifiableMap(internalGetExtra());
    }

    @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$MusicLibInfoOrBuilder
    public String getExtraOrDefault(String key, String defaultValue) {
        if (key != null) {
            MapFieldLite<String, String> map = internalGetExtra();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        throw new NullPointerException();
    }

    @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$MusicLibInfoOrBuilder
    public String getExtraOrThrow(String key) {
        if (key != null) {
            MapFieldLite<String, String> map = internalGetExtra();
            if (map.containsKey(key)) {
                return map.get(key);
            }
            throw new IllegalArgumentException();
        }
        throw new NullPointerException();
    }

    private MapFieldLite<String, String> internalGetExtra() {
        return this.extra_;
    }

    private MapFieldLite<String, String> internalGetMutableExtra() {
        if (!this.extra_.isMutable()) {
            this.extra_ = this.extra_.mutableCopy();
        }
        return this.extra_;
    }

    private Map<String, String> getMutableExtraMap() {
        return internalGetMutableExtra();
    }

    public static HroomPlaymethodBrpc$MusicLibInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HroomPlaymethodBrpc$MusicLibInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HroomPlaymethodBrpc$MusicLibInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HroomPlaymethodBrpc$MusicLibInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HroomPlaymethodBrpc$MusicLibInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HroomPlaymethodBrpc$MusicLibInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HroomPlaymethodBrpc$MusicLibInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HroomPlaymethodBrpc$MusicLibInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HroomPlaymethodBrpc$MusicLibInfo parseFrom(InputStream input) throws IOException {
        return (HroomPlaymethodBrpc$MusicLibInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HroomPlaymethodBrpc$MusicLibInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HroomPlaymethodBrpc$MusicLibInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HroomPlaymethodBrpc$MusicLibInfo parseDelimitedFrom(InputStream input) throws IOException {
        return (HroomPlaymethodBrpc$MusicLibInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HroomPlaymethodBrpc$MusicLibInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HroomPlaymethodBrpc$MusicLibInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HroomPlaymethodBrpc$MusicLibInfo parseFrom(CodedInputStream input) throws IOException {
        return (HroomPlaymethodBrpc$MusicLibInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HroomPlaymethodBrpc$MusicLibInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HroomPlaymethodBrpc$MusicLibInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HroomPlaymethodBrpc$MusicLibInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HroomPlaymethodBrpc$MusicLibInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HroomPlaymethodBrpc$MusicLibInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HroomPlaymethodBrpc$MusicLibInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HroomPlaymethodBrpc$MusicLibInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HroomPlaymethodBrpc$MusicLibInfo, Builder> implements HroomPlaymethodBrpc$MusicLibInfoOrBuilder {
        private Builder() {
            super(HroomPlaymethodBrpc$MusicLibInfo.DEFAULT_INSTANCE);
        }

        @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$MusicLibInfoOrBuilder
        public String getName() {
            return ((HroomPlaymethodBrpc$MusicLibInfo) this.instance).getName();
        }

        @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$MusicLibInfoOrBuilder
        public ByteString getNameBytes() {
            return ((HroomPlaymethodBrpc$MusicLibInfo) this.instance).getNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$MusicLibInfo) this.instance).setName(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((HroomPlaymethodBrpc$MusicLibInfo) this.instance).clearName();
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$MusicLibInfo) this.instance).setNameBytes(value);
            return this;
        }

        @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$MusicLibInfoOrBuilder
        public String getUrl() {
            return ((HroomPlaymethodBrpc$MusicLibInfo) this.instance).getUrl();
        }

        @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$MusicLibInfoOrBuilder
        public ByteString getUrlBytes() {
            return ((HroomPlaymethodBrpc$MusicLibInfo) this.instance).getUrlBytes();
        }

        public Builder setUrl(String value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$MusicLibInfo) this.instance).setUrl(value);
            return this;
        }

        public Builder clearUrl() {
            copyOnWrite();
            ((HroomPlaymethodBrpc$MusicLibInfo) this.instance).clearUrl();
            return this;
        }

        public Builder setUrlBytes(ByteString value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$MusicLibInfo) this.instance).setUrlBytes(value);
            return this;
        }

        @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$MusicLibInfoOrBuilder
        public String getEntranceUrl() {
            return ((HroomPlaymethodBrpc$MusicLibInfo) this.instance).getEntranceUrl();
        }

        @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$MusicLibInfoOrBuilder
        public ByteString getEntranceUrlBytes() {
            return ((HroomPlaymethodBrpc$MusicLibInfo) this.instance).getEntranceUrlBytes();
        }

        public Builder setEntranceUrl(String value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$MusicLibInfo) this.instance).setEntranceUrl(value);
            return this;
        }

        public Builder clearEntranceUrl() {
            copyOnWrite();
            ((HroomPlaymethodBrpc$MusicLibInfo) this.instance).clearEntranceUrl();
            return this;
        }

        public Builder setEntranceUrlBytes(ByteString value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$MusicLibInfo) this.instance).setEntranceUrlBytes(value);
            return this;
        }

        @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$MusicLibInfoOrBuilder
        public long getId() {
            return ((HroomPlaymethodBrpc$MusicLibInfo) this.instance).getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$MusicLibInfo) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((HroomPlaymethodBrpc$MusicLibInfo) this.instance).clearId();
            return this;
        }

        @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$MusicLibInfoOrBuilder
        public int getRank() {
            return ((HroomPlaymethodBrpc$MusicLibInfo) this.instance).getRank();
        }

        public Builder setRank(int value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$MusicLibInfo) this.instance).setRank(value);
            return this;
        }

        public Builder clearRank() {
            copyOnWrite();
            ((HroomPlaymethodBrpc$MusicLibInfo) this.instance).clearRank();
            return this;
        }

        @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$MusicLibInfoOrBuilder
        public int getExtraCount() {
            return ((HroomPlaymethodBrpc$MusicLibInfo) this.instance).getExtraMap().size();
        }

        @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$MusicLibInfoOrBuilder
        public boolean containsExtra(String key) {
            if (key != null) {
                return ((HroomPlaymethodBrpc$MusicLibInfo) this.instance).getExtraMap().containsKey(key);
            }
            throw new NullPointerException();
        }

        @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$MusicLibInfoOrBuilder
        @Deprecated
        public Map<String, String> getExtra() {
            return getExtraMap();
        }

        @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$MusicLibInfoOrBuilder
        public Map<String, String> getExtraMap() {
            return Collections.unmodifiableMap(((HroomPlaymethodBrpc$MusicLibInfo) this.instance).getExtraMap());
        }

        @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$MusicLibInfoOrBuilder
        public String getExtraOrDefault(String key, String defaultValue) {
            if (key != null) {
                Map<String, String> map = ((HroomPlaymethodBrpc$MusicLibInfo) this.instance).getExtraMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
            throw new NullPointerException();
        }

        @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$MusicLibInfoOrBuilder
        public String getExtraOrThrow(String key) {
            if (key != null) {
                Map<String, String> map = ((HroomPlaymethodBrpc$MusicLibInfo) this.instance).getExtraMap();
                if (map.containsKey(key)) {
                    return map.get(key);
                }
                throw new IllegalArgumentException();
            }
            throw new NullPointerException();
        }

        public Builder clearExtra() {
            copyOnWrite();
            ((HroomPlaymethodBrpc$MusicLibInfo) this.instance).getMutableExtraMap().clear();
            return this;
        }

        public Builder removeExtra(String key) {
            if (key != null) {
                copyOnWrite();
                ((HroomPlaymethodBrpc$MusicLibInfo) this.instance).getMutableExtraMap().remove(key);
                return this;
            }
            throw new NullPointerException();
        }

        public Builder putExtra(String key, String value) {
            if (key == null) {
                throw new NullPointerException();
            } else if (value != null) {
                copyOnWrite();
                ((HroomPlaymethodBrpc$MusicLibInfo) this.instance).getMutableExtraMap().put(key, value);
                return this;
            } else {
                throw new NullPointerException();
            }
        }

        public Builder putAllExtra(Map<String, String> values) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$MusicLibInfo) this.instance).getMutableExtraMap().putAll(values);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HroomPlaymethodBrpc$MusicLibInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\u0001\0\0\u0001\u0003\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u000b\u00062", new Object[]{"id_", "name_", "url_", "entranceUrl_", "rank_", "extra_", ExtraDefaults.extraEntry});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HroomPlaymethodBrpc$MusicLibInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (HroomPlaymethodBrpc$MusicLibInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static HroomPlaymethodBrpc$MusicLibInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HroomPlaymethodBrpc$MusicLibInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class ExtraDefaults {
        public static final MapEntryLite<String, String> extraEntry;

        static {
            WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
            extraEntry = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
        }
    }
}
