/*
 * Receives events delivered as a LinkdConnListener through onEvent.
 */
package net.telvirix.protocol;

import net.renvatec.listener.LinkdConnListener;

public interface MessageListener {
    void onEvent(LinkdConnListener linkdConnListener);
}
