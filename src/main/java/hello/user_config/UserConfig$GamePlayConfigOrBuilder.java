/*
 * Read-only accessors implemented by both the message and its Builder, whose getters read the
 * instance being built; each text field has a String getter and a ByteString getter that encodes
 * it as UTF-8.
 */
package hello.user_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface UserConfig$GamePlayConfigOrBuilder {
    String getBackground();

    ByteString getBackgroundBytes();

    String getDarkBackground();

    ByteString getDarkBackgroundBytes();

    String getDeeplink();

    ByteString getDeeplinkBytes();

    MessageLite getDefaultInstanceForType();

    String getIcon();

    ByteString getIconBytes();

    String getSubTitle();

    ByteString getSubTitleBytes();

    int getTab();

    String getTitle();

    ByteString getTitleBytes();

    int getType();

    boolean isInitialized();
}
