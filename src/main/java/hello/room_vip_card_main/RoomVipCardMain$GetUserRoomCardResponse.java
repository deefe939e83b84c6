package hello.room_vip_card_main;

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

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RoomVipCardMain$GetUserRoomCardResponse extends GeneratedMessageLite<RoomVipCardMain$GetUserRoomCardResponse, RoomVipCardMain$GetUserRoomCardResponse.Builder> implements RoomVipCardMain$GetUserRoomCardResponseOrBuilder {
    private static final RoomVipCardMain$GetUserRoomCardResponse DEFAULT_INSTANCE;
    private static volatile Parser<RoomVipCardMain$GetUserRoomCardResponse> PARSER;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int SERVER_TS_FIELD_NUMBER = 3;
    public static final int USER_CARD_MAP_FIELD_NUMBER = 4;
    private int rescode_;
    private int seqid_;
    private int serverTs_;
    private MapFieldLite<Integer, RoomVipCardMain$AllCardInfo> userCardMap_ = MapFieldLite.emptyMapField();

    private RoomVipCardMain$GetUserRoomCardResponse() {
    }

    /** Default map entry describing the key and value types of the user card map. */
    public static final class UserCardMapDefaultHolder {
        public static final MapEntryLite<Integer, RoomVipCardMain$AllCardInfo> DEFAULT_ENTRY;

        static {
            WireFormat.FieldType fieldType = WireFormat.FieldType.UINT32;
            Integer num = 0;
            WireFormat.FieldType fieldType2 = WireFormat.FieldType.MESSAGE;
            RoomVipCardMain$AllCardInfo defaultInstance = RoomVipCardMain$AllCardInfo.getDefaultInstance();
            DEFAULT_ENTRY = MapEntryLite.newDefaultInstance(fieldType, num, fieldType2, defaultInstance);
        }
    }

    private MapFieldLite<Integer, RoomVipCardMain$AllCardInfo> internalGetUserCardMap() {
        return this.userCardMap_;
    }

    private MapFieldLite<Integer, RoomVipCardMain$AllCardInfo> internalGetMutableUserCardMap() {
        if (!this.userCardMap_.isMutable()) {
            this.userCardMap_ = this.userCardMap_.mutableCopy();
        }
        return this.userCardMap_;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$GetUserRoomCardResponseOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int i) {
        this.seqid_ = i;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$GetUserRoomCardResponseOrBuilder
    public int getRescode() {
        return this.rescode_;
    }

    private void setRescode(int i) {
        this.rescode_ = i;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$GetUserRoomCardResponseOrBuilder
    public int getServerTs() {
        return this.serverTs_;
    }

    private void setServerTs(int i) {
        this.serverTs_ = i;
    }

    private void clearServerTs() {
        this.serverTs_ = 0;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$GetUserRoomCardResponseOrBuilder
    public int getUserCardMapCount() {
        return internalGetUserCardMap().size();
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$GetUserRoomCardResponseOrBuilder
    public boolean containsUserCardMap(int i) {
        return internalGetUserCardMap().containsKey(Integer.valueOf(i));
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$GetUserRoomCardResponseOrBuilder
    @Deprecated
    public Map<Integer, RoomVipCardMain$AllCardInfo> getUserCardMap() {
        return getUserCardMapMap();
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$GetUserRoomCardResponseOrBuilder
    public Map<Integer, RoomVipCardMain$AllCardInfo> getUserCardMapMap() {
        return Collections.unmodifiableMap(internalGetUserCardMap());
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$GetUserRoomCardResponseOrBuilder
    public RoomVipCardMain$AllCardInfo getUserCardMapOrDefault(int i, RoomVipCardMain$AllCardInfo roomVipCardMain$AllCardInfo) {
        MapFieldLite<Integer, RoomVipCardMain$AllCardInfo> internalGetUserCardMap = internalGetUserCardMap();
        return internalGetUserCardMap.containsKey(Integer.valueOf(i)) ? internalGetUserCardMap.get(Integer.valueOf(i)) : roomVipCardMain$AllCardInfo;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$GetUserRoomCardResponseOrBuilder
    public RoomVipCardMain$AllCardInfo getUserCardMapOrThrow(int i) {
        MapFieldLite<Integer, RoomVipCardMain$AllCardInfo> internalGetUserCardMap = internalGetUserCardMap();
        if (internalGetUserCardMap.containsKey(Integer.valueOf(i))) {
            return internalGetUserCardMap.get(Integer.valueOf(i));
        }
        throw new IllegalArgumentException();
    }

    private Map<Integer, RoomVipCardMain$AllCardInfo> getMutableUserCardMapMap() {
        return internalGetMutableUserCardMap();
    }

    public static RoomVipCardMain$GetUserRoomCardResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RoomVipCardMain$GetUserRoomCardResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static RoomVipCardMain$GetUserRoomCardResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RoomVipCardMain$GetUserRoomCardResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static RoomVipCardMain$GetUserRoomCardResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static RoomVipCardMain$GetUserRoomCardResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static RoomVipCardMain$GetUserRoomCardResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomVipCardMain$GetUserRoomCardResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RoomVipCardMain$GetUserRoomCardResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomVipCardMain$GetUserRoomCardResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RoomVipCardMain$GetUserRoomCardResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RoomVipCardMain$GetUserRoomCardResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RoomVipCardMain$GetUserRoomCardResponse roomVipCardMain$GetUserRoomCardResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(roomVipCardMain$GetUserRoomCardResponse);
    }

    public static RoomVipCardMain$GetUserRoomCardResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RoomVipCardMain$GetUserRoomCardResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RoomVipCardMain$GetUserRoomCardResponse, Builder> implements RoomVipCardMain$GetUserRoomCardResponseOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(RoomVipCardMain$GetUserRoomCardResponse.DEFAULT_INSTANCE);
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$GetUserRoomCardResponseOrBuilder
        public int getSeqid() {
            return ((RoomVipCardMain$GetUserRoomCardResponse) this.instance).getSeqid();
        }

        public Builder setSeqid(int i) {
            copyOnWrite();
            ((RoomVipCardMain$GetUserRoomCardResponse) this.instance).setSeqid(i);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((RoomVipCardMain$GetUserRoomCardResponse) this.instance).clearSeqid();
            return this;
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$GetUserRoomCardResponseOrBuilder
        public int getRescode() {
            return ((RoomVipCardMain$GetUserRoomCardResponse) this.instance).getRescode();
        }

        public Builder setRescode(int i) {
            copyOnWrite();
            ((RoomVipCardMain$GetUserRoomCardResponse) this.instance).setRescode(i);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((RoomVipCardMain$GetUserRoomCardResponse) this.instance).clearRescode();
            return this;
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$GetUserRoomCardResponseOrBuilder
        public int getServerTs() {
            return ((RoomVipCardMain$GetUserRoomCardResponse) this.instance).getServerTs();
        }

        public Builder setServerTs(int i) {
            copyOnWrite();
            ((RoomVipCardMain$GetUserRoomCardResponse) this.instance).setServerTs(i);
            return this;
        }

        public Builder clearServerTs() {
            copyOnWrite();
            ((RoomVipCardMain$GetUserRoomCardResponse) this.instance).clearServerTs();
            return this;
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$GetUserRoomCardResponseOrBuilder
        public int getUserCardMapCount() {
            return ((RoomVipCardMain$GetUserRoomCardResponse) this.instance).getUserCardMapMap().size();
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$GetUserRoomCardResponseOrBuilder
        public boolean containsUserCardMap(int i) {
            return ((RoomVipCardMain$GetUserRoomCardResponse) this.instance).getUserCardMapMap().containsKey(Integer.valueOf(i));
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$GetUserRoomCardResponseOrBuilder
        @Deprecated
        public Map<Integer, RoomVipCardMain$AllCardInfo> getUserCardMap() {
            return getUserCardMapMap();
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$GetUserRoomCardResponseOrBuilder
        public Map<Integer, RoomVipCardMain$AllCardInfo> getUserCardMapMap() {
            return Collections.unmodifiableMap(((RoomVipCardMain$GetUserRoomCardResponse) this.instance).getUserCardMapMap());
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$GetUserRoomCardResponseOrBuilder
        public RoomVipCardMain$AllCardInfo getUserCardMapOrDefault(int i, RoomVipCardMain$AllCardInfo roomVipCardMain$AllCardInfo) {
            Map<Integer, RoomVipCardMain$AllCardInfo> userCardMapMap = ((RoomVipCardMain$GetUserRoomCardResponse) this.instance).getUserCardMapMap();
            return userCardMapMap.containsKey(Integer.valueOf(i)) ? userCardMapMap.get(Integer.valueOf(i)) : roomVipCardMain$AllCardInfo;
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$GetUserRoomCardResponseOrBuilder
        public RoomVipCardMain$AllCardInfo getUserCardMapOrThrow(int i) {
            Map<Integer, RoomVipCardMain$AllCardInfo> userCardMapMap = ((RoomVipCardMain$GetUserRoomCardResponse) this.instance).getUserCardMapMap();
            if (userCardMapMap.containsKey(Integer.valueOf(i))) {
                return userCardMapMap.get(Integer.valueOf(i));
            }
            throw new IllegalArgumentException();
        }

        public Builder clearUserCardMap() {
            copyOnWrite();
            ((RoomVipCardMain$GetUserRoomCardResponse) this.instance).getMutableUserCardMapMap().clear();
            return this;
        }

        public Builder removeUserCardMap(int i) {
            copyOnWrite();
            ((RoomVipCardMain$GetUserRoomCardResponse) this.instance).getMutableUserCardMapMap().remove(Integer.valueOf(i));
            return this;
        }

        public Builder putUserCardMap(int i, RoomVipCardMain$AllCardInfo roomVipCardMain$AllCardInfo) {
            if (roomVipCardMain$AllCardInfo != null) {
                copyOnWrite();
                ((RoomVipCardMain$GetUserRoomCardResponse) this.instance).getMutableUserCardMapMap().put(Integer.valueOf(i), roomVipCardMain$AllCardInfo);
                return this;
            }
            throw new NullPointerException();
        }

        public Builder putAllUserCardMap(Map<Integer, RoomVipCardMain$AllCardInfo> map) {
            copyOnWrite();
            ((RoomVipCardMain$GetUserRoomCardResponse) this.instance).getMutableUserCardMapMap().putAll(map);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomVipCardMain$GetUserRoomCardResponse();
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"seqid_", "rescode_", "serverTs_", "userCardMap_", UserCardMapDefaultHolder.DEFAULT_ENTRY};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u00042", objArr);
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomVipCardMain$GetUserRoomCardResponse> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (RoomVipCardMain$GetUserRoomCardResponse.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        RoomVipCardMain$GetUserRoomCardResponse roomVipCardMain$GetUserRoomCardResponse = new RoomVipCardMain$GetUserRoomCardResponse();
        DEFAULT_INSTANCE = roomVipCardMain$GetUserRoomCardResponse;
        GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$GetUserRoomCardResponse.class, roomVipCardMain$GetUserRoomCardResponse);
    }
}
