/*
 * Component contract with a single entry point that sends a gift described by a Bundle.
 */
package app.gift.send;

import android.os.Bundle;

import service.component.registry.Component;

public interface GiftSender extends Component {
    void sendGift(Bundle bundle);
}
