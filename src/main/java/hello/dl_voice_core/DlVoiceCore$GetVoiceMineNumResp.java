package hello.dl_voice_core;

import com.google.protobuf.AbstractMessageLite;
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
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DlVoiceCore$GetVoiceMineNumResp extends
        GeneratedMessageLite<DlVoiceCore$GetVoiceMineNumResp, DlVoiceCore$GetVoiceMineNumResp.Builder> implements
        DlVoiceCore$GetVoiceMineNumRespOrBuilder {
    private DlVoiceCore$GetVoiceMineNumResp() {
        msg_ = "";
    }
    public static final int SEQID_FIELD_NUMBER = 1;
    private int seqid_;
    /**
     * <code>uint32 seqid = 1;</code>
     */
    public int getSeqid() {
        return seqid_;
    }
    /**
     * <code>uint32 seqid = 1;</code>
     */
    private void setSeqid(int value) {
        seqid_ = value;
    }
    /**
     * <code>uint32 seqid = 1;</code>
     */
    private void clearSeqid() {

        seqid_ = 0;
    }

    public static final int RESCODE_FIELD_NUMBER = 2;
    private int rescode_;
    /**
     * <code>uint32 rescode = 2;</code>
     */
    public int getRescode() {
        return rescode_;
    }
    /**
     * <code>uint32 rescode = 2;</code>
     */
    private void setRescode(int value) {
        rescode_ = value;
    }
    /**
     * <code>uint32 rescode = 2;</code>
     */
    private void clearRescode() {

        rescode_ = 0;
    }

    public static final int VOICE_TYPE_NUM_FIELD_NUMBER = 3;
    // Default map entry (uint32 key, uint32 value) describing voiceTypeNum_ for the message info.
    public static final class VoiceTypeNumDefaultEntryHolder {
        public static final MapEntryLite<
                Integer, Integer> defaultEntry;

        static {
            WireFormat.FieldType type = WireFormat.FieldType.UINT32;
            Integer zero = 0;
            defaultEntry = MapEntryLite.newDefaultInstance(type, zero, type, zero);
        }
    }
    private MapFieldLite<
            Integer, Integer> voiceTypeNum_ =
            MapFieldLite.emptyMapField();
    private MapFieldLite<Integer, Integer>
    internalGetVoiceTypeNum() {
        return voiceTypeNum_;
    }
    private MapFieldLite<Integer, Integer>
    internalGetMutableVoiceTypeNum() {
        if (!voiceTypeNum_.isMutable()) {
            voiceTypeNum_ = voiceTypeNum_.mutableCopy();
        }
        return voiceTypeNum_;
    }
    public int getVoiceTypeNumCount() {
        return internalGetVoiceTypeNum().size();
    }
    /**
     * <code>map&lt;uint32, uint32&gt; voice_type_num = 3;</code>
     */

    public boolean containsVoiceTypeNum(
            int key) {

        return internalGetVoiceTypeNum().containsKey(key);
    }
    /**
     * Use {@link #getVoiceTypeNumMap()} instead.
     */
    @Deprecated
    public Map<Integer, Integer> getVoiceTypeNum() {
        return getVoiceTypeNumMap();
    }
    /**
     * <code>map&lt;uint32, uint32&gt; voice_type_num = 3;</code>
     */

    public Map<Integer, Integer> getVoiceTypeNumMap() {
        return Collections.unmodifiableMap(
                internalGetVoiceTypeNum());
    }
    /**
     * <code>map&lt;uint32, uint32&gt; voice_type_num = 3;</code>
     */

    public int getVoiceTypeNumOrDefault(
            int key,
            int defaultValue) {

        MapFieldLite<Integer, Integer> map =
                internalGetVoiceTypeNum();
        return map.containsKey(key)
                ? map.get(key)
                : defaultValue;
    }
    /**
     * <code>map&lt;uint32, uint32&gt; voice_type_num = 3;</code>
     */

    public int getVoiceTypeNumOrThrow(int key) {
        MapFieldLite<Integer, Integer> map =
                internalGetVoiceTypeNum();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<Integer, Integer>
    getMutableVoiceTypeNumMap() {
        return internalGetMutableVoiceTypeNum();
    }

    public static final int MSG_FIELD_NUMBER = 4;
    private String msg_;
    /**
     * <code>string msg = 4;</code>
     */
    public String getMsg() {
        return msg_;
    }
    /**
     * <code>string msg = 4;</code>
     */
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 4;</code>
     */
    private void setMsg(
            String value) {
        value.getClass();

        msg_ = value;
    }
    /**
     * <code>string msg = 4;</code>
     */
    private void clearMsg() {

        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string msg = 4;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static DlVoiceCore$GetVoiceMineNumResp parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DlVoiceCore$GetVoiceMineNumResp parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DlVoiceCore$GetVoiceMineNumResp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DlVoiceCore$GetVoiceMineNumResp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DlVoiceCore$GetVoiceMineNumResp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DlVoiceCore$GetVoiceMineNumResp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DlVoiceCore$GetVoiceMineNumResp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DlVoiceCore$GetVoiceMineNumResp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DlVoiceCore$GetVoiceMineNumResp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DlVoiceCore$GetVoiceMineNumResp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DlVoiceCore$GetVoiceMineNumResp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DlVoiceCore$GetVoiceMineNumResp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DlVoiceCore$GetVoiceMineNumResp prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DlVoiceCore$GetVoiceMineNumResp, Builder> implements
            DlVoiceCore$GetVoiceMineNumRespOrBuilder {
        // Marker-argument constructor, used by dynamicMethod with a null marker.
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>uint32 seqid = 1;</code>
         */
        public int getSeqid() {
            return instance.getSeqid();
        }
        /**
         * <code>uint32 seqid = 1;</code>
         */
        public Builder setSeqid(int value) {
            copyOnWrite();
            instance.setSeqid(value);
            return this;
        }
        /**
         * <code>uint32 seqid = 1;</code>
         */
        public Builder clearSeqid() {
            copyOnWrite();
            instance.clearSeqid();
            return this;
        }

        /**
         * <code>uint32 rescode = 2;</code>
         */
        public int getRescode() {
            return instance.getRescode();
        }
        /**
         * <code>uint32 rescode = 2;</code>
         */
        public Builder setRescode(int value) {
            copyOnWrite();
            instance.setRescode(value);
            return this;
        }
        /**
         * <code>uint32 rescode = 2;</code>
         */
        public Builder clearRescode() {
            copyOnWrite();
            instance.clearRescode();
            return this;
        }


        public int getVoiceTypeNumCount() {
            return instance.getVoiceTypeNumMap().size();
        }
        /**
         * <code>map&lt;uint32, uint32&gt; voice_type_num = 3;</code>
         */

        public boolean containsVoiceTypeNum(
                int key) {

            return instance.getVoiceTypeNumMap().containsKey(key);
        }
        /**
         * Use {@link #getVoiceTypeNumMap()} instead.
         */
        @Deprecated
        public Map<Integer, Integer> getVoiceTypeNum() {
            return getVoiceTypeNumMap();
        }
        /**
         * <code>map&lt;uint32, uint32&gt; voice_type_num = 3;</code>
         */

        public Map<Integer, Integer> getVoiceTypeNumMap() {
            return Collections.unmodifiableMap(
                    instance.getVoiceTypeNumMap());
        }
        /**
         * <code>map&lt;uint32, uint32&gt; voice_type_num = 3;</code>
         */

        public int getVoiceTypeNumOrDefault(
                int key,
                int defaultValue) {

            Map<Integer, Integer> map =
                    instance.getVoiceTypeNumMap();
            return map.containsKey(key)
                    ? map.get(key)
                    : defaultValue;
        }
        /**
         * <code>map&lt;uint32, uint32&gt; voice_type_num = 3;</code>
         */

        public int getVoiceTypeNumOrThrow(int key) {
            Map<Integer, Integer> map =
                    instance.getVoiceTypeNumMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearVoiceTypeNum() {
            copyOnWrite();
            instance.getMutableVoiceTypeNumMap().clear();
            return this;
        }
        /**
         * <code>map&lt;uint32, uint32&gt; voice_type_num = 3;</code>
         */

        public Builder removeVoiceTypeNum(
                int key) {
            copyOnWrite();
            instance.getMutableVoiceTypeNumMap().remove(key);
            return this;
        }
        /**
         * <code>map&lt;uint32, uint32&gt; voice_type_num = 3;</code>
         */
        public Builder putVoiceTypeNum(
                int key,
                int value) {
            copyOnWrite();
            instance.getMutableVoiceTypeNumMap().put(key, value);
            return this;
        }
        /**
         * <code>map&lt;uint32, uint32&gt; voice_type_num = 3;</code>
         */

        public Builder putAllVoiceTypeNum(
                Map<Integer, Integer> values) {
            copyOnWrite();
            instance.getMutableVoiceTypeNumMap().putAll(values);
            return this;
        }

        /**
         * <code>string msg = 4;</code>
         */
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <code>string msg = 4;</code>
         */
        public ByteString getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <code>string msg = 4;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <code>string msg = 4;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
         * <code>string msg = 4;</code>
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }
    }
    
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DlVoiceCore$GetVoiceMineNumResp();
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "seqid_",
                        "rescode_",
                        "voiceTypeNum_",
                        VoiceTypeNumDefaultEntryHolder.defaultEntry,
                        "msg_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0001\u0000\u0000"
                                + "\u0001\u000b\u0002\u000b\u00032\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DlVoiceCore$GetVoiceMineNumResp> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceCore$GetVoiceMineNumResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DlVoiceCore$GetVoiceMineNumResp>(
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


    private static final DlVoiceCore$GetVoiceMineNumResp DEFAULT_INSTANCE;
    static {
        DlVoiceCore$GetVoiceMineNumResp defaultInstance = new DlVoiceCore$GetVoiceMineNumResp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DlVoiceCore$GetVoiceMineNumResp.class, defaultInstance);
    }

    public static DlVoiceCore$GetVoiceMineNumResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DlVoiceCore$GetVoiceMineNumResp> PARSER;

    public static Parser<DlVoiceCore$GetVoiceMineNumResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
