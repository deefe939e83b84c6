/*
 * Declares the room rank extension point as a plugin, adding no members.
 */
package rank.api.extra;

import service.plugin.Plugin;

public interface RoomRankExtension extends Plugin {
}
