package q.y.a.t1.role;

import service.component.registry.Component;

/**
 * Component that knows the current user's role in the room.
 */
public interface RoomRoleProvider extends Component {
    RoomRole role();
}
