package sg.bigo.flutterservice.protos;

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

public final class MomentModule$PostPicture extends GeneratedMessageLite<MomentModule$PostPicture, MomentModule$PostPicture.Builder> implements MomentModule$PostPictureOrBuilder {
    public static final int EXTRAMAP_FIELD_NUMBER = 4;
    public static final int HEIGHT_FIELD_NUMBER = 3;
    private static volatile Parser<MomentModule$PostPicture> PARSER;
    public static final int URL_FIELD_NUMBER = 1;
    public static final int WIDTH_FIELD_NUMBER = 2;
    private static final MomentModule$PostPicture DEFAULT_INSTANCE = new MomentModule$PostPicture();
    private int height_;
    private MapFieldLite<String, String> extraMap_ = MapFieldLite.emptyMapField();
    private int width_;
    private String url_ = "";

    private MomentModule$PostPicture() {
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$PostPictureOrBuilder
    public String getUrl() {
        return this.url_;
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$PostPictureOrBuilder
    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    private void setUrl(String value) {
        if (value != null) {
            this.url_ = value;
            return;
        }
        throw null;
    }

    private void setUrlBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.url_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearUrl() {
        this.url_ = getDefaultInstance().getUrl();
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$PostPictureOrBuilder
    public int getWidth() {
        return this.width_;
    }

    private void setWidth(int value) {
        this.width_ = value;
    }

    private void clearWidth() {
        this.width_ = 0;
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$PostPictureOrBuilder
    public int getHeight() {
        return this.height_;
    }

    private void setHeight(int value) {
        this.height_ = value;
    }

    private void clearHeight() {
        this.height_ = 0;
    }

    private MapFieldLite<String, String> internalGetExtraMap() {
        return this.extraMap_;
    }

    private MapFieldLite<String, String> internalGetMutableExtraMap() {
        if (!this.extraMap_.isMutable()) {
            this.extraMap_ = this.extraMap_.mutableCopy();
        }
        return this.extraMap_;
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$PostPictureOrBuilder
    public int getExtraMapCount() {
        return internalGetExtraMap().size();
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$PostPictureOrBuilder
    public boolean containsExtraMap(String key) {
        if (key != null) {
            return internalGetExtraMap().containsKey(key);
        }
        throw null;
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$PostPictureOrBuilder
    @Deprecated
    public Map<String, String> getExtraMap() {
        return getExtraMapMap();
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$PostPictureOrBuilder
    public Map<String, String> getExtraMapMap() {
        return Collections.unmodifiableMap(internalGetExtraMap());
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$PostPictureOrBuilder
    public String getExtraMapOrDefault(String key, String defaultValue) {
        if (key != null) {
            MapFieldLite<String, String> map = internalGetExtraMap();
            if (map.containsKey(key)) {
                return map.get(key);
            }
            return defaultValue;
        }
        throw null;
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$PostPictureOrBuilder
    public String getExtraMapOrThrow(String key) {
        if (key != null) {
            MapFieldLite<String, String> map = internalGetExtraMap();
            if (map.containsKey(key)) {
                return map.get(key);
            }
            throw new IllegalArgumentException();
        }
        throw null;
    }

    private Map<String, String> getMutableExtraMapMap() {
        return internalGetMutableExtraMap();
    }

    public static MomentModule$PostPicture parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (MomentModule$PostPicture) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MomentModule$PostPicture parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MomentModule$PostPicture) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MomentModule$PostPicture parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (MomentModule$PostPicture) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MomentModule$PostPicture parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MomentModule$PostPicture) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MomentModule$PostPicture parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (MomentModule$PostPicture) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MomentModule$PostPicture parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MomentModule$PostPicture) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MomentModule$PostPicture parseFrom(InputStream input) throws IOException {
        return (MomentModule$PostPicture) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MomentModule$PostPicture parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MomentModule$PostPicture) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MomentModule$PostPicture parseDelimitedFrom(InputStream input) throws IOException {
        return (MomentModule$PostPicture) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MomentModule$PostPicture parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MomentModule$PostPicture) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MomentModule$PostPicture parseFrom(CodedInputStream input) throws IOException {
        return (MomentModule$PostPicture) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MomentModule$PostPicture parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MomentModule$PostPicture) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MomentModule$PostPicture prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MomentModule$PostPicture, Builder> implements MomentModule$PostPictureOrBuilder {
        private Builder() {
            super(MomentModule$PostPicture.DEFAULT_INSTANCE);
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$PostPictureOrBuilder
        public String getUrl() {
            return ((MomentModule$PostPicture) this.instance).getUrl();
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$PostPictureOrBuilder
        public ByteString getUrlBytes() {
            return ((MomentModule$PostPicture) this.instance).getUrlBytes();
        }

        public Builder setUrl(String value) {
            copyOnWrite();
            ((MomentModule$PostPicture) this.instance).setUrl(value);
            return this;
        }

        public Builder setUrlBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$PostPicture) this.instance).setUrlBytes(value);
            return this;
        }

        public Builder clearUrl() {
            copyOnWrite();
            ((MomentModule$PostPicture) this.instance).clearUrl();
            return this;
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$PostPictureOrBuilder
        public int getWidth() {
            return ((MomentModule$PostPicture) this.instance).getWidth();
        }

        public Builder setWidth(int value) {
            copyOnWrite();
            ((MomentModule$PostPicture) this.instance).setWidth(value);
            return this;
        }

        public Builder clearWidth() {
            copyOnWrite();
            ((MomentModule$PostPicture) this.instance).clearWidth();
            return this;
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$PostPictureOrBuilder
        public int getHeight() {
            return ((MomentModule$PostPicture) this.instance).getHeight();
        }

        public Builder setHeight(int value) {
            copyOnWrite();
            ((MomentModule$PostPicture) this.instance).setHeight(value);
            return this;
        }

        public Builder clearHeight() {
            copyOnWrite();
            ((MomentModule$PostPicture) this.instance).clearHeight();
            return this;
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$PostPictureOrBuilder
        public int getExtraMapCount() {
            return ((MomentModule$PostPicture) this.instance).getExtraMapMap().size();
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$PostPictureOrBuilder
        public boolean containsExtraMap(String key) {
            if (key != null) {
                return ((MomentModule$PostPicture) this.instance).getExtraMapMap().containsKey(key);
            }
            throw null;
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$PostPictureOrBuilder
        @Deprecated
        public Map<String, String> getExtraMap() {
            return getExtraMapMap();
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$PostPictureOrBuilder
        public Map<String, String> getExtraMapMap() {
            return Collections.unmodifiableMap(((MomentModule$PostPicture) this.instance).getExtraMapMap());
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$PostPictureOrBuilder
        public String getExtraMapOrDefault(String key, String defaultValue) {
            if (key != null) {
                Map<String, String> map = ((MomentModule$PostPicture) this.instance).getExtraMapMap();
                if (map.containsKey(key)) {
                    return map.get(key);
                }
                return defaultValue;
            }
            throw null;
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$PostPictureOrBuilder
        public String getExtraMapOrThrow(String key) {
            if (key != null) {
                Map<String, String> map = ((MomentModule$PostPicture) this.instance).getExtraMapMap();
                if (map.containsKey(key)) {
                    return map.get(key);
                }
                throw new IllegalArgumentException();
            }
            throw null;
        }

        public Builder clearExtraMap() {
            copyOnWrite();
            ((MomentModule$PostPicture) this.instance).getMutableExtraMapMap().clear();
            return this;
        }

        public Builder removeExtraMap(String key) {
            if (key != null) {
                copyOnWrite();
                ((MomentModule$PostPicture) this.instance).getMutableExtraMapMap().remove(key);
                return this;
            }
            throw null;
        }

        public Builder putExtraMap(String key, String value) {
            if (key == null) {
                throw null;
            } else if (value != null) {
                copyOnWrite();
                ((MomentModule$PostPicture) this.instance).getMutableExtraMapMap().put(key, value);
                return this;
            } else {
                throw null;
            }
        }

        public Builder putAllExtraMap(Map<String, String> values) {
            copyOnWrite();
            ((MomentModule$PostPicture) this.instance).getMutableExtraMapMap().putAll(values);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"url_", "width_", "height_", "extraMap_", ExtraMapDefaults.extraMapDefaultEntry};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\u0001\0\0\u0001\u0208\u0002\u0004\u0003\u0004\u00042", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new MomentModule$PostPicture();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<MomentModule$PostPicture> parser = PARSER;
                if (parser == null) {
                    synchronized (MomentModule$PostPicture.class) {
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
        GeneratedMessageLite.registerDefaultInstance(MomentModule$PostPicture.class, DEFAULT_INSTANCE);
    }

    public static MomentModule$PostPicture getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MomentModule$PostPicture> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Default key/value entry describing the string-to-string extra map.
    public static final class ExtraMapDefaults {
        public static final MapEntryLite<String, String> extraMapDefaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }
}
