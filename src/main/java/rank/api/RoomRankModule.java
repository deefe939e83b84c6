/*
 * Declares the room rank module as a registry component, adding no members.
 */
package rank.api;

import service.component.registry.Component;

public interface RoomRankModule extends Component {
}
