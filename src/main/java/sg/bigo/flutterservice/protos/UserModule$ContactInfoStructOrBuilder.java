/*
 * Read-only accessor contract for the contact-info message, implemented both by the immutable
 * message and by its Builder, whose getters read straight through to the message instance it
 * wraps, so both sides report identical values.
 */
package sg.bigo.flutterservice.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface UserModule$ContactInfoStructOrBuilder {
    /**
     * The int getters return 0 when a field was never set or was cleared.
     */
    int getAge();

    String getAlbum();

    /**
     * Each Bytes getter re-encodes the current String field as UTF-8 on every call.
     */
    ByteString getAlbumBytes();

    String getAllTag();

    ByteString getAllTagBytes();

    int getBirthday();

    String getCity();

    ByteString getCityBytes();

    MessageLite getDefaultInstanceForType();

    int getGender();

    String getHeadIconUrl();

    ByteString getHeadIconUrlBytes();

    String getHelloId();

    ByteString getHelloIdBytes();

    String getHobbies();

    ByteString getHobbiesBytes();

    String getName();

    ByteString getNameBytes();

    String getSignature();

    ByteString getSignatureBytes();

    String getStrongPoint();

    ByteString getStrongPointBytes();

    int getUid();

    boolean isInitialized();
}
