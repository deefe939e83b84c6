package hello.room_vip_card_main;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code hello.room_vip_card_main.GetCardInfoRequest}
 */
public final class RoomVipCardMain$GetCardInfoRequest extends
        GeneratedMessageLite<RoomVipCardMain$GetCardInfoRequest, RoomVipCardMain$GetCardInfoRequest.Builder> implements
        RoomVipCardMain$GetCardInfoRequestOrBuilder {
    private RoomVipCardMain$GetCardInfoRequest() {
    }

    public static final int SEQID_FIELD_NUMBER = 1;
    private int seqid_;
    /**
     * <pre>
     *序列ID
     * </pre>
     *
     * <code>uint32 seqid = 1;</code>
     * @return The seqid.
     */
    @Override
    public int getSeqid() {
        return seqid_;
    }
    /**
     * <pre>
     *序列ID
     * </pre>
     *
     * <code>uint32 seqid = 1;</code>
     * @param value The seqid to set.
     */
    private void setSeqid(int value) {
        seqid_ = value;
    }
    /**
     * <pre>
     *序列ID
     * </pre>
     *
     * <code>uint32 seqid = 1;</code>
     */
    private void clearSeqid() {
        seqid_ = 0;
    }

    public static final int FROM_UID_FIELD_NUMBER = 2;
    private int fromUid_;
    /**
     * <pre>
     *来源用户id
     * </pre>
     *
     * <code>uint32 from_uid = 2;</code>
     * @return The fromUid.
     */
    @Override
    public int getFromUid() {
        return fromUid_;
    }
    /**
     * <pre>
     *来源用户id
     * </pre>
     *
     * <code>uint32 from_uid = 2;</code>
     * @param value The fromUid to set.
     */
    private void setFromUid(int value) {
        fromUid_ = value;
    }
    /**
     * <pre>
     *来源用户id
     * </pre>
     *
     * <code>uint32 from_uid = 2;</code>
     */
    private void clearFromUid() {
        fromUid_ = 0;
    }

    public static final int ROOM_ID_FIELD_NUMBER = 3;
    private long roomId_;
    /**
     * <pre>
     *房间号
     * </pre>
     *
     * <code>uint64 room_id = 3;</code>
     * @return The roomId.
     */
    @Override
    public long getRoomId() {
        return roomId_;
    }
    /**
     * <pre>
     *房间号
     * </pre>
     *
     * <code>uint64 room_id = 3;</code>
     * @param value The roomId to set.
     */
    private void setRoomId(long value) {
        roomId_ = value;
    }
    /**
     * <pre>
     *房间号
     * </pre>
     *
     * <code>uint64 room_id = 3;</code>
     */
    private void clearRoomId() {
        roomId_ = 0L;
    }

    public static final int GET_TYPE_FIELD_NUMBER = 4;
    private int getType_;
    /**
     * <pre>
     *请求类型
     * </pre>
     *
     * <code>.hello.room_vip_card_main.GET_TYPE get_type = 4;</code>
     * @return The enum numeric value on the wire for getType.
     */
    @Override
    public int getGetTypeValue() {
        return getType_;
    }
    /**
     * <pre>
     *请求类型
     * </pre>
     *
     * <code>.hello.room_vip_card_main.GET_TYPE get_type = 4;</code>
     * @return The getType.
     */
    @Override
    public RoomVipCardMain$GET_TYPE getGetType() {
        RoomVipCardMain$GET_TYPE result = RoomVipCardMain$GET_TYPE.forNumber(getType_);
        return result == null ? RoomVipCardMain$GET_TYPE.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     *请求类型
     * </pre>
     *
     * <code>.hello.room_vip_card_main.GET_TYPE get_type = 4;</code>
     * @param value The enum numeric value on the wire for getType to set.
     */
    private void setGetTypeValue(int value) {
        getType_ = value;
    }
    /**
     * <pre>
     *请求类型
     * </pre>
     *
     * <code>.hello.room_vip_card_main.GET_TYPE get_type = 4;</code>
     * @param value The getType to set.
     */
    private void setGetType(RoomVipCardMain$GET_TYPE value) {
        getType_ = value.getNumber();
    }
    /**
     * <pre>
     *请求类型
     * </pre>
     *
     * <code>.hello.room_vip_card_main.GET_TYPE get_type = 4;</code>
     */
    private void clearGetType() {
        getType_ = 0;
    }

    public static final int SORT_TYPE_FIELD_NUMBER = 5;
    private int sortType_;
    /**
     * <pre>
     *排序方式
     * </pre>
     *
     * <code>.hello.room_vip_card_main.SORT_TYPE sort_type = 5;</code>
     * @return The enum numeric value on the wire for sortType.
     */
    @Override
    public int getSortTypeValue() {
        return sortType_;
    }
    /**
     * <pre>
     *排序方式
     * </pre>
     *
     * <code>.hello.room_vip_card_main.SORT_TYPE sort_type = 5;</code>
     * @return The sortType.
     */
    @Override
    public RoomVipCardMain$SORT_TYPE getSortType() {
        RoomVipCardMain$SORT_TYPE result = RoomVipCardMain$SORT_TYPE.forNumber(sortType_);
        return result == null ? RoomVipCardMain$SORT_TYPE.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     *排序方式
     * </pre>
     *
     * <code>.hello.room_vip_card_main.SORT_TYPE sort_type = 5;</code>
     * @param value The enum numeric value on the wire for sortType to set.
     */
    private void setSortTypeValue(int value) {
        sortType_ = value;
    }
    /**
     * <pre>
     *排序方式
     * </pre>
     *
     * <code>.hello.room_vip_card_main.SORT_TYPE sort_type = 5;</code>
     * @param value The sortType to set.
     */
    private void setSortType(RoomVipCardMain$SORT_TYPE value) {
        sortType_ = value.getNumber();
    }
    /**
     * <pre>
     *排序方式
     * </pre>
     *
     * <code>.hello.room_vip_card_main.SORT_TYPE sort_type = 5;</code>
     */
    private void clearSortType() {
        sortType_ = 0;
    }

    public static final int FROM_FIELD_NUMBER = 6;
    private int from_;
    /**
     * <pre>
     *来源
     * </pre>
     *
     * <code>uint32 from = 6;</code>
     * @return The from.
     */
    @Override
    public int getFrom() {
        return from_;
    }
    /**
     * <pre>
     *来源
     * </pre>
     *
     * <code>uint32 from = 6;</code>
     * @param value The from to set.
     */
    private void setFrom(int value) {
        from_ = value;
    }
    /**
     * <pre>
     *来源
     * </pre>
     *
     * <code>uint32 from = 6;</code>
     */
    private void clearFrom() {
        from_ = 0;
    }

    public static final int SIZE_FIELD_NUMBER = 7;
    private int size_;
    /**
     * <pre>
     *一次获取条数
     * </pre>
     *
     * <code>uint32 size = 7;</code>
     * @return The size.
     */
    @Override
    public int getSize() {
        return size_;
    }
    /**
     * <pre>
     *一次获取条数
     * </pre>
     *
     * <code>uint32 size = 7;</code>
     * @param value The size to set.
     */
    private void setSize(int value) {
        size_ = value;
    }
    /**
     * <pre>
     *一次获取条数
     * </pre>
     *
     * <code>uint32 size = 7;</code>
     */
    private void clearSize() {
        size_ = 0;
    }

    public static final int ROOM_SEARCH_PARAM_FIELD_NUMBER = 8;
    private RoomVipCardMain$RoomSearchParam roomSearchParam_;
    /**
     * <pre>
     *房间查找条件
     * </pre>
     *
     * <code>.hello.room_vip_card_main.RoomSearchParam room_search_param = 8;</code>
     */
    @Override
    public boolean hasRoomSearchParam() {
        return roomSearchParam_ != null;
    }
    /**
     * <pre>
     *房间查找条件
     * </pre>
     *
     * <code>.hello.room_vip_card_main.RoomSearchParam room_search_param = 8;</code>
     * @return The roomSearchParam.
     */
    @Override
    public RoomVipCardMain$RoomSearchParam getRoomSearchParam() {
        return roomSearchParam_ == null ? RoomVipCardMain$RoomSearchParam.getDefaultInstance() : roomSearchParam_;
    }
    /**
     * <pre>
     *房间查找条件
     * </pre>
     *
     * <code>.hello.room_vip_card_main.RoomSearchParam room_search_param = 8;</code>
     */
    private void setRoomSearchParam(RoomVipCardMain$RoomSearchParam value) {
        value.getClass();
        roomSearchParam_ = value;
    }
    /**
     * <pre>
     *房间查找条件
     * </pre>
     *
     * <code>.hello.room_vip_card_main.RoomSearchParam room_search_param = 8;</code>
     */
    private void clearRoomSearchParam() {
        roomSearchParam_ = null;
    }
    /**
     * <pre>
     *房间查找条件
     * </pre>
     *
     * <code>.hello.room_vip_card_main.RoomSearchParam room_search_param = 8;</code>
     */
    private void mergeRoomSearchParam(RoomVipCardMain$RoomSearchParam value) {
        value.getClass();
        if (roomSearchParam_ != null &&
                roomSearchParam_ != RoomVipCardMain$RoomSearchParam.getDefaultInstance()) {
            roomSearchParam_ =
                    RoomVipCardMain$RoomSearchParam.newBuilder(roomSearchParam_).mergeFrom(value).buildPartial();
        } else {
            roomSearchParam_ = value;
        }
    }

    public static final int SELF_UID_FIELD_NUMBER = 9;
    private int selfUid_;
    /**
     * <pre>
     *自己的uid
     * </pre>
     *
     * <code>uint32 self_uid = 9;</code>
     * @return The selfUid.
     */
    @Override
    public int getSelfUid() {
        return selfUid_;
    }
    /**
     * <pre>
     *自己的uid
     * </pre>
     *
     * <code>uint32 self_uid = 9;</code>
     * @param value The selfUid to set.
     */
    private void setSelfUid(int value) {
        selfUid_ = value;
    }
    /**
     * <pre>
     *自己的uid
     * </pre>
     *
     * <code>uint32 self_uid = 9;</code>
     */
    private void clearSelfUid() {
        selfUid_ = 0;
    }

    public static RoomVipCardMain$GetCardInfoRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RoomVipCardMain$GetCardInfoRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RoomVipCardMain$GetCardInfoRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RoomVipCardMain$GetCardInfoRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RoomVipCardMain$GetCardInfoRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RoomVipCardMain$GetCardInfoRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RoomVipCardMain$GetCardInfoRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RoomVipCardMain$GetCardInfoRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RoomVipCardMain$GetCardInfoRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RoomVipCardMain$GetCardInfoRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RoomVipCardMain$GetCardInfoRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RoomVipCardMain$GetCardInfoRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RoomVipCardMain$GetCardInfoRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code hello.room_vip_card_main.GetCardInfoRequest}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RoomVipCardMain$GetCardInfoRequest, Builder> implements
            RoomVipCardMain$GetCardInfoRequestOrBuilder {
        // Construct using RoomVipCardMain$GetCardInfoRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *序列ID
         * </pre>
         *
         * <code>uint32 seqid = 1;</code>
         * @return The seqid.
         */
        @Override
        public int getSeqid() {
            return instance.getSeqid();
        }
        /**
         * <pre>
         *序列ID
         * </pre>
         *
         * <code>uint32 seqid = 1;</code>
         * @param value The seqid to set.
         * @return This builder for chaining.
         */
        public Builder setSeqid(int value) {
            copyOnWrite();
            instance.setSeqid(value);
            return this;
        }
        /**
         * <pre>
         *序列ID
         * </pre>
         *
         * <code>uint32 seqid = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearSeqid() {
            copyOnWrite();
            instance.clearSeqid();
            return this;
        }

        /**
         * <pre>
         *来源用户id
         * </pre>
         *
         * <code>uint32 from_uid = 2;</code>
         * @return The fromUid.
         */
        @Override
        public int getFromUid() {
            return instance.getFromUid();
        }
        /**
         * <pre>
         *来源用户id
         * </pre>
         *
         * <code>uint32 from_uid = 2;</code>
         * @param value The fromUid to set.
         * @return This builder for chaining.
         */
        public Builder setFromUid(int value) {
            copyOnWrite();
            instance.setFromUid(value);
            return this;
        }
        /**
         * <pre>
         *来源用户id
         * </pre>
         *
         * <code>uint32 from_uid = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearFromUid() {
            copyOnWrite();
            instance.clearFromUid();
            return this;
        }

        /**
         * <pre>
         *房间号
         * </pre>
         *
         * <code>uint64 room_id = 3;</code>
         * @return The roomId.
         */
        @Override
        public long getRoomId() {
            return instance.getRoomId();
        }
        /**
         * <pre>
         *房间号
         * </pre>
         *
         * <code>uint64 room_id = 3;</code>
         * @param value The roomId to set.
         * @return This builder for chaining.
         */
        public Builder setRoomId(long value) {
            copyOnWrite();
            instance.setRoomId(value);
            return this;
        }
        /**
         * <pre>
         *房间号
         * </pre>
         *
         * <code>uint64 room_id = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearRoomId() {
            copyOnWrite();
            instance.clearRoomId();
            return this;
        }

        /**
         * <pre>
         *请求类型
         * </pre>
         *
         * <code>.hello.room_vip_card_main.GET_TYPE get_type = 4;</code>
         * @return The enum numeric value on the wire for getType.
         */
        @Override
        public int getGetTypeValue() {
            return instance.getGetTypeValue();
        }
        /**
         * <pre>
         *请求类型
         * </pre>
         *
         * <code>.hello.room_vip_card_main.GET_TYPE get_type = 4;</code>
         * @param value The enum numeric value on the wire for getType to set.
         * @return This builder for chaining.
         */
        public Builder setGetTypeValue(int value) {
            copyOnWrite();
            instance.setGetTypeValue(value);
            return this;
        }
        /**
         * <pre>
         *请求类型
         * </pre>
         *
         * <code>.hello.room_vip_card_main.GET_TYPE get_type = 4;</code>
         * @return The getType.
         */
        @Override
        public RoomVipCardMain$GET_TYPE getGetType() {
            return instance.getGetType();
        }
        /**
         * <pre>
         *请求类型
         * </pre>
         *
         * <code>.hello.room_vip_card_main.GET_TYPE get_type = 4;</code>
         * @param value The getType to set.
         * @return This builder for chaining.
         */
        public Builder setGetType(RoomVipCardMain$GET_TYPE value) {
            copyOnWrite();
            instance.setGetType(value);
            return this;
        }
        /**
         * <pre>
         *请求类型
         * </pre>
         *
         * <code>.hello.room_vip_card_main.GET_TYPE get_type = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearGetType() {
            copyOnWrite();
            instance.clearGetType();
            return this;
        }

        /**
         * <pre>
         *排序方式
         * </pre>
         *
         * <code>.hello.room_vip_card_main.SORT_TYPE sort_type = 5;</code>
         * @return The enum numeric value on the wire for sortType.
         */
        @Override
        public int getSortTypeValue() {
            return instance.getSortTypeValue();
        }
        /**
         * <pre>
         *排序方式
         * </pre>
         *
         * <code>.hello.room_vip_card_main.SORT_TYPE sort_type = 5;</code>
         * @param value The enum numeric value on the wire for sortType to set.
         * @return This builder for chaining.
         */
        public Builder setSortTypeValue(int value) {
            copyOnWrite();
            instance.setSortTypeValue(value);
            return this;
        }
        /**
         * <pre>
         *排序方式
         * </pre>
         *
         * <code>.hello.room_vip_card_main.SORT_TYPE sort_type = 5;</code>
         * @return The sortType.
         */
        @Override
        public RoomVipCardMain$SORT_TYPE getSortType() {
            return instance.getSortType();
        }
        /**
         * <pre>
         *排序方式
         * </pre>
         *
         * <code>.hello.room_vip_card_main.SORT_TYPE sort_type = 5;</code>
         * @param value The sortType to set.
         * @return This builder for chaining.
         */
        public Builder setSortType(RoomVipCardMain$SORT_TYPE value) {
            copyOnWrite();
            instance.setSortType(value);
            return this;
        }
        /**
         * <pre>
         *排序方式
         * </pre>
         *
         * <code>.hello.room_vip_card_main.SORT_TYPE sort_type = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearSortType() {
            copyOnWrite();
            instance.clearSortType();
            return this;
        }

        /**
         * <pre>
         *来源
         * </pre>
         *
         * <code>uint32 from = 6;</code>
         * @return The from.
         */
        @Override
        public int getFrom() {
            return instance.getFrom();
        }
        /**
         * <pre>
         *来源
         * </pre>
         *
         * <code>uint32 from = 6;</code>
         * @param value The from to set.
         * @return This builder for chaining.
         */
        public Builder setFrom(int value) {
            copyOnWrite();
            instance.setFrom(value);
            return this;
        }
        /**
         * <pre>
         *来源
         * </pre>
         *
         * <code>uint32 from = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearFrom() {
            copyOnWrite();
            instance.clearFrom();
            return this;
        }

        /**
         * <pre>
         *一次获取条数
         * </pre>
         *
         * <code>uint32 size = 7;</code>
         * @return The size.
         */
        @Override
        public int getSize() {
            return instance.getSize();
        }
        /**
         * <pre>
         *一次获取条数
         * </pre>
         *
         * <code>uint32 size = 7;</code>
         * @param value The size to set.
         * @return This builder for chaining.
         */
        public Builder setSize(int value) {
            copyOnWrite();
            instance.setSize(value);
            return this;
        }
        /**
         * <pre>
         *一次获取条数
         * </pre>
         *
         * <code>uint32 size = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearSize() {
            copyOnWrite();
            instance.clearSize();
            return this;
        }

        /**
         * <pre>
         *房间查找条件
         * </pre>
         *
         * <code>.hello.room_vip_card_main.RoomSearchParam room_search_param = 8;</code>
         */
        @Override
        public boolean hasRoomSearchParam() {
            return instance.hasRoomSearchParam();
        }
        /**
         * <pre>
         *房间查找条件
         * </pre>
         *
         * <code>.hello.room_vip_card_main.RoomSearchParam room_search_param = 8;</code>
         * @return The roomSearchParam.
         */
        @Override
        public RoomVipCardMain$RoomSearchParam getRoomSearchParam() {
            return instance.getRoomSearchParam();
        }
        /**
         * <pre>
         *房间查找条件
         * </pre>
         *
         * <code>.hello.room_vip_card_main.RoomSearchParam room_search_param = 8;</code>
         */
        public Builder setRoomSearchParam(RoomVipCardMain$RoomSearchParam value) {
            copyOnWrite();
            instance.setRoomSearchParam(value);
            return this;
        }
        /**
         * <pre>
         *房间查找条件
         * </pre>
         *
         * <code>.hello.room_vip_card_main.RoomSearchParam room_search_param = 8;</code>
         */
        public Builder setRoomSearchParam(
                RoomVipCardMain$RoomSearchParam.Builder builderForValue) {
            copyOnWrite();
            instance.setRoomSearchParam(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *房间查找条件
         * </pre>
         *
         * <code>.hello.room_vip_card_main.RoomSearchParam room_search_param = 8;</code>
         */
        public Builder mergeRoomSearchParam(RoomVipCardMain$RoomSearchParam value) {
            copyOnWrite();
            instance.mergeRoomSearchParam(value);
            return this;
        }
        /**
         * <pre>
         *房间查找条件
         * </pre>
         *
         * <code>.hello.room_vip_card_main.RoomSearchParam room_search_param = 8;</code>
         */
        public Builder clearRoomSearchParam() {
            copyOnWrite();
            instance.clearRoomSearchParam();
            return this;
        }

        /**
         * <code>uint32 self_uid = 9;</code>
         * @return The selfUid.
         */
        @Override
        public int getSelfUid() {
            return instance.getSelfUid();
        }
        /**
         * <code>uint32 self_uid = 9;</code>
         */
        public Builder setSelfUid(int value) {
            copyOnWrite();
            instance.setSelfUid(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                // Field names in the order of the message info descriptor below
                Object[] objects = {"seqid_", "fromUid_", "roomId_", "getType_", "sortType_", "from_", "size_",
                        "roomSearchParam_", "selfUid_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\t\0\0\u0001\t\t\0\0\0\u0001\u000b\u0002\u000b\u0003\u0003\u0004\f\u0005\f\u0006\u000b\u0007\u000b\b\t\t\u000b",
                        objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new RoomVipCardMain$GetCardInfoRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<RoomVipCardMain$GetCardInfoRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomVipCardMain$GetCardInfoRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final RoomVipCardMain$GetCardInfoRequest DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new RoomVipCardMain$GetCardInfoRequest();
        GeneratedMessageLite.registerDefaultInstance(
                RoomVipCardMain$GetCardInfoRequest.class, DEFAULT_INSTANCE);
    }

    public static RoomVipCardMain$GetCardInfoRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RoomVipCardMain$GetCardInfoRequest> PARSER;

    public static Parser<RoomVipCardMain$GetCardInfoRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
