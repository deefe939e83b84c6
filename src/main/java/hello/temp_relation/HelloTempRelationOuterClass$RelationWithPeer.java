package hello.temp_relation;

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

public final class HelloTempRelationOuterClass$RelationWithPeer extends GeneratedMessageLite<HelloTempRelationOuterClass$RelationWithPeer, HelloTempRelationOuterClass$RelationWithPeer.Builder> implements HelloTempRelationOuterClass$RelationWithPeerOrBuilder {
    public static final int DEFAULT_RELATION_ID_FIELD_NUMBER = 2;
    public static final int DEFAULT_RELATION_TAG_ORDER_FIELD_NUMBER = 4;
    private static final HelloTempRelationOuterClass$RelationWithPeer DEFAULT_INSTANCE = new HelloTempRelationOuterClass$RelationWithPeer();
    public static final int IS_SPECIAL_FRIEND_FIELD_NUMBER = 6;
    private static volatile Parser<HelloTempRelationOuterClass$RelationWithPeer> PARSER = null;
    public static final int RELATIONS_FIELD_NUMBER = 8;
    public static final int RELATION_NUMS_FIELD_NUMBER = 10;
    public static final int SPECIAL_FRIEND_NAME_FIELD_NUMBER = 7;
    public static final int UID_PEER_AVATAR_FIELD_NUMBER = 12;
    public static final int UID_PEER_FIELD_NUMBER = 1;
    public static final int UID_PEER_NICK_NAME_FIELD_NUMBER = 14;
    public static final int UID_SELF_AVATAR_FIELD_NUMBER = 11;
    public static final int UID_SELF_NICK_NAME_FIELD_NUMBER = 13;
    public static final int UPDATE_TS_FIELD_NUMBER = 9;
    public static final int USER_SET_RELATION_ID_FIELD_NUMBER = 3;
    public static final int USER_SET_RELATION_TAG_ORDER_FIELD_NUMBER = 5;
    private long defaultRelationId_;
    private int defaultRelationTagOrder_;
    private int isSpecialFriend_;
    private int relationNums_;
    private long uidPeer_;
    private int updateTs_;
    private long userSetRelationId_;
    private int userSetRelationTagOrder_;
    private String specialFriendName_ = "";
    private Internal.ProtobufList<HelloTempRelationOuterClass$RelationItem> relations_ = GeneratedMessageLite.emptyProtobufList();
    private String uidSelfAvatar_ = "";
    private String uidPeerAvatar_ = "";
    private String uidSelfNickName_ = "";
    private String uidPeerNickName_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(HelloTempRelationOuterClass$RelationWithPeer.class, DEFAULT_INSTANCE);
    }

    private HelloTempRelationOuterClass$RelationWithPeer() {
    }

    private void addAllRelations(Iterable<? extends HelloTempRelationOuterClass$RelationItem> values) {
        ensureRelationsIsMutable();
        AbstractMessageLite.addAll(values, this.relations_);
    }

    private void addRelations(HelloTempRelationOuterClass$RelationItem helloTempRelationOuterClass$RelationItem) {
        helloTempRelationOuterClass$RelationItem.getClass();
        ensureRelationsIsMutable();
        this.relations_.add(helloTempRelationOuterClass$RelationItem);
    }

    private void clearDefaultRelationId() {
        this.defaultRelationId_ = 0L;
    }

    private void clearDefaultRelationTagOrder() {
        this.defaultRelationTagOrder_ = 0;
    }

    private void clearIsSpecialFriend() {
        this.isSpecialFriend_ = 0;
    }

    private void clearRelationNums() {
        this.relationNums_ = 0;
    }

    private void clearRelations() {
        this.relations_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearSpecialFriendName() {
        this.specialFriendName_ = getDefaultInstance().getSpecialFriendName();
    }

    private void clearUidPeer() {
        this.uidPeer_ = 0L;
    }

    private void clearUidPeerAvatar() {
        this.uidPeerAvatar_ = getDefaultInstance().getUidPeerAvatar();
    }

    private void clearUidPeerNickName() {
        this.uidPeerNickName_ = getDefaultInstance().getUidPeerNickName();
    }

    private void clearUidSelfAvatar() {
        this.uidSelfAvatar_ = getDefaultInstance().getUidSelfAvatar();
    }

    private void clearUidSelfNickName() {
        this.uidSelfNickName_ = getDefaultInstance().getUidSelfNickName();
    }

    private void clearUpdateTs() {
        this.updateTs_ = 0;
    }

    private void clearUserSetRelationId() {
        this.userSetRelationId_ = 0L;
    }

    private void clearUserSetRelationTagOrder() {
        this.userSetRelationTagOrder_ = 0;
    }

    private void ensureRelationsIsMutable() {
        Internal.ProtobufList<HelloTempRelationOuterClass$RelationItem> relations = this.relations_;
        if (relations.isModifiable()) {
            return;
        }
        this.relations_ = GeneratedMessageLite.mutableCopy(relations);
    }

    public static HelloTempRelationOuterClass$RelationWithPeer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HelloTempRelationOuterClass$RelationWithPeer parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (HelloTempRelationOuterClass$RelationWithPeer) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloTempRelationOuterClass$RelationWithPeer parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (HelloTempRelationOuterClass$RelationWithPeer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<HelloTempRelationOuterClass$RelationWithPeer> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeRelations(int key) {
        ensureRelationsIsMutable();
        this.relations_.remove(key);
    }

    private void setDefaultRelationId(long value) {
        this.defaultRelationId_ = value;
    }

    private void setDefaultRelationTagOrder(int value) {
        this.defaultRelationTagOrder_ = value;
    }

    private void setIsSpecialFriend(int value) {
        this.isSpecialFriend_ = value;
    }

    private void setRelationNums(int value) {
        this.relationNums_ = value;
    }

    private void setRelations(int i, HelloTempRelationOuterClass$RelationItem helloTempRelationOuterClass$RelationItem) {
        helloTempRelationOuterClass$RelationItem.getClass();
        ensureRelationsIsMutable();
        this.relations_.set(i, helloTempRelationOuterClass$RelationItem);
    }

    private void setSpecialFriendName(String value) {
        value.getClass();
        this.specialFriendName_ = value;
    }

    private void setSpecialFriendNameBytes(ByteString value) {
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.specialFriendName_ = value.toStringUtf8();
    }

    private void setUidPeer(long value) {
        this.uidPeer_ = value;
    }

    private void setUidPeerAvatar(String value) {
        value.getClass();
        this.uidPeerAvatar_ = value;
    }

    private void setUidPeerAvatarBytes(ByteString value) {
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.uidPeerAvatar_ = value.toStringUtf8();
    }

    private void setUidPeerNickName(String value) {
        value.getClass();
        this.uidPeerNickName_ = value;
    }

    private void setUidPeerNickNameBytes(ByteString value) {
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.uidPeerNickName_ = value.toStringUtf8();
    }

    private void setUidSelfAvatar(String value) {
        value.getClass();
        this.uidSelfAvatar_ = value;
    }

    private void setUidSelfAvatarBytes(ByteString value) {
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.uidSelfAvatar_ = value.toStringUtf8();
    }

    private void setUidSelfNickName(String value) {
        value.getClass();
        this.uidSelfNickName_ = value;
    }

    private void setUidSelfNickNameBytes(ByteString value) {
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.uidSelfNickName_ = value.toStringUtf8();
    }

    private void setUpdateTs(int value) {
        this.updateTs_ = value;
    }

    private void setUserSetRelationId(long value) {
        this.userSetRelationId_ = value;
    }

    private void setUserSetRelationTagOrder(int value) {
        this.userSetRelationTagOrder_ = value;
    }

    // Answers the protobuf runtime's requests: initialization state, schema info, new instances, builder and parser.
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0001\u0000\u0001\u0003\u0002\u0003\u0003\u0003\u0004\u000b\u0005\u000b\u0006\u000b\u0007Ȉ\b\u001b\t\u000b\n\u000b\u000bȈ\fȈ\rȈ\u000eȈ", new Object[]{"uidPeer_", "defaultRelationId_", "userSetRelationId_", "defaultRelationTagOrder_", "userSetRelationTagOrder_", "isSpecialFriend_", "specialFriendName_", "relations_", HelloTempRelationOuterClass$RelationItem.class, "updateTs_", "relationNums_", "uidSelfAvatar_", "uidPeerAvatar_", "uidSelfNickName_", "uidPeerNickName_"});
            case 3:
                return new HelloTempRelationOuterClass$RelationWithPeer();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloTempRelationOuterClass$RelationWithPeer> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloTempRelationOuterClass$RelationWithPeer.class) {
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

    public long getDefaultRelationId() {
        return this.defaultRelationId_;
    }

    public int getDefaultRelationTagOrder() {
        return this.defaultRelationTagOrder_;
    }

    public int getIsSpecialFriend() {
        return this.isSpecialFriend_;
    }

    public int getRelationNums() {
        return this.relationNums_;
    }

    public HelloTempRelationOuterClass$RelationItem getRelations(int index) {
        return this.relations_.get(index);
    }

    public int getRelationsCount() {
        return this.relations_.size();
    }

    public List<HelloTempRelationOuterClass$RelationItem> getRelationsList() {
        return this.relations_;
    }

    public HelloTempRelationOuterClass$RelationItemOrBuilder getRelationsOrBuilder(int index) {
        return this.relations_.get(index);
    }

    public List<? extends HelloTempRelationOuterClass$RelationItemOrBuilder> getRelationsOrBuilderList() {
        return this.relations_;
    }

    public String getSpecialFriendName() {
        return this.specialFriendName_;
    }

    public ByteString getSpecialFriendNameBytes() {
        return ByteString.copyFromUtf8(this.specialFriendName_);
    }

    public long getUidPeer() {
        return this.uidPeer_;
    }

    public String getUidPeerAvatar() {
        return this.uidPeerAvatar_;
    }

    public ByteString getUidPeerAvatarBytes() {
        return ByteString.copyFromUtf8(this.uidPeerAvatar_);
    }

    public String getUidPeerNickName() {
        return this.uidPeerNickName_;
    }

    public ByteString getUidPeerNickNameBytes() {
        return ByteString.copyFromUtf8(this.uidPeerNickName_);
    }

    public String getUidSelfAvatar() {
        return this.uidSelfAvatar_;
    }

    public ByteString getUidSelfAvatarBytes() {
        return ByteString.copyFromUtf8(this.uidSelfAvatar_);
    }

    public String getUidSelfNickName() {
        return this.uidSelfNickName_;
    }

    public ByteString getUidSelfNickNameBytes() {
        return ByteString.copyFromUtf8(this.uidSelfNickName_);
    }

    public int getUpdateTs() {
        return this.updateTs_;
    }

    public long getUserSetRelationId() {
        return this.userSetRelationId_;
    }

    public int getUserSetRelationTagOrder() {
        return this.userSetRelationTagOrder_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloTempRelationOuterClass$RelationWithPeer, Builder> implements HelloTempRelationOuterClass$RelationWithPeerOrBuilder {

        public Builder addAllRelations(Iterable<? extends HelloTempRelationOuterClass$RelationItem> values) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).addAllRelations(values);
            return this;
        }

        public Builder addRelations(HelloTempRelationOuterClass$RelationItem helloTempRelationOuterClass$RelationItem) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).addRelations(helloTempRelationOuterClass$RelationItem);
            return this;
        }

        public Builder clearDefaultRelationId() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).clearDefaultRelationId();
            return this;
        }

        public Builder clearDefaultRelationTagOrder() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).clearDefaultRelationTagOrder();
            return this;
        }

        public Builder clearIsSpecialFriend() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).clearIsSpecialFriend();
            return this;
        }

        public Builder clearRelationNums() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).clearRelationNums();
            return this;
        }

        public Builder clearRelations() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).clearRelations();
            return this;
        }

        public Builder clearSpecialFriendName() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).clearSpecialFriendName();
            return this;
        }

        public Builder clearUidPeer() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).clearUidPeer();
            return this;
        }

        public Builder clearUidPeerAvatar() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).clearUidPeerAvatar();
            return this;
        }

        public Builder clearUidPeerNickName() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).clearUidPeerNickName();
            return this;
        }

        public Builder clearUidSelfAvatar() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).clearUidSelfAvatar();
            return this;
        }

        public Builder clearUidSelfNickName() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).clearUidSelfNickName();
            return this;
        }

        public Builder clearUpdateTs() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).clearUpdateTs();
            return this;
        }

        public Builder clearUserSetRelationId() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).clearUserSetRelationId();
            return this;
        }

        public Builder clearUserSetRelationTagOrder() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).clearUserSetRelationTagOrder();
            return this;
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$RelationWithPeerOrBuilder
        public long getDefaultRelationId() {
            return ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).getDefaultRelationId();
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$RelationWithPeerOrBuilder
        public int getDefaultRelationTagOrder() {
            return ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).getDefaultRelationTagOrder();
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$RelationWithPeerOrBuilder
        public int getIsSpecialFriend() {
            return ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).getIsSpecialFriend();
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$RelationWithPeerOrBuilder
        public int getRelationNums() {
            return ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).getRelationNums();
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$RelationWithPeerOrBuilder
        public HelloTempRelationOuterClass$RelationItem getRelations(int index) {
            return ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).getRelations(index);
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$RelationWithPeerOrBuilder
        public int getRelationsCount() {
            return ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).getRelationsCount();
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$RelationWithPeerOrBuilder
        public List<HelloTempRelationOuterClass$RelationItem> getRelationsList() {
            return Collections.unmodifiableList(((HelloTempRelationOuterClass$RelationWithPeer) this.instance).getRelationsList());
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$RelationWithPeerOrBuilder
        public String getSpecialFriendName() {
            return ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).getSpecialFriendName();
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$RelationWithPeerOrBuilder
        public ByteString getSpecialFriendNameBytes() {
            return ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).getSpecialFriendNameBytes();
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$RelationWithPeerOrBuilder
        public long getUidPeer() {
            return ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).getUidPeer();
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$RelationWithPeerOrBuilder
        public String getUidPeerAvatar() {
            return ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).getUidPeerAvatar();
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$RelationWithPeerOrBuilder
        public ByteString getUidPeerAvatarBytes() {
            return ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).getUidPeerAvatarBytes();
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$RelationWithPeerOrBuilder
        public String getUidPeerNickName() {
            return ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).getUidPeerNickName();
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$RelationWithPeerOrBuilder
        public ByteString getUidPeerNickNameBytes() {
            return ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).getUidPeerNickNameBytes();
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$RelationWithPeerOrBuilder
        public String getUidSelfAvatar() {
            return ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).getUidSelfAvatar();
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$RelationWithPeerOrBuilder
        public ByteString getUidSelfAvatarBytes() {
            return ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).getUidSelfAvatarBytes();
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$RelationWithPeerOrBuilder
        public String getUidSelfNickName() {
            return ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).getUidSelfNickName();
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$RelationWithPeerOrBuilder
        public ByteString getUidSelfNickNameBytes() {
            return ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).getUidSelfNickNameBytes();
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$RelationWithPeerOrBuilder
        public int getUpdateTs() {
            return ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).getUpdateTs();
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$RelationWithPeerOrBuilder
        public long getUserSetRelationId() {
            return ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).getUserSetRelationId();
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$RelationWithPeerOrBuilder
        public int getUserSetRelationTagOrder() {
            return ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).getUserSetRelationTagOrder();
        }

        public Builder removeRelations(int key) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).removeRelations(key);
            return this;
        }

        public Builder setDefaultRelationId(long value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).setDefaultRelationId(value);
            return this;
        }

        public Builder setDefaultRelationTagOrder(int value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).setDefaultRelationTagOrder(value);
            return this;
        }

        public Builder setIsSpecialFriend(int value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).setIsSpecialFriend(value);
            return this;
        }

        public Builder setRelationNums(int value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).setRelationNums(value);
            return this;
        }

        public Builder setRelations(int i, HelloTempRelationOuterClass$RelationItem helloTempRelationOuterClass$RelationItem) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).setRelations(i, helloTempRelationOuterClass$RelationItem);
            return this;
        }

        public Builder setSpecialFriendName(String value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).setSpecialFriendName(value);
            return this;
        }

        public Builder setSpecialFriendNameBytes(ByteString value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).setSpecialFriendNameBytes(value);
            return this;
        }

        public Builder setUidPeer(long value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).setUidPeer(value);
            return this;
        }

        public Builder setUidPeerAvatar(String value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).setUidPeerAvatar(value);
            return this;
        }

        public Builder setUidPeerAvatarBytes(ByteString value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).setUidPeerAvatarBytes(value);
            return this;
        }

        public Builder setUidPeerNickName(String value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).setUidPeerNickName(value);
            return this;
        }

        public Builder setUidPeerNickNameBytes(ByteString value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).setUidPeerNickNameBytes(value);
            return this;
        }

        public Builder setUidSelfAvatar(String value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).setUidSelfAvatar(value);
            return this;
        }

        public Builder setUidSelfAvatarBytes(ByteString value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).setUidSelfAvatarBytes(value);
            return this;
        }

        public Builder setUidSelfNickName(String value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).setUidSelfNickName(value);
            return this;
        }

        public Builder setUidSelfNickNameBytes(ByteString value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).setUidSelfNickNameBytes(value);
            return this;
        }

        public Builder setUpdateTs(int value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).setUpdateTs(value);
            return this;
        }

        public Builder setUserSetRelationId(long value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).setUserSetRelationId(value);
            return this;
        }

        public Builder setUserSetRelationTagOrder(int value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).setUserSetRelationTagOrder(value);
            return this;
        }

        private Builder() {
            super(HelloTempRelationOuterClass$RelationWithPeer.DEFAULT_INSTANCE);
        }

        public Builder addRelations(int i, HelloTempRelationOuterClass$RelationItem helloTempRelationOuterClass$RelationItem) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).addRelations(i, helloTempRelationOuterClass$RelationItem);
            return this;
        }

        public Builder setRelations(int index, HelloTempRelationOuterClass$RelationItem.Builder builder) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).setRelations(index, builder.build());
            return this;
        }

        public Builder addRelations(HelloTempRelationOuterClass$RelationItem.Builder builder) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).addRelations(builder.build());
            return this;
        }

        public Builder addRelations(int index, HelloTempRelationOuterClass$RelationItem.Builder builder) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$RelationWithPeer) this.instance).addRelations(index, builder.build());
            return this;
        }
    }

    private void addRelations(int i, HelloTempRelationOuterClass$RelationItem helloTempRelationOuterClass$RelationItem) {
        helloTempRelationOuterClass$RelationItem.getClass();
        ensureRelationsIsMutable();
        this.relations_.add(i, helloTempRelationOuterClass$RelationItem);
    }

    public static HelloTempRelationOuterClass$RelationWithPeer parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HelloTempRelationOuterClass$RelationWithPeer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HelloTempRelationOuterClass$RelationWithPeer parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HelloTempRelationOuterClass$RelationWithPeer) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloTempRelationOuterClass$RelationWithPeer parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (HelloTempRelationOuterClass$RelationWithPeer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HelloTempRelationOuterClass$RelationWithPeer parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HelloTempRelationOuterClass$RelationWithPeer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HelloTempRelationOuterClass$RelationWithPeer parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (HelloTempRelationOuterClass$RelationWithPeer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Builder newBuilder(HelloTempRelationOuterClass$RelationWithPeer helloTempRelationOuterClass$RelationWithPeer) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(helloTempRelationOuterClass$RelationWithPeer);
    }

    public static HelloTempRelationOuterClass$RelationWithPeer parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HelloTempRelationOuterClass$RelationWithPeer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static HelloTempRelationOuterClass$RelationWithPeer parseFrom(InputStream inputStream) throws IOException {
        return (HelloTempRelationOuterClass$RelationWithPeer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloTempRelationOuterClass$RelationWithPeer parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HelloTempRelationOuterClass$RelationWithPeer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloTempRelationOuterClass$RelationWithPeer parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (HelloTempRelationOuterClass$RelationWithPeer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HelloTempRelationOuterClass$RelationWithPeer parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HelloTempRelationOuterClass$RelationWithPeer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
