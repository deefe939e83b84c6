/*
 * Component contract for showing the room's more-menu items, for ordinary users or for the owner.
 */
package q.y.a.t1.menu;

import kotlin.Metadata;

import service.component.registry.Component;

@Metadata
public interface MoreMenuView extends Component {
    void showCommonUserMoreMainMenuItem();

    void showOwnerMoreMainMenuItem();
}
