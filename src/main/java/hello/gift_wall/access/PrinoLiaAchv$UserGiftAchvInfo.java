package hello.gift_wall.access;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PrinoLiaAchv$UserGiftAchvInfo extends GeneratedMessageLite<PrinoLiaAchv$UserGiftAchvInfo, PrinoLiaAchv$UserGiftAchvInfo.Builder> implements PrinoLiaAchv$UserGiftAchvInfoOrBuilder {
    public static final int ACHV_ID_FIELD_NUMBER = 1;
    private static final PrinoLiaAchv$UserGiftAchvInfo DEFAULT_INSTANCE;
    public static final int GIFT_COUNT_FIELD_NUMBER = 4;
    public static final int ICON_URL_FIELD_NUMBER = 3;
    public static final int LIGHTED_COUNT_FIELD_NUMBER = 5;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<PrinoLiaAchv$UserGiftAchvInfo> PARSER = null;
    public static final int SORT_KEY_FIELD_NUMBER = 6;
    private int achvId_;
    private int giftCount_;
    private int lightedCount_;
    private long sortKey_;
    private String name_ = "";
    private String iconUrl_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<PrinoLiaAchv$UserGiftAchvInfo, Builder> implements PrinoLiaAchv$UserGiftAchvInfoOrBuilder {

        public Builder clearAchvId() {
            copyOnWrite();
            ((PrinoLiaAchv$UserGiftAchvInfo) this.instance).clearAchvId();
            return this;
        }

        public Builder clearGiftCount() {
            copyOnWrite();
            ((PrinoLiaAchv$UserGiftAchvInfo) this.instance).clearGiftCount();
            return this;
        }

        public Builder clearIconUrl() {
            copyOnWrite();
            ((PrinoLiaAchv$UserGiftAchvInfo) this.instance).clearIconUrl();
            return this;
        }

        public Builder clearLightedCount() {
            copyOnWrite();
            ((PrinoLiaAchv$UserGiftAchvInfo) this.instance).clearLightedCount();
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((PrinoLiaAchv$UserGiftAchvInfo) this.instance).clearName();
            return this;
        }

        public Builder clearSortKey() {
            copyOnWrite();
            ((PrinoLiaAchv$UserGiftAchvInfo) this.instance).clearSortKey();
            return this;
        }

        @Override // hello.gift_wall.access.PrinoLiaAchv$UserGiftAchvInfoOrBuilder
        public int getAchvId() {
            return ((PrinoLiaAchv$UserGiftAchvInfo) this.instance).getAchvId();
        }

        @Override // hello.gift_wall.access.PrinoLiaAchv$UserGiftAchvInfoOrBuilder
        public int getGiftCount() {
            return ((PrinoLiaAchv$UserGiftAchvInfo) this.instance).getGiftCount();
        }

        @Override // hello.gift_wall.access.PrinoLiaAchv$UserGiftAchvInfoOrBuilder
        public String getIconUrl() {
            return ((PrinoLiaAchv$UserGiftAchvInfo) this.instance).getIconUrl();
        }

        @Override // hello.gift_wall.access.PrinoLiaAchv$UserGiftAchvInfoOrBuilder
        public ByteString getIconUrlBytes() {
            return ((PrinoLiaAchv$UserGiftAchvInfo) this.instance).getIconUrlBytes();
        }

        @Override // hello.gift_wall.access.PrinoLiaAchv$UserGiftAchvInfoOrBuilder
        public int getLightedCount() {
            return ((PrinoLiaAchv$UserGiftAchvInfo) this.instance).getLightedCount();
        }

        @Override // hello.gift_wall.access.PrinoLiaAchv$UserGiftAchvInfoOrBuilder
        public String getName() {
            return ((PrinoLiaAchv$UserGiftAchvInfo) this.instance).getName();
        }

        @Override // hello.gift_wall.access.PrinoLiaAchv$UserGiftAchvInfoOrBuilder
        public ByteString getNameBytes() {
            return ((PrinoLiaAchv$UserGiftAchvInfo) this.instance).getNameBytes();
        }

        @Override // hello.gift_wall.access.PrinoLiaAchv$UserGiftAchvInfoOrBuilder
        public long getSortKey() {
            return ((PrinoLiaAchv$UserGiftAchvInfo) this.instance).getSortKey();
        }

        public Builder setAchvId(int i) {
            copyOnWrite();
            ((PrinoLiaAchv$UserGiftAchvInfo) this.instance).setAchvId(i);
            return this;
        }

        public Builder setGiftCount(int i) {
            copyOnWrite();
            ((PrinoLiaAchv$UserGiftAchvInfo) this.instance).setGiftCount(i);
            return this;
        }

        public Builder setIconUrl(String str) {
            copyOnWrite();
            ((PrinoLiaAchv$UserGiftAchvInfo) this.instance).setIconUrl(str);
            return this;
        }

        public Builder setIconUrlBytes(ByteString byteString) {
            copyOnWrite();
            ((PrinoLiaAchv$UserGiftAchvInfo) this.instance).setIconUrlBytes(byteString);
            return this;
        }

        public Builder setLightedCount(int i) {
            copyOnWrite();
            ((PrinoLiaAchv$UserGiftAchvInfo) this.instance).setLightedCount(i);
            return this;
        }

        public Builder setName(String str) {
            copyOnWrite();
            ((PrinoLiaAchv$UserGiftAchvInfo) this.instance).setName(str);
            return this;
        }

        public Builder setNameBytes(ByteString byteString) {
            copyOnWrite();
            ((PrinoLiaAchv$UserGiftAchvInfo) this.instance).setNameBytes(byteString);
            return this;
        }

        public Builder setSortKey(long j) {
            copyOnWrite();
            ((PrinoLiaAchv$UserGiftAchvInfo) this.instance).setSortKey(j);
            return this;
        }

        private Builder() {
            super(PrinoLiaAchv$UserGiftAchvInfo.DEFAULT_INSTANCE);
        }
    }

    static {
        PrinoLiaAchv$UserGiftAchvInfo prinoLiaAchv$UserGiftAchvInfo = new PrinoLiaAchv$UserGiftAchvInfo();
        DEFAULT_INSTANCE = prinoLiaAchv$UserGiftAchvInfo;
        GeneratedMessageLite.registerDefaultInstance(PrinoLiaAchv$UserGiftAchvInfo.class, prinoLiaAchv$UserGiftAchvInfo);
    }

    private PrinoLiaAchv$UserGiftAchvInfo() {
    }

    private void clearAchvId() {
        this.achvId_ = 0;
    }

    private void clearGiftCount() {
        this.giftCount_ = 0;
    }

    private void clearIconUrl() {
        this.iconUrl_ = getDefaultInstance().getIconUrl();
    }

    private void clearLightedCount() {
        this.lightedCount_ = 0;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearSortKey() {
        this.sortKey_ = 0;
    }

    public static PrinoLiaAchv$UserGiftAchvInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PrinoLiaAchv$UserGiftAchvInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (PrinoLiaAchv$UserGiftAchvInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PrinoLiaAchv$UserGiftAchvInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (PrinoLiaAchv$UserGiftAchvInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<PrinoLiaAchv$UserGiftAchvInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAchvId(int i) {
        this.achvId_ = i;
    }

    private void setGiftCount(int i) {
        this.giftCount_ = i;
    }

    private void setIconUrl(String str) {
        str.getClass();
        this.iconUrl_ = str;
    }

    private void setIconUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.iconUrl_ = byteString.toStringUtf8();
    }

    private void setLightedCount(int i) {
        this.lightedCount_ = i;
    }

    private void setName(String str) {
        str.getClass();
        this.name_ = str;
    }

    private void setNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    private void setSortKey(long j) {
        this.sortKey_ = j;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PrinoLiaAchv$UserGiftAchvInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"achvId_", "name_", "iconUrl_", "giftCount_", "lightedCount_", "sortKey_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u000b\u0002Ȉ\u0003Ȉ\u0004\u000b\u0005\u000b\u0006\u0003", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PrinoLiaAchv$UserGiftAchvInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (PrinoLiaAchv$UserGiftAchvInfo.class) {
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

    @Override // hello.gift_wall.access.PrinoLiaAchv$UserGiftAchvInfoOrBuilder
    public int getAchvId() {
        return this.achvId_;
    }

    @Override // hello.gift_wall.access.PrinoLiaAchv$UserGiftAchvInfoOrBuilder
    public int getGiftCount() {
        return this.giftCount_;
    }

    @Override // hello.gift_wall.access.PrinoLiaAchv$UserGiftAchvInfoOrBuilder
    public String getIconUrl() {
        return this.iconUrl_;
    }

    @Override // hello.gift_wall.access.PrinoLiaAchv$UserGiftAchvInfoOrBuilder
    public ByteString getIconUrlBytes() {
        return ByteString.copyFromUtf8(this.iconUrl_);
    }

    @Override // hello.gift_wall.access.PrinoLiaAchv$UserGiftAchvInfoOrBuilder
    public int getLightedCount() {
        return this.lightedCount_;
    }

    @Override // hello.gift_wall.access.PrinoLiaAchv$UserGiftAchvInfoOrBuilder
    public String getName() {
        return this.name_;
    }

    @Override // hello.gift_wall.access.PrinoLiaAchv$UserGiftAchvInfoOrBuilder
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override // hello.gift_wall.access.PrinoLiaAchv$UserGiftAchvInfoOrBuilder
    public long getSortKey() {
        return this.sortKey_;
    }

    public static Builder newBuilder(PrinoLiaAchv$UserGiftAchvInfo prinoLiaAchv$UserGiftAchvInfo) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prinoLiaAchv$UserGiftAchvInfo);
    }

    public static PrinoLiaAchv$UserGiftAchvInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (PrinoLiaAchv$UserGiftAchvInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PrinoLiaAchv$UserGiftAchvInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PrinoLiaAchv$UserGiftAchvInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static PrinoLiaAchv$UserGiftAchvInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (PrinoLiaAchv$UserGiftAchvInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PrinoLiaAchv$UserGiftAchvInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PrinoLiaAchv$UserGiftAchvInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static PrinoLiaAchv$UserGiftAchvInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (PrinoLiaAchv$UserGiftAchvInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static PrinoLiaAchv$UserGiftAchvInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PrinoLiaAchv$UserGiftAchvInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static PrinoLiaAchv$UserGiftAchvInfo parseFrom(InputStream inputStream) throws IOException {
        return (PrinoLiaAchv$UserGiftAchvInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PrinoLiaAchv$UserGiftAchvInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (PrinoLiaAchv$UserGiftAchvInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PrinoLiaAchv$UserGiftAchvInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (PrinoLiaAchv$UserGiftAchvInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PrinoLiaAchv$UserGiftAchvInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (PrinoLiaAchv$UserGiftAchvInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
