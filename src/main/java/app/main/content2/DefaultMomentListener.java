/*
 * MomentListener adding no behaviour of its own, shared through one static instance.
 */
package app.main.content2;

import app.moment.MomentHolder;

public final class DefaultMomentListener implements MomentHolder.MomentListener {

    public static final DefaultMomentListener instance = new DefaultMomentListener();

    public DefaultMomentListener() {
        // empty
    }
}
