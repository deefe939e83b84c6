/*
 * Read-only accessors for the id, type, title, link and img fields, implemented by both the
 * message and its Builder.
 */
package hello.user_first_charge_banner;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface HelloFirstCharge$FirstChargeBannerInfoOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getId();

    String getImg();

    /**
     * Each call builds a new UTF-8 ByteString from the stored string.
     */
    ByteString getImgBytes();

    String getLink();

    ByteString getLinkBytes();

    String getTitle();

    ByteString getTitleBytes();

    int getType();

    boolean isInitialized();
}
