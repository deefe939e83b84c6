/*
 * Single shared Observer2 implementation, reached through INSTANCE, with no members of its own.
 */
package app.config4;

import app.contact.storage.Observer2;

public final class DefaultListener implements Observer2 {
    public static final DefaultListener INSTANCE = new DefaultListener();
}
