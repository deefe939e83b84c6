package hello.user_config;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class UserConfig$RpcGetChannelConfigReq extends GeneratedMessageLite<UserConfig$RpcGetChannelConfigReq, UserConfig$RpcGetChannelConfigReq.Builder> implements UserConfig$RpcGetChannelConfigReqOrBuilder {
    public static final int APPID_FIELD_NUMBER = 3;
    public static final int CHANNEL_LIST_FIELD_NUMBER = 6;
    private static final UserConfig$RpcGetChannelConfigReq DEFAULT_INSTANCE;
    public static final int PLATFORM_FIELD_NUMBER = 5;
    private static volatile Parser<UserConfig$RpcGetChannelConfigReq> PARSER = null;
    public static final int REQUEST_SOURCE_FIELD_NUMBER = 7;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 4;
    public static final int UID_FIELD_NUMBER = 2;
    private int appid_;
    private Internal.ProtobufList<String> channelList_;
    private int platform_;
    private String requestSource_;
    private int seqid_;
    private int type_;
    private long uid_;

    static {
        UserConfig$RpcGetChannelConfigReq userConfig$RpcGetChannelConfigReq = new UserConfig$RpcGetChannelConfigReq();
        DEFAULT_INSTANCE = userConfig$RpcGetChannelConfigReq;
        GeneratedMessageLite.registerDefaultInstance(UserConfig$RpcGetChannelConfigReq.class, userConfig$RpcGetChannelConfigReq);
    }

    private UserConfig$RpcGetChannelConfigReq() {
        this.channelList_ = GeneratedMessageLite.emptyProtobufList();
        this.requestSource_ = "";
    }

    private void addAllChannelList(Iterable<String> iterable) {
        ensureChannelListIsMutable();
        AbstractMessageLite.addAll(iterable, this.channelList_);
    }

    private void addChannelList(String string) {
        string.getClass();
        ensureChannelListIsMutable();
        this.channelList_.add(string);
    }

    private void addChannelListBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8((ByteString) byteString);
        ensureChannelListIsMutable();
        this.channelList_.add(byteString.toStringUtf8());
    }

    private void clearAppid() {
        this.appid_ = 0;
    }

    private void clearChannelList() {
        this.channelList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearPlatform() {
        this.platform_ = 0;
    }

    private void clearRequestSource() {
        this.requestSource_ = UserConfig$RpcGetChannelConfigReq.getDefaultInstance().getRequestSource();
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearType() {
        this.type_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0L;
    }

    private void ensureChannelListIsMutable() {
        Internal.ProtobufList<String> list = this.channelList_;
        boolean modifiable = list.isModifiable();
        if (!modifiable) {
            this.channelList_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static UserConfig$RpcGetChannelConfigReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserConfig$RpcGetChannelConfigReq.Builder newBuilder() {
        return (UserConfig$RpcGetChannelConfigReq.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserConfig$RpcGetChannelConfigReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (UserConfig$RpcGetChannelConfigReq)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserConfig$RpcGetChannelConfigReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (UserConfig$RpcGetChannelConfigReq)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<UserConfig$RpcGetChannelConfigReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAppid(int appid) {
        this.appid_ = appid;
    }

    private void setChannelList(int index, String string) {
        string.getClass();
        this.ensureChannelListIsMutable();
        this.channelList_.set(index, string);
    }

    private void setPlatform(int platform) {
        this.platform_ = platform;
    }

    private void setRequestSource(String string) {
        string.getClass();
        this.requestSource_ = string;
    }

    private void setRequestSourceBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8((ByteString) byteString);
        this.requestSource_ = byteString.toStringUtf8();
    }

    private void setSeqid(int seqid) {
        this.seqid_ = seqid;
    }

    private void setType(int type) {
        this.type_ = type;
    }

    private void setUid(long uid) {
        this.uid_ = uid;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object object, Object object2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{"seqid_", "uid_", "appid_", "type_", "platform_", "channelList_", "requestSource_"};
                String info = "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u000b\u0002\u0003\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u021a\u0007\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new UserConfig$RpcGetChannelConfigReq();
            }
            case 4: {
                return new UserConfig$RpcGetChannelConfigReq.Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<UserConfig$RpcGetChannelConfigReq> parser = PARSER;
                if (parser == null) {
                    synchronized (UserConfig$RpcGetChannelConfigReq.class) {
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
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public int getAppid() {
        return this.appid_;
    }

    @Override
    public String getChannelList(int index) {
        return (String)this.channelList_.get(index);
    }

    @Override
    public ByteString getChannelListBytes(int index) {
        String string = (String)this.channelList_.get(index);
        return ByteString.copyFromUtf8((String)string);
    }

    @Override
    public int getChannelListCount() {
        return this.channelList_.size();
    }

    @Override
    public List<String> getChannelListList() {
        return this.channelList_;
    }

    @Override
    public int getPlatform() {
        return this.platform_;
    }

    @Override
    public String getRequestSource() {
        return this.requestSource_;
    }

    @Override
    public ByteString getRequestSourceBytes() {
        return ByteString.copyFromUtf8((String)this.requestSource_);
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    @Override
    public int getType() {
        return this.type_;
    }

    @Override
    public long getUid() {
        return this.uid_;
    }

    public static UserConfig$RpcGetChannelConfigReq.Builder newBuilder(UserConfig$RpcGetChannelConfigReq userConfig$RpcGetChannelConfigReq) {
        return (UserConfig$RpcGetChannelConfigReq.Builder) DEFAULT_INSTANCE.createBuilder(userConfig$RpcGetChannelConfigReq);
    }

    public static UserConfig$RpcGetChannelConfigReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserConfig$RpcGetChannelConfigReq)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserConfig$RpcGetChannelConfigReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UserConfig$RpcGetChannelConfigReq)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static UserConfig$RpcGetChannelConfigReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (UserConfig$RpcGetChannelConfigReq)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserConfig$RpcGetChannelConfigReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UserConfig$RpcGetChannelConfigReq)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static UserConfig$RpcGetChannelConfigReq parseFrom(byte[] byArray) throws InvalidProtocolBufferException {
        return (UserConfig$RpcGetChannelConfigReq)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray);
    }

    public static UserConfig$RpcGetChannelConfigReq parseFrom(byte[] byArray, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UserConfig$RpcGetChannelConfigReq)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray, extensionRegistryLite);
    }

    public static UserConfig$RpcGetChannelConfigReq parseFrom(InputStream inputStream) throws IOException {
        return (UserConfig$RpcGetChannelConfigReq)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserConfig$RpcGetChannelConfigReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserConfig$RpcGetChannelConfigReq)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserConfig$RpcGetChannelConfigReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (UserConfig$RpcGetChannelConfigReq)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UserConfig$RpcGetChannelConfigReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserConfig$RpcGetChannelConfigReq)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserConfig$RpcGetChannelConfigReq, UserConfig$RpcGetChannelConfigReq.Builder> implements UserConfig$RpcGetChannelConfigReqOrBuilder {

        private Builder() {
            super(UserConfig$RpcGetChannelConfigReq.DEFAULT_INSTANCE);
        }

        public UserConfig$RpcGetChannelConfigReq.Builder addAllChannelList(Iterable<String> iterable) {
            copyOnWrite();
            ((UserConfig$RpcGetChannelConfigReq) instance).addAllChannelList(iterable);
            return this;
        }

        public UserConfig$RpcGetChannelConfigReq.Builder addChannelList(String string) {
            copyOnWrite();
            ((UserConfig$RpcGetChannelConfigReq) instance).addChannelList(string);
            return this;
        }

        public UserConfig$RpcGetChannelConfigReq.Builder addChannelListBytes(ByteString byteString) {
            copyOnWrite();
            ((UserConfig$RpcGetChannelConfigReq) instance).addChannelListBytes(byteString);
            return this;
        }

        public UserConfig$RpcGetChannelConfigReq.Builder clearAppid() {
            copyOnWrite();
            ((UserConfig$RpcGetChannelConfigReq) instance).clearAppid();
            return this;
        }

        public UserConfig$RpcGetChannelConfigReq.Builder clearChannelList() {
            copyOnWrite();
            ((UserConfig$RpcGetChannelConfigReq) instance).clearChannelList();
            return this;
        }

        public UserConfig$RpcGetChannelConfigReq.Builder clearPlatform() {
            copyOnWrite();
            ((UserConfig$RpcGetChannelConfigReq) instance).clearPlatform();
            return this;
        }

        public UserConfig$RpcGetChannelConfigReq.Builder clearRequestSource() {
            copyOnWrite();
            ((UserConfig$RpcGetChannelConfigReq) instance).clearRequestSource();
            return this;
        }

        public UserConfig$RpcGetChannelConfigReq.Builder clearSeqid() {
            copyOnWrite();
            ((UserConfig$RpcGetChannelConfigReq) instance).clearSeqid();
            return this;
        }

        public UserConfig$RpcGetChannelConfigReq.Builder clearType() {
            copyOnWrite();
            ((UserConfig$RpcGetChannelConfigReq) instance).clearType();
            return this;
        }

        public UserConfig$RpcGetChannelConfigReq.Builder clearUid() {
            copyOnWrite();
            ((UserConfig$RpcGetChannelConfigReq) instance).clearUid();
            return this;
        }

        @Override
        public int getAppid() {
            return instance.getAppid();
        }

        @Override
        public String getChannelList(int index) {
            return instance.getChannelList(index);
        }

        @Override
        public ByteString getChannelListBytes(int index) {
            return instance.getChannelListBytes(index);
        }

        @Override
        public int getChannelListCount() {
            return instance.getChannelListCount();
        }

        @Override
        public List<String> getChannelListList() {
            return Collections.unmodifiableList(((UserConfig$RpcGetChannelConfigReq) instance).getChannelListList());
        }

        @Override
        public int getPlatform() {
            return instance.getPlatform();
        }

        @Override
        public String getRequestSource() {
            return instance.getRequestSource();
        }

        @Override
        public ByteString getRequestSourceBytes() {
            return instance.getRequestSourceBytes();
        }

        @Override
        public int getSeqid() {
            return instance.getSeqid();
        }

        @Override
        public int getType() {
            return instance.getType();
        }

        @Override
        public long getUid() {
            return instance.getUid();
        }

        public UserConfig$RpcGetChannelConfigReq.Builder setAppid(int appid) {
            copyOnWrite();
            ((UserConfig$RpcGetChannelConfigReq) instance).setAppid(appid);
            return this;
        }

        public UserConfig$RpcGetChannelConfigReq.Builder setChannelList(int index, String string) {
            copyOnWrite();
            ((UserConfig$RpcGetChannelConfigReq) instance).setChannelList(index, string);
            return this;
        }

        public UserConfig$RpcGetChannelConfigReq.Builder setPlatform(int platform) {
            copyOnWrite();
            ((UserConfig$RpcGetChannelConfigReq) instance).setPlatform(platform);
            return this;
        }

        public UserConfig$RpcGetChannelConfigReq.Builder setRequestSource(String string) {
            copyOnWrite();
            ((UserConfig$RpcGetChannelConfigReq) instance).setRequestSource(string);
            return this;
        }

        public UserConfig$RpcGetChannelConfigReq.Builder setRequestSourceBytes(ByteString byteString) {
            copyOnWrite();
            ((UserConfig$RpcGetChannelConfigReq) instance).setRequestSourceBytes(byteString);
            return this;
        }

        public UserConfig$RpcGetChannelConfigReq.Builder setSeqid(int seqid) {
            copyOnWrite();
            ((UserConfig$RpcGetChannelConfigReq) instance).setSeqid(seqid);
            return this;
        }

        public UserConfig$RpcGetChannelConfigReq.Builder setType(int type) {
            copyOnWrite();
            ((UserConfig$RpcGetChannelConfigReq) instance).setType(type);
            return this;
        }

        public UserConfig$RpcGetChannelConfigReq.Builder setUid(long uid) {
            copyOnWrite();
            ((UserConfig$RpcGetChannelConfigReq) instance).setUid(uid);
            return this;
        }
    }

}
