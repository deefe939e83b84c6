/*
 * Keeps one process-wide set of string ids in a HashSet, which is unsynchronized, so use across
 * threads needs outside locking.
 */
package app.notification;

import java.util.HashSet;

public final class NotificationIdRegistry {
    public static final HashSet<String> ids = new HashSet<>();
}
