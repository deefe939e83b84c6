/*
 * Shared cache-tree visitor that sets the badge on the MY_DRESS menu item to match the checked
 * state of the visited node.
 */
package mainpage;

import app.cache.tree.CacheNode;
import app.cache.tree.NodeVisitor;
import app.config2.MenuManager;
import com.yy.huanju.slidemenu.MenuItem;

public final class DressMenuClickHandler implements NodeVisitor {
    /**
     * It holds no state, so one shared instance serves every visit.
     */
    public static final DressMenuClickHandler INSTANCE = new DressMenuClickHandler();

    @Override
    public final void visit(CacheNode node) {
        MenuManager manager = MenuManager.getInstance();
        boolean flag = node.isChecked();

        MenuItem.MenuId menuId = MenuItem.MenuId.MY_DRESS;
        manager.setBadge(menuId, flag);
    }
}
