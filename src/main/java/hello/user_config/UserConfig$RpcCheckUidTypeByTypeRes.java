package hello.user_config;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;

public final class UserConfig$RpcCheckUidTypeByTypeRes extends
        GeneratedMessageLite<UserConfig$RpcCheckUidTypeByTypeRes, UserConfig$RpcCheckUidTypeByTypeRes.Builder> implements
        UserConfig$RpcCheckUidTypeByTypeResOrBuilder {
    private UserConfig$RpcCheckUidTypeByTypeRes() {
        resMap_ = MapFieldLite.emptyMapField();
        information_ = "";
    }
    public static final int TYPE_INFO_FIELD_NUMBER = 4;
    private hello.user_config.UserConfig$UidTypeInfo typeInfo_;
    /**
     * @return Whether the typeInfo field is set.
     */
    @java.lang.Override
    public boolean hasTypeInfo() {
        return typeInfo_ != null;
    }
    /**
     * @return The typeInfo, or the default instance when unset.
     */
    @java.lang.Override
    public hello.user_config.UserConfig$UidTypeInfo getTypeInfo() {
        return typeInfo_ == null ? hello.user_config.UserConfig$UidTypeInfo.getDefaultInstance() : typeInfo_;
    }
    private void setTypeInfo(hello.user_config.UserConfig$UidTypeInfo value) {
        value.getClass();
        typeInfo_ = value;
    }
    private void mergeTypeInfo(hello.user_config.UserConfig$UidTypeInfo value) {
        value.getClass();
        if (typeInfo_ != null &&
                typeInfo_ != hello.user_config.UserConfig$UidTypeInfo.getDefaultInstance()) {
            typeInfo_ =
                    hello.user_config.UserConfig$UidTypeInfo.newBuilder(typeInfo_).mergeFrom(value).buildPartial();
        } else {
            typeInfo_ = value;
        }
    }
    private void clearTypeInfo() {  typeInfo_ = null;
    }

    public static final int SEQID_FIELD_NUMBER = 1;
    private int seqid_;
    @java.lang.Override
    public int getSeqid() {
        return seqid_;
    }
    private void setSeqid(int value) {

        seqid_ = value;
    }
    private void clearSeqid() {

        seqid_ = 0;
    }

    public static final int RESCODE_FIELD_NUMBER = 2;
    private int rescode_;
    @java.lang.Override
    public int getRescode() {
        return rescode_;
    }
    private void setRescode(int value) {

        rescode_ = value;
    }
    private void clearRescode() {

        rescode_ = 0;
    }

    public static final int INFORMATION_FIELD_NUMBER = 5;
    private java.lang.String information_;
    @java.lang.Override
    public java.lang.String getInformation() {
        return information_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
    getInformationBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(information_);
    }
    private void setInformation(
            java.lang.String value) {
        value.getClass();

        information_ = value;
    }
    private void clearInformation() {

        information_ = getDefaultInstance().getInformation();
    }
    private void setInformationBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        information_ = value.toStringUtf8();

    }

    public static final int RES_MAP_FIELD_NUMBER = 3;
    // Default map entry for resMap: uint64 keys, uint32 values.
    public static final class ResMapDefaultEntryHolder {
        public static final com.google.protobuf.MapEntryLite<
                java.lang.Long, java.lang.Integer> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<java.lang.Long, java.lang.Integer>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.UINT64,
                                0L,
                                com.google.protobuf.WireFormat.FieldType.UINT32,
                                0);
    }
    private com.google.protobuf.MapFieldLite<
            java.lang.Long, java.lang.Integer> resMap_;
    private com.google.protobuf.MapFieldLite<java.lang.Long, java.lang.Integer>
    internalGetResMap() {
        return resMap_;
    }

    @java.lang.Override
    public int getResMapCount() {
        return internalGetResMap().size();
    }
    @java.lang.Override

    public boolean containsResMap(
            long key) {


        return internalGetResMap().containsKey(key);
    }
    /**
     * Use {@link #getResMapMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.Long, java.lang.Integer> getResMap() {
        return getResMapMap();
    }
    @java.lang.Override

    public java.util.Map<java.lang.Long, java.lang.Integer> getResMapMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetResMap());
    }
    @java.lang.Override

    public int getResMapOrDefault(
            long key,
            int defaultValue) {


        com.google.protobuf.MapFieldLite<java.lang.Long, java.lang.Integer> map =
                internalGetResMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    @java.lang.Override

    public int getResMapOrThrow(
            long key) {


        com.google.protobuf.MapFieldLite<java.lang.Long, java.lang.Integer> map =
                internalGetResMap();
        if (!map.containsKey(key)) {
            throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
    }
    private java.util.Map<java.lang.Long, java.lang.Integer>
    getMutableResMapMap() {
        return internalGetMutableResMap();
    }
    private com.google.protobuf.MapFieldLite<java.lang.Long, java.lang.Integer>
    internalGetMutableResMap() {
        if (!resMap_.isMutable()) {
            resMap_ = resMap_.mutableCopy();
        }
        return resMap_;
    }

    public static hello.user_config.UserConfig$RpcCheckUidTypeByTypeRes parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static hello.user_config.UserConfig$RpcCheckUidTypeByTypeRes parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static hello.user_config.UserConfig$RpcCheckUidTypeByTypeRes parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static hello.user_config.UserConfig$RpcCheckUidTypeByTypeRes parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static hello.user_config.UserConfig$RpcCheckUidTypeByTypeRes parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static hello.user_config.UserConfig$RpcCheckUidTypeByTypeRes parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static hello.user_config.UserConfig$RpcCheckUidTypeByTypeRes parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static hello.user_config.UserConfig$RpcCheckUidTypeByTypeRes parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static hello.user_config.UserConfig$RpcCheckUidTypeByTypeRes parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static hello.user_config.UserConfig$RpcCheckUidTypeByTypeRes parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static hello.user_config.UserConfig$RpcCheckUidTypeByTypeRes parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static hello.user_config.UserConfig$RpcCheckUidTypeByTypeRes parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(hello.user_config.UserConfig$RpcCheckUidTypeByTypeRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    hello.user_config.UserConfig$RpcCheckUidTypeByTypeRes, Builder> implements
            hello.user_config.UserConfig$RpcCheckUidTypeByTypeResOrBuilder {
        // Construct using UserConfig$RpcCheckUidTypeByTypeRes.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public boolean hasTypeInfo() {
            return instance.hasTypeInfo();
        }
        @java.lang.Override
        public hello.user_config.UserConfig$UidTypeInfo getTypeInfo() {
            return instance.getTypeInfo();
        }
        public Builder setTypeInfo(hello.user_config.UserConfig$UidTypeInfo value) {
            copyOnWrite();
            instance.setTypeInfo(value);
            return this;
        }
        public Builder setTypeInfo(
                hello.user_config.UserConfig$UidTypeInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setTypeInfo(builderForValue.build());
            return this;
        }
        public Builder mergeTypeInfo(hello.user_config.UserConfig$UidTypeInfo value) {
            copyOnWrite();
            instance.mergeTypeInfo(value);
            return this;
        }
        public Builder clearTypeInfo() {  copyOnWrite();
            instance.clearTypeInfo();
            return this;
        }

        @java.lang.Override
        public int getSeqid() {
            return instance.getSeqid();
        }
        public Builder setSeqid(int value) {
            copyOnWrite();
            instance.setSeqid(value);
            return this;
        }
        public Builder clearSeqid() {  copyOnWrite();
            instance.clearSeqid();
            return this;
        }

        @java.lang.Override
        public int getRescode() {
            return instance.getRescode();
        }
        public Builder setRescode(int value) {
            copyOnWrite();
            instance.setRescode(value);
            return this;
        }
        public Builder clearRescode() {  copyOnWrite();
            instance.clearRescode();
            return this;
        }

        @java.lang.Override
        public java.lang.String getInformation() {
            return instance.getInformation();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getInformationBytes() {
            return instance.getInformationBytes();
        }
        public Builder setInformation(
                java.lang.String value) {
            copyOnWrite();
            instance.setInformation(value);
            return this;
        }
        public Builder clearInformation() {
            copyOnWrite();
            instance.clearInformation();
            return this;
        }
        public Builder setInformationBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setInformationBytes(value);
            return this;
        }

        @java.lang.Override

        public int getResMapCount() {
            return instance.getResMapMap().size();
        }
        @java.lang.Override

        public boolean containsResMap(
                long key) {

            return instance.getResMapMap().containsKey(key);
        }

        public Builder clearResMap() {
            copyOnWrite();
            instance.getMutableResMapMap().clear();
            return this;
        }

        public Builder removeResMap(
                long key) {

            copyOnWrite();
            instance.getMutableResMapMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getResMapMap()} instead.
         */
        @java.lang.Override
        @java.lang.Deprecated
        public java.util.Map<java.lang.Long, java.lang.Integer> getResMap() {
            return getResMapMap();
        }
        @java.lang.Override

        public java.util.Map<java.lang.Long, java.lang.Integer> getResMapMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getResMapMap());
        }
        @java.lang.Override

        public int getResMapOrDefault(
                long key,
                int defaultValue) {



            java.util.Map<java.lang.Long, java.lang.Integer> map =
                    instance.getResMapMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        @java.lang.Override

        public int getResMapOrThrow(
                long key) {


            java.util.Map<java.lang.Long, java.lang.Integer> map =
                    instance.getResMapMap();
            if (!map.containsKey(key)) {
                throw new java.lang.IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putResMap(
                long key,
                int value) {


            copyOnWrite();
            instance.getMutableResMapMap().put(key, value);
            return this;
        }

        public Builder putAllResMap(
                java.util.Map<java.lang.Long, java.lang.Integer> values) {
            copyOnWrite();
            instance.getMutableResMapMap().putAll(values);
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new hello.user_config.UserConfig$RpcCheckUidTypeByTypeRes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new java.lang.Object[] {
                        "seqid_",
                        "rescode_",
                        "resMap_",
                        ResMapDefaultEntryHolder.defaultEntry,
                        "typeInfo_",
                        "information_",
                };
                java.lang.String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0001\u0000\u0000\u0001\u000b" +
                                "\u0002\u000b\u00032\u0004\t\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<hello.user_config.UserConfig$RpcCheckUidTypeByTypeRes> parser = PARSER;
                if (parser == null) {
                    synchronized (hello.user_config.UserConfig$RpcCheckUidTypeByTypeRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<hello.user_config.UserConfig$RpcCheckUidTypeByTypeRes>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final hello.user_config.UserConfig$RpcCheckUidTypeByTypeRes DEFAULT_INSTANCE;
    static {
        UserConfig$RpcCheckUidTypeByTypeRes defaultInstance = new UserConfig$RpcCheckUidTypeByTypeRes();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                UserConfig$RpcCheckUidTypeByTypeRes.class, defaultInstance);
    }

    public static UserConfig$RpcCheckUidTypeByTypeRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserConfig$RpcCheckUidTypeByTypeRes> PARSER;

    public static com.google.protobuf.Parser<UserConfig$RpcCheckUidTypeByTypeRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
