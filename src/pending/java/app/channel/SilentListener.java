/*
 * A StatusListener implementation that adds no members of its own.
 */
package app.channel;

import q.q.a.m.StatusListener;

public class SilentListener implements StatusListener {
}
