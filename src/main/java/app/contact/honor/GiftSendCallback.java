/*
 * Single no-argument callback signalling that a gift was sent successfully.
 */
package app.contact.honor;

import kotlin.Metadata;

@Metadata
public interface GiftSendCallback {
    void sendGiftSuc();
}
