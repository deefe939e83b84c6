package sg.bigo.flutterservice.protos;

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

import app.placeholder.EmptyC;

public final class UserModule$ContactInfoStruct extends GeneratedMessageLite<UserModule$ContactInfoStruct, UserModule$ContactInfoStruct.Builder> implements UserModule$ContactInfoStructOrBuilder {
    public static final int AGE_FIELD_NUMBER = 4;
    public static final int ALBUM_FIELD_NUMBER = 9;
    public static final int ALLTAG_FIELD_NUMBER = 13;
    private static final UserModule$ContactInfoStruct DEFAULT_INSTANCE = new UserModule$ContactInfoStruct();
    public static final int BIRTHDAY_FIELD_NUMBER = 7;
    public static final int CITY_FIELD_NUMBER = 11;
    public static final int GENDER_FIELD_NUMBER = 5;
    public static final int HEADICONURL_FIELD_NUMBER = 3;
    public static final int HELLOID_FIELD_NUMBER = 12;
    public static final int HOBBIES_FIELD_NUMBER = 10;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<UserModule$ContactInfoStruct> PARSER = null;
    public static final int SIGNATURE_FIELD_NUMBER = 8;
    public static final int STRONGPOINT_FIELD_NUMBER = 6;
    public static final int UID_FIELD_NUMBER = 1;
    private int age_;
    private String album_ = "";
    private String allTag_ = "";
    private int birthday_;
    private String city_ = "";
    private int gender_;
    private String headIconUrl_ = "";
    private String helloId_ = "";
    private String hobbies_ = "";
    private String name_ = "";
    private String signature_ = "";
    private String strongPoint_ = "";
    private int uid_;

    private UserModule$ContactInfoStruct() {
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
    public String getHeadIconUrl() {
        return this.headIconUrl_;
    }

    @Override
    public ByteString getHeadIconUrlBytes() {
        return ByteString.copyFromUtf8(this.headIconUrl_);
    }

    private void setHeadIconUrl(String value) {
        value.getClass();
        this.headIconUrl_ = value;
    }

    private void clearHeadIconUrl() {
        this.headIconUrl_ = getDefaultInstance().getHeadIconUrl();
    }

    private void setHeadIconUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.headIconUrl_ = value.toStringUtf8();
    }

    @Override
    public String getStrongPoint() {
        return this.strongPoint_;
    }

    @Override
    public ByteString getStrongPointBytes() {
        return ByteString.copyFromUtf8(this.strongPoint_);
    }

    private void setStrongPoint(String value) {
        value.getClass();
        this.strongPoint_ = value;
    }

    private void clearStrongPoint() {
        this.strongPoint_ = getDefaultInstance().getStrongPoint();
    }

    private void setStrongPointBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.strongPoint_ = value.toStringUtf8();
    }

    @Override
    public String getSignature() {
        return this.signature_;
    }

    @Override
    public ByteString getSignatureBytes() {
        return ByteString.copyFromUtf8(this.signature_);
    }

    private void setSignature(String value) {
        value.getClass();
        this.signature_ = value;
    }

    private void clearSignature() {
        this.signature_ = getDefaultInstance().getSignature();
    }

    private void setSignatureBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.signature_ = value.toStringUtf8();
    }

    @Override
    public String getAlbum() {
        return this.album_;
    }

    @Override
    public ByteString getAlbumBytes() {
        return ByteString.copyFromUtf8(this.album_);
    }

    private void setAlbum(String value) {
        value.getClass();
        this.album_ = value;
    }

    private void clearAlbum() {
        this.album_ = getDefaultInstance().getAlbum();
    }

    private void setAlbumBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.album_ = value.toStringUtf8();
    }

    @Override
    public String getHobbies() {
        return this.hobbies_;
    }

    @Override
    public ByteString getHobbiesBytes() {
        return ByteString.copyFromUtf8(this.hobbies_);
    }

    private void setHobbies(String value) {
        value.getClass();
        this.hobbies_ = value;
    }

    private void clearHobbies() {
        this.hobbies_ = getDefaultInstance().getHobbies();
    }

    private void setHobbiesBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.hobbies_ = value.toStringUtf8();
    }

    @Override
    public int getUid() {
        return this.uid_;
    }

    private void setUid(int value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    @Override
    public int getAge() {
        return this.age_;
    }

    private void setAge(int value) {
        this.age_ = value;
    }

    private void clearAge() {
        this.age_ = 0;
    }

    @Override
    public int getGender() {
        return this.gender_;
    }

    private void setGender(int value) {
        this.gender_ = value;
    }

    private void clearGender() {
        this.gender_ = 0;
    }

    @Override
    public int getBirthday() {
        return this.birthday_;
    }

    private void setBirthday(int value) {
        this.birthday_ = value;
    }

    private void clearBirthday() {
        this.birthday_ = 0;
    }

    @Override
    public String getCity() {
        return this.city_;
    }

    @Override
    public ByteString getCityBytes() {
        return ByteString.copyFromUtf8(this.city_);
    }

    private void setCity(String value) {
        value.getClass();
        this.city_ = value;
    }

    private void clearCity() {
        this.city_ = getDefaultInstance().getCity();
    }

    private void setCityBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.city_ = value.toStringUtf8();
    }

    @Override
    public String getHelloId() {
        return this.helloId_;
    }

    @Override
    public ByteString getHelloIdBytes() {
        return ByteString.copyFromUtf8(this.helloId_);
    }

    private void setHelloId(String value) {
        value.getClass();
        this.helloId_ = value;
    }

    private void clearHelloId() {
        this.helloId_ = getDefaultInstance().getHelloId();
    }

    private void setHelloIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.helloId_ = value.toStringUtf8();
    }

    @Override
    public String getAllTag() {
        return this.allTag_;
    }

    @Override
    public ByteString getAllTagBytes() {
        return ByteString.copyFromUtf8(this.allTag_);
    }

    private void setAllTag(String value) {
        value.getClass();
        this.allTag_ = value;
    }

    private void clearAllTag() {
        this.allTag_ = getDefaultInstance().getAllTag();
    }

    private void setAllTagBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.allTag_ = value.toStringUtf8();
    }

    public static UserModule$ContactInfoStruct parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (UserModule$ContactInfoStruct) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserModule$ContactInfoStruct parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserModule$ContactInfoStruct) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserModule$ContactInfoStruct parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UserModule$ContactInfoStruct) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserModule$ContactInfoStruct parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserModule$ContactInfoStruct) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserModule$ContactInfoStruct parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserModule$ContactInfoStruct) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserModule$ContactInfoStruct parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserModule$ContactInfoStruct) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserModule$ContactInfoStruct parseFrom(InputStream input) throws IOException {
        return (UserModule$ContactInfoStruct) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserModule$ContactInfoStruct parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserModule$ContactInfoStruct) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserModule$ContactInfoStruct parseDelimitedFrom(InputStream input) throws IOException {
        return (UserModule$ContactInfoStruct) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserModule$ContactInfoStruct parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserModule$ContactInfoStruct) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserModule$ContactInfoStruct parseFrom(CodedInputStream input) throws IOException {
        return (UserModule$ContactInfoStruct) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserModule$ContactInfoStruct parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserModule$ContactInfoStruct) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserModule$ContactInfoStruct prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserModule$ContactInfoStruct getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserModule$ContactInfoStruct> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"uid_", "name_", "headIconUrl_", "age_", "gender_", "strongPoint_", "birthday_", "signature_", "album_", "hobbies_", "city_", "helloId_", "allTag_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\r\0\0\u0001\r\r\0\0\0\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u0004\u0005\u0004\u0006\u0208\u0007\u0004\b\u0208\t\u0208\n\u0208\u000b\u0208\f\u0208\r\u0208", objects);
            case NEW_MUTABLE_INSTANCE:
                return new UserModule$ContactInfoStruct();
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserModule$ContactInfoStruct> parser = PARSER;
                if (parser == null) {
                    synchronized (UserModule$ContactInfoStruct.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UserModule$ContactInfoStruct.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UserModule$ContactInfoStruct, Builder> implements UserModule$ContactInfoStructOrBuilder {
        private Builder() {
            super(UserModule$ContactInfoStruct.DEFAULT_INSTANCE);
        }

        @Override
        public String getName() {
            return ((UserModule$ContactInfoStruct) this.instance).getName();
        }

        @Override
        public ByteString getNameBytes() {
            return ((UserModule$ContactInfoStruct) this.instance).getNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).setName(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).clearName();
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).setNameBytes(value);
            return this;
        }

        @Override
        public String getHeadIconUrl() {
            return ((UserModule$ContactInfoStruct) this.instance).getHeadIconUrl();
        }

        @Override
        public ByteString getHeadIconUrlBytes() {
            return ((UserModule$ContactInfoStruct) this.instance).getHeadIconUrlBytes();
        }

        public Builder setHeadIconUrl(String value) {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).setHeadIconUrl(value);
            return this;
        }

        public Builder clearHeadIconUrl() {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).clearHeadIconUrl();
            return this;
        }

        public Builder setHeadIconUrlBytes(ByteString value) {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).setHeadIconUrlBytes(value);
            return this;
        }

        @Override
        public String getStrongPoint() {
            return ((UserModule$ContactInfoStruct) this.instance).getStrongPoint();
        }

        @Override
        public ByteString getStrongPointBytes() {
            return ((UserModule$ContactInfoStruct) this.instance).getStrongPointBytes();
        }

        public Builder setStrongPoint(String value) {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).setStrongPoint(value);
            return this;
        }

        public Builder clearStrongPoint() {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).clearStrongPoint();
            return this;
        }

        public Builder setStrongPointBytes(ByteString value) {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).setStrongPointBytes(value);
            return this;
        }

        @Override
        public String getSignature() {
            return ((UserModule$ContactInfoStruct) this.instance).getSignature();
        }

        @Override
        public ByteString getSignatureBytes() {
            return ((UserModule$ContactInfoStruct) this.instance).getSignatureBytes();
        }

        public Builder setSignature(String value) {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).setSignature(value);
            return this;
        }

        public Builder clearSignature() {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).clearSignature();
            return this;
        }

        public Builder setSignatureBytes(ByteString value) {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).setSignatureBytes(value);
            return this;
        }

        @Override
        public String getAlbum() {
            return ((UserModule$ContactInfoStruct) this.instance).getAlbum();
        }

        @Override
        public ByteString getAlbumBytes() {
            return ((UserModule$ContactInfoStruct) this.instance).getAlbumBytes();
        }

        public Builder setAlbum(String value) {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).setAlbum(value);
            return this;
        }

        public Builder clearAlbum() {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).clearAlbum();
            return this;
        }

        public Builder setAlbumBytes(ByteString value) {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).setAlbumBytes(value);
            return this;
        }

        @Override
        public String getHobbies() {
            return ((UserModule$ContactInfoStruct) this.instance).getHobbies();
        }

        @Override
        public ByteString getHobbiesBytes() {
            return ((UserModule$ContactInfoStruct) this.instance).getHobbiesBytes();
        }

        public Builder setHobbies(String value) {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).setHobbies(value);
            return this;
        }

        public Builder clearHobbies() {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).clearHobbies();
            return this;
        }

        public Builder setHobbiesBytes(ByteString value) {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).setHobbiesBytes(value);
            return this;
        }

        @Override
        public int getUid() {
            return ((UserModule$ContactInfoStruct) this.instance).getUid();
        }

        public Builder setUid(int value) {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).clearUid();
            return this;
        }

        @Override
        public int getAge() {
            return ((UserModule$ContactInfoStruct) this.instance).getAge();
        }

        public Builder setAge(int value) {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).setAge(value);
            return this;
        }

        public Builder clearAge() {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).clearAge();
            return this;
        }

        @Override
        public int getGender() {
            return ((UserModule$ContactInfoStruct) this.instance).getGender();
        }

        public Builder setGender(int value) {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).setGender(value);
            return this;
        }

        public Builder clearGender() {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).clearGender();
            return this;
        }

        @Override
        public int getBirthday() {
            return ((UserModule$ContactInfoStruct) this.instance).getBirthday();
        }

        public Builder setBirthday(int value) {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).setBirthday(value);
            return this;
        }

        public Builder clearBirthday() {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).clearBirthday();
            return this;
        }

        @Override
        public String getCity() {
            return ((UserModule$ContactInfoStruct) this.instance).getCity();
        }

        @Override
        public ByteString getCityBytes() {
            return ((UserModule$ContactInfoStruct) this.instance).getCityBytes();
        }

        public Builder setCity(String value) {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).setCity(value);
            return this;
        }

        public Builder clearCity() {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).clearCity();
            return this;
        }

        public Builder setCityBytes(ByteString value) {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).setCityBytes(value);
            return this;
        }

        @Override
        public String getHelloId() {
            return ((UserModule$ContactInfoStruct) this.instance).getHelloId();
        }

        @Override
        public ByteString getHelloIdBytes() {
            return ((UserModule$ContactInfoStruct) this.instance).getHelloIdBytes();
        }

        public Builder setHelloId(String value) {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).setHelloId(value);
            return this;
        }

        public Builder clearHelloId() {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).clearHelloId();
            return this;
        }

        public Builder setHelloIdBytes(ByteString value) {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).setHelloIdBytes(value);
            return this;
        }

        @Override
        public String getAllTag() {
            return ((UserModule$ContactInfoStruct) this.instance).getAllTag();
        }

        @Override
        public ByteString getAllTagBytes() {
            return ((UserModule$ContactInfoStruct) this.instance).getAllTagBytes();
        }

        public Builder setAllTag(String value) {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).setAllTag(value);
            return this;
        }

        public Builder clearAllTag() {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).clearAllTag();
            return this;
        }

        public Builder setAllTagBytes(ByteString value) {
            copyOnWrite();
            ((UserModule$ContactInfoStruct) this.instance).setAllTagBytes(value);
            return this;
        }

        public Builder(EmptyC marker) {
            this();
        }
    }
}
