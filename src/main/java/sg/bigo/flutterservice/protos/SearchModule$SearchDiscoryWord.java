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

import app.placeholder.EmptyB;

public final class SearchModule$SearchDiscoryWord extends GeneratedMessageLite<SearchModule$SearchDiscoryWord, SearchModule$SearchDiscoryWord.Builder> implements SearchModule$SearchDiscoryWordOrBuilder {
    public static final int EXTRAMAP_FIELD_NUMBER = 5;
    public static final int JUMPWAY_FIELD_NUMBER = 2;
    private static final SearchModule$SearchDiscoryWord DEFAULT_INSTANCE;
    private static volatile Parser<SearchModule$SearchDiscoryWord> PARSER = null;
    public static final int SEARCHWORDID_FIELD_NUMBER = 4;
    public static final int SEARCHWORD_FIELD_NUMBER = 1;
    public static final int URL_FIELD_NUMBER = 3;
    private long searchWordId_;
    private MapFieldLite<String, String> extraMap_ = MapFieldLite.emptyMapField();
    private String searchWord_ = "";
    private int jumpWay_;
    private String url_ = "";

    private SearchModule$SearchDiscoryWord() {
    }

    @Override // sg.bigo.flutterservice.protos.SearchModule$SearchDiscoryWordOrBuilder
    public String getSearchWord() {
        return this.searchWord_;
    }

    @Override // sg.bigo.flutterservice.protos.SearchModule$SearchDiscoryWordOrBuilder
    public ByteString getSearchWordBytes() {
        return ByteString.copyFromUtf8(this.searchWord_);
    }

    private void setSearchWord(String value) {
        value.getClass();
        this.searchWord_ = value;
    }

    private void clearSearchWord() {
        this.searchWord_ = getDefaultInstance().getSearchWord();
    }

    private void setSearchWordBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.searchWord_ = value.toStringUtf8();
    }

    @Override // sg.bigo.flutterservice.protos.SearchModule$SearchDiscoryWordOrBuilder
    public int getJumpWay() {
        return this.jumpWay_;
    }

    private void setJumpWay(int value) {
        this.jumpWay_ = value;
    }

    private void clearJumpWay() {
        this.jumpWay_ = 0;
    }

    @Override // sg.bigo.flutterservice.protos.SearchModule$SearchDiscoryWordOrBuilder
    public String getUrl() {
        return this.url_;
    }

    @Override // sg.bigo.flutterservice.protos.SearchModule$SearchDiscoryWordOrBuilder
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
        checkByteStringIsUtf8(value);
        this.url_ = value.toStringUtf8();
    }

    @Override // sg.bigo.flutterservice.protos.SearchModule$SearchDiscoryWordOrBuilder
    public long getSearchWordId() {
        return this.searchWordId_;
    }

    private void setSearchWordId(long value) {
        this.searchWordId_ = value;
    }

    private void clearSearchWordId() {
        this.searchWordId_ = 0L;
    }

    public static final class ExtraMapDefaults {
        public static final MapEntryLite<String, String> entryDefault = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }

    @Override // sg.bigo.flutterservice.protos.SearchModule$SearchDiscoryWordOrBuilder
    public int getExtraMapCount() {
        return internalGetExtraMap().size();
    }

    @Override // sg.bigo.flutterservice.protos.SearchModule$SearchDiscoryWordOrBuilder
    public boolean containsExtraMap(String key) {
        key.getClass();
        return internalGetExtraMap().containsKey(key);
    }

    @Deprecated
    @Override // sg.bigo.flutterservice.protos.SearchModule$SearchDiscoryWordOrBuilder
    public Map<String, String> getExtraMap() {
        return getExtraMapMap();
    }

    @Override // sg.bigo.flutterservice.protos.SearchModule$SearchDiscoryWordOrBuilder
    public Map<String, String> getExtraMapMap() {
        return Collections.unmodifiableMap(internalGetExtraMap());
    }

    @Override // sg.bigo.flutterservice.protos.SearchModule$SearchDiscoryWordOrBuilder
    public String getExtraMapOrDefault(String key, String defaultValue) {
        key.getClass();
        MapFieldLite<String, String> mapFieldLiteInternalGetExtraMap = internalGetExtraMap();
        return mapFieldLiteInternalGetExtraMap.containsKey(key) ? mapFieldLiteInternalGetExtraMap.get(key) : defaultValue;
    }

    @Override // sg.bigo.flutterservice.protos.SearchModule$SearchDiscoryWordOrBuilder
    public String getExtraMapOrThrow(String key) {
        key.getClass();
        MapFieldLite<String, String> mapFieldLiteInternalGetExtraMap = internalGetExtraMap();
        if (mapFieldLiteInternalGetExtraMap.containsKey(key)) {
            return mapFieldLiteInternalGetExtraMap.get(key);
        }
        throw new IllegalArgumentException();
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

    private Map<String, String> getMutableExtraMapMap() {
        return internalGetMutableExtraMap();
    }

    public static SearchModule$SearchDiscoryWord parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SearchModule$SearchDiscoryWord parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static SearchModule$SearchDiscoryWord parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SearchModule$SearchDiscoryWord parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SearchModule$SearchDiscoryWord parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static SearchModule$SearchDiscoryWord parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static SearchModule$SearchDiscoryWord parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SearchModule$SearchDiscoryWord parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SearchModule$SearchDiscoryWord parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SearchModule$SearchDiscoryWord parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SearchModule$SearchDiscoryWord parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SearchModule$SearchDiscoryWord parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SearchModule$SearchDiscoryWord searchModule$SearchDiscoryWord) {
        return DEFAULT_INSTANCE.createBuilder(searchModule$SearchDiscoryWord);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SearchModule$SearchDiscoryWord, Builder> implements SearchModule$SearchDiscoryWordOrBuilder {
        public Builder(EmptyB emptyB) {
            this();
        }

        private Builder() {
            super(SearchModule$SearchDiscoryWord.DEFAULT_INSTANCE);
        }

        @Override // sg.bigo.flutterservice.protos.SearchModule$SearchDiscoryWordOrBuilder
        public String getSearchWord() {
            return ((SearchModule$SearchDiscoryWord) this.instance).getSearchWord();
        }

        @Override // sg.bigo.flutterservice.protos.SearchModule$SearchDiscoryWordOrBuilder
        public ByteString getSearchWordBytes() {
            return ((SearchModule$SearchDiscoryWord) this.instance).getSearchWordBytes();
        }

        public Builder setSearchWord(String value) {
            copyOnWrite();
            ((SearchModule$SearchDiscoryWord) this.instance).setSearchWord(value);
            return this;
        }

        public Builder clearSearchWord() {
            copyOnWrite();
            ((SearchModule$SearchDiscoryWord) this.instance).clearSearchWord();
            return this;
        }

        public Builder setSearchWordBytes(ByteString value) {
            copyOnWrite();
            ((SearchModule$SearchDiscoryWord) this.instance).setSearchWordBytes(value);
            return this;
        }

        @Override // sg.bigo.flutterservice.protos.SearchModule$SearchDiscoryWordOrBuilder
        public int getJumpWay() {
            return ((SearchModule$SearchDiscoryWord) this.instance).getJumpWay();
        }

        public Builder setJumpWay(int value) {
            copyOnWrite();
            ((SearchModule$SearchDiscoryWord) this.instance).setJumpWay(value);
            return this;
        }

        public Builder clearJumpWay() {
            copyOnWrite();
            ((SearchModule$SearchDiscoryWord) this.instance).clearJumpWay();
            return this;
        }

        @Override // sg.bigo.flutterservice.protos.SearchModule$SearchDiscoryWordOrBuilder
        public String getUrl() {
            return ((SearchModule$SearchDiscoryWord) this.instance).getUrl();
        }

        @Override // sg.bigo.flutterservice.protos.SearchModule$SearchDiscoryWordOrBuilder
        public ByteString getUrlBytes() {
            return ((SearchModule$SearchDiscoryWord) this.instance).getUrlBytes();
        }

        public Builder setUrl(String value) {
            copyOnWrite();
            ((SearchModule$SearchDiscoryWord) this.instance).setUrl(value);
            return this;
        }

        public Builder clearUrl() {
            copyOnWrite();
            ((SearchModule$SearchDiscoryWord) this.instance).clearUrl();
            return this;
        }

        public Builder setUrlBytes(ByteString value) {
            copyOnWrite();
            ((SearchModule$SearchDiscoryWord) this.instance).setUrlBytes(value);
            return this;
        }

        @Override // sg.bigo.flutterservice.protos.SearchModule$SearchDiscoryWordOrBuilder
        public long getSearchWordId() {
            return ((SearchModule$SearchDiscoryWord) this.instance).getSearchWordId();
        }

        public Builder setSearchWordId(long value) {
            copyOnWrite();
            ((SearchModule$SearchDiscoryWord) this.instance).setSearchWordId(value);
            return this;
        }

        public Builder clearSearchWordId() {
            copyOnWrite();
            ((SearchModule$SearchDiscoryWord) this.instance).clearSearchWordId();
            return this;
        }

        @Override // sg.bigo.flutterservice.protos.SearchModule$SearchDiscoryWordOrBuilder
        public int getExtraMapCount() {
            return ((SearchModule$SearchDiscoryWord) this.instance).getExtraMapMap().size();
        }

        @Override // sg.bigo.flutterservice.protos.SearchModule$SearchDiscoryWordOrBuilder
        public boolean containsExtraMap(String key) {
            key.getClass();
            return ((SearchModule$SearchDiscoryWord) this.instance).getExtraMapMap().containsKey(key);
        }

        @Deprecated
        @Override // sg.bigo.flutterservice.protos.SearchModule$SearchDiscoryWordOrBuilder
        public Map<String, String> getExtraMap() {
            return getExtraMapMap();
        }

        @Override // sg.bigo.flutterservice.protos.SearchModule$SearchDiscoryWordOrBuilder
        public Map<String, String> getExtraMapMap() {
            return Collections.unmodifiableMap(((SearchModule$SearchDiscoryWord) this.instance).getExtraMapMap());
        }

        @Override // sg.bigo.flutterservice.protos.SearchModule$SearchDiscoryWordOrBuilder
        public String getExtraMapOrDefault(String key, String defaultValue) {
            key.getClass();
            Map<String, String> extraMapMap = ((SearchModule$SearchDiscoryWord) this.instance).getExtraMapMap();
            return extraMapMap.containsKey(key) ? extraMapMap.get(key) : defaultValue;
        }

        @Override // sg.bigo.flutterservice.protos.SearchModule$SearchDiscoryWordOrBuilder
        public String getExtraMapOrThrow(String key) {
            key.getClass();
            Map<String, String> extraMapMap = ((SearchModule$SearchDiscoryWord) this.instance).getExtraMapMap();
            if (extraMapMap.containsKey(key)) {
                return extraMapMap.get(key);
            }
            throw new IllegalArgumentException();
        }

        public Builder clearExtraMap() {
            copyOnWrite();
            ((SearchModule$SearchDiscoryWord) this.instance).getMutableExtraMapMap().clear();
            return this;
        }

        public Builder removeExtraMap(String key) {
            key.getClass();
            copyOnWrite();
            ((SearchModule$SearchDiscoryWord) this.instance).getMutableExtraMapMap().remove(key);
            return this;
        }

        public Builder putExtraMap(String key, String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            ((SearchModule$SearchDiscoryWord) this.instance).getMutableExtraMapMap().put(key, value);
            return this;
        }

        public Builder putAllExtraMap(Map<String, String> map) {
            copyOnWrite();
            ((SearchModule$SearchDiscoryWord) this.instance).getMutableExtraMapMap().putAll(map);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SearchModule$SearchDiscoryWord();
            case NEW_BUILDER:
                return new Builder((EmptyB) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0001\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0208\u0004\u0002\u00052", new Object[]{"searchWord_", "jumpWay_", "url_", "searchWordId_", "extraMap_", ExtraMapDefaults.entryDefault});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SearchModule$SearchDiscoryWord> parser = PARSER;
                if (parser == null) {
                    synchronized (SearchModule$SearchDiscoryWord.class) {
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

    static {
        SearchModule$SearchDiscoryWord searchModule$SearchDiscoryWord = new SearchModule$SearchDiscoryWord();
        DEFAULT_INSTANCE = searchModule$SearchDiscoryWord;
        GeneratedMessageLite.registerDefaultInstance(SearchModule$SearchDiscoryWord.class, searchModule$SearchDiscoryWord);
    }

    public static SearchModule$SearchDiscoryWord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SearchModule$SearchDiscoryWord> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
