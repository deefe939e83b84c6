/*
 * Marker plugin type with no members of its own, used for role listeners.
 */
package q.y.a.l2.a.profile.listener;

import service.plugin.Plugin;

public interface RoleBaseListener extends Plugin {
}
