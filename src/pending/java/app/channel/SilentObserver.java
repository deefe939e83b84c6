/*
 * A StatusObserver implementation that adds no members of its own.
 */
package app.channel;

import q.q.a.d.StatusObserver;

public class SilentObserver implements StatusObserver {
}
